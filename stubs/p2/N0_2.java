// Stand-in for the mobile-ads SDK's paid-event listener holder: a is the app's listener.
package p2;

import adlisteners.PaidEventListener;

public final class N0_2 {
    public final PaidEventListener a;

    public N0_2(PaidEventListener listener) {
        this.a = listener;
    }
}
