/*
 * Adapts a Callback0 to the platform's OnBackInvokedCallback, so each back invocation calls the
 * stored function once and ignores what it returns.
 */
package edgetoedge;

import android.window.OnBackInvokedCallback;

import functions.Callback0;

/**
 * A platform back callback (API 33+) that runs the given function.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Callback0 callback;
    public final int kind;

    public BackCallbackAdapter(Callback0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {
        this.callback.invoke();
    }
}
