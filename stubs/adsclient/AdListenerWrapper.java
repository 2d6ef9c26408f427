// Stand-in for the mobile-ads SDK's wrapper of the app's native ad listener.
package adsclient;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
