/*
 * Supplies an insets listener that sets a view's padding to the current system bar insets each
 * time insets are applied, then passes the same insets on.
 */
package insets;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the given view (or, without one, the view the insets arrive at) by the system bars.
 */
public final class InsetsListener implements OnApplyWindowInsetsListener {
    public final View view;

    public InsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View root, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        View target = this.view != null ? this.view : root;
        // This replaces any existing padding: for example, a 24 px status bar and a 48 px
        // navigation bar give padding 0, 24, 0, 48.
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
