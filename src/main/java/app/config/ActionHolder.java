/*
 * A back-press callback that either invokes a stored Callback0 or drives the back handling of a
 * FragmentHost, with the state field choosing which.
 */
package app.config;

import androidx.activity.OnBackPressedCallback;

import fragments.FragmentHost;

import functions.Callback0;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionHolder extends OnBackPressedCallback {
    public Callback0 callback;
    public final CopyOnWriteArrayList listeners;
    public Object value;
    public boolean enabled;
    public int state;

    /**
     * State 1 starts with the base callback disabled, so the host path runs only once it is
     * enabled or when run is called directly.
     */
    public ActionHolder(FragmentHost value) {
        this(false);
        this.state = 1;
        this.value = value;
    }

    /**
     * State 0 starts enabled; value must stay a Callback0 because run casts it.
     */
    public ActionHolder(Callback0 callback) {
        this(true);
        this.state = 0;
        this.value = callback;
    }

    public ActionHolder(boolean enabled) {
        super(enabled);
        this.enabled = enabled;
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void handleOnBackPressed() {
        run();
    }

    public final void run() {
        switch (this.state) {
            case 0:
                ((Callback0) value).invoke();
                return;
            default:

                // Pending host actions run before the back decision; if the host's back callback
                // is enabled the host handles back, otherwise the dispatcher does.
                FragmentHost holder = (FragmentHost) this.value;
                holder.executePendingActions(true);
                if (holder.backCallback.enabled) {
                    holder.handleBack();
                } else {
                    holder.backDispatcher.dispatchBack();
                }

        }
    }
}
