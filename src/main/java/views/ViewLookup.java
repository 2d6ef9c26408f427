/*
 * Searches only below root: each direct child's own findViewById is tried in turn, so root's own
 * id never matches and the first matching child subtree wins.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view bindings' lookup: the first view with the id among the root's descendants, or null.
 */
public abstract class ViewLookup {
    public static View findChild(View root, int id) {
        // A plain view has no descendants to search.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
