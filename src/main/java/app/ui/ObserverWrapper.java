/*
 * Adapts a Callback1 to a LiveData Observer: each value that onChanged receives, null included,
 * goes straight to the handler, and kind does not change this.
 */
package app.ui;

import androidx.lifecycle.Observer;

import functions.Callback1;

/**
 * Hands each state the screen observes to its handler; kind tells the screens apart.
 */
public final class ObserverWrapper implements Observer {
    public final Callback1 handler;
    public final int kind;

    public ObserverWrapper(Callback1 handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        this.handler.invoke(value);
    }
}
