// Stand-in for the mobile-ads SDK's interstitial client: holds the full-screen callback set by setFullScreenContentCallback.
package adsclient;

public final class InterstitialClient {
    public FullScreenCallbackWrapper callbackWrapper;

    public final void setFullScreenContentCallback(FullScreenCallbackWrapper callback) {
        this.callbackWrapper = callback;
    }
}
