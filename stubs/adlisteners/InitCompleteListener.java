// Stand-in for the mobile-ads initialisation-complete listener the app registers at startup: it logs the status.
package adlisteners;

import adsutil.AdsLog;

public final class InitCompleteListener {
    public final void onInitializationComplete(String status) {
        AdsLog.debug("Mobile ads initialization complete: " + status);
    }
}
