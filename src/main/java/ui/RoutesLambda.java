/*
 * Supplies the routes screen's two no-argument actions. Kind 0 inflates the routes layout, builds
 * a RoutesBinding from its views, sets the layout as the content view and returns the binding;
 * kind 1 reuses RoutesClickHandler kind 0, so system back behaves like the back button.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.RoutesBinding;
import com.belnodor.proxy.vpn.R;
import com.belnodor.proxy.vpn.RoutesActivity;
import functions.Callback0;
import runtime.LambdaBase;
import views.ViewLookup;

/**
 * 0: inflates the routes screen and binds its views. 1: system back, handled as the back button.
 */
public final class RoutesLambda extends LambdaBase implements Callback0 {
    public final RoutesActivity activity;
    public final int kind;

    public RoutesLambda(RoutesActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            return new RoutesClickHandler(this.activity, 0).invoke(null);
        }
        // With a null parent, the root's layout attributes are ignored here; setContentView then
        // gives the view full-size layout parameters.
        View view = this.activity.getLayoutInflater().inflate(R.layout.activity_routes, null, false);
        RoutesBinding binding = new RoutesBinding((ConstraintLayout) view,
                (ImageView) ViewLookup.findChild(view, R.id.btnRoutesBack),
                (ListView) ViewLookup.findChild(view, R.id.routeList),
                (FrameLayout) ViewLookup.findChild(view, R.id.frameRoutesAd));
        this.activity.setContentView(view);
        return binding;
    }
}
