// Stand-in for the mobile-ads SDK's wrapper of the app's full-screen callback (callback is null when none is set).
package adsclient;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenCallbackWrapper {
    public FullScreenContentCallback callback;

    public FullScreenCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
