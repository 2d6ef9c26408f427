/*
 * Holds the two views of the loading screen, the root layout and its linear progress indicator, as
 * final fields set once by the constructor.
 */
package binding;

import android.widget.LinearLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/** Views of layout activity_loading. */
public final class LoadingBinding {
    public final LinearLayout root;
    public final LinearProgressIndicator progressBar;

    public LoadingBinding(LinearLayout root, LinearProgressIndicator progressBar) {
        this.root = root;
        this.progressBar = progressBar;
    }
}
