package viewsupport;

import java.util.WeakHashMap;

/**
 * A weak map of views; setupEdgeToEdge reads it before setting the insets listener, nothing stores in it.
 */
public abstract class ViewRegistry {
    public static final WeakHashMap cache = new WeakHashMap();
}
