/*
 * Builds the result screen's binding or forwards a back press, by kind. Kind 0 inflates the layout
 * without a parent, looks up each child view by id, sets the root as the content and returns the
 * binding. Kind 1 runs ResultClickHandler kind 0 and returns its result.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ResultBinding;
import com.belnodor.proxy.vpn.R;
import com.belnodor.proxy.vpn.ResultActivity;
import functions.Callback0;
import runtime.LambdaBase;
import views.ViewLookup;

/**
 * 0: inflates the result screen and binds its views. 1: system back, handled as the back button.
 */
public final class ResultLambda extends LambdaBase implements Callback0 {
    public final ResultActivity activity;
    public final int kind;

    public ResultLambda(ResultActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            // System back therefore also shows the back ad first, the same path as the back
            // button.
            return new ResultClickHandler(this.activity, 0).invoke(null);
        }
        // Inflated without a parent, the root's layout_ attributes are dropped; setContentView
        // then gives it full-size params.
        View view = this.activity.getLayoutInflater().inflate(R.layout.activity_result, null, false);
        // Each cast must match the view type in activity_result, or it throws.
        ResultBinding binding = new ResultBinding((ConstraintLayout) view,
                (ImageView) ViewLookup.findChild(view, R.id.btnResultBack),
                (TextView) ViewLookup.findChild(view, R.id.tvResultTitle),
                (TextView) ViewLookup.findChild(view, R.id.tvResultText),
                (FrameLayout) ViewLookup.findChild(view, R.id.frameResultAd));
        this.activity.setContentView(view);
        return binding;
    }
}
