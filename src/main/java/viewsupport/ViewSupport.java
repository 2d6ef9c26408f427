/*
 * Hands a view's window insets to the given listener through AndroidX ViewCompat.
 */
package viewsupport;

import android.view.View;

import androidx.core.view.ViewCompat;

import insets.InsetsListener;

public abstract class ViewSupport {
    public static void setInsetsListener(View view, InsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
