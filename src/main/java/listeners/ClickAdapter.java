/*
 * Adapts a Callback1 to View.OnClickListener, passing the clicked view and ignoring the returned
 * value.
 */
package listeners;

import android.view.View;

import functions.Callback1;

/**
 * A click listener that passes the clicked view to the given function.
 */
public final class ClickAdapter implements View.OnClickListener {
    public final Callback1 callback;
    public final int kind;

    public ClickAdapter(Callback1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        this.callback.invoke(v);
    }
}
