/*
 * Holds the routes screen's views as final fields; RoutesLambda builds one by inflating the layout
 * and looking up the back button, the list and the ad frame, then returns it after setting the
 * content view.
 */
package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of layout activity_routes. */
public final class RoutesBinding {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final ListView routeList;
    public final FrameLayout frameAd;

    public RoutesBinding(ConstraintLayout root, ImageView backButton, ListView routeList, FrameLayout frameAd) {
        this.root = root;
        this.backButton = backButton;
        this.routeList = routeList;
        this.frameAd = frameAd;
    }
}
