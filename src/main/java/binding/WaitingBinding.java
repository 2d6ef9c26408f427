/*
 * Keeps the waiting screen's root, ad frame, waiting icon, background layout and status text as
 * final fields, each assigned once from the constructor's arguments; root and background are both
 * ConstraintLayouts, so their argument order matters.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_waiting; background is the root view. */
public final class WaitingBinding {
    public final ConstraintLayout root;
    public final FrameLayout frameAd;
    public final ImageView waitingIcon;
    public final ConstraintLayout background;
    public final TextView statusText;

    public WaitingBinding(ConstraintLayout root, FrameLayout frameAd, ImageView waitingIcon,
            ConstraintLayout background, TextView statusText) {
        this.root = root;
        this.frameAd = frameAd;
        this.waitingIcon = waitingIcon;
        this.background = background;
        this.statusText = statusText;
    }
}
