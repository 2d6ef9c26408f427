// Stand-in for the mobile-ads SDK's wrapper of the app's paid-event listener.
package adsclient;

import adlisteners.PaidEventListener;

public final class PaidEventListenerWrapper {
    public final PaidEventListener listener;

    public PaidEventListenerWrapper(PaidEventListener listener) {
        this.listener = listener;
    }
}
