/*
 * Shapes a fragment host as ActionHolder calls it: a back callback, a back dispatcher, and two
 * abstract steps, running pending actions and handling back.
 */
package fragments;

import app.config.ActionHolder;

/**
 * The fragment host whose back callback an ActionHolder(FragmentHost) is. No screen uses fragments,
 * so nothing makes one; only the shape ActionHolder calls.
 */
public abstract class FragmentHost {
    public ActionHolder backCallback;
    public Dispatcher backDispatcher;

    public abstract void executePendingActions(boolean force);

    public abstract void handleBack();

    public interface Dispatcher {
        void dispatchBack();
    }
}
