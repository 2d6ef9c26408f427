/*
 * Handles ResultActivity's events by kind. Kind 0 shows the back ad and passes a new kind 2
 * handler as its completion, so the screen closes only after the ad. Kind 1 needs a ConnectState
 * and shows its enum name, for example Connected, as the title.
 */
package app.ui;

import ads.AdKeys;
import app.state.ConnectState;
import com.belnodor.proxy.vpn.ResultActivity;
import functions.Callback1;
import lang.UnitValue;
import runtime.LambdaBase;

/**
 * ResultActivity's handlers. 0: back, shown the back ad first; 1: the state observer, whose state
 * heads the screen; 2: the back ad is done, so the screen closes and the main screen shows again.
 */
public final class ResultClickHandler extends LambdaBase implements Callback1 {
    public final ResultActivity activity;
    public final int kind;

    public ResultClickHandler(ResultActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                AdKeys.backAd.getValue().show(this.activity, new ResultClickHandler(this.activity, 2));
                break;
            case 1:
                this.activity.getBinding().resultTitle.setText(((ConnectState) value).name());
                break;
            // Every kind other than 0 and 1 closes the screen.
            default:
                this.activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
