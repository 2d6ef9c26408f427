/*
 * Keeps the result screen's views as final fields assigned once in the constructor: the root, the
 * back button, the title and body text views, and frameAd, the FrameLayout that a loaded native ad
 * is put into.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_result. */
public final class ResultBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final TextView resultTitle;
    public final TextView resultText;
    public final FrameLayout frameAd;

    public ResultBinding(ConstraintLayout root, ImageView backButton, TextView resultTitle, TextView resultText,
            FrameLayout frameAd) {
        this.root = root;
        this.backButton = backButton;
        this.resultTitle = resultTitle;
        this.resultText = resultText;
        this.frameAd = frameAd;
    }
}
