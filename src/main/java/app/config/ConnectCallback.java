/*
 * Result handler that opens ResultActivity with the connect flag set and, when asked, finishes the
 * calling activity.
 */
package app.config;

import android.content.Intent;

import com.belnodor.proxy.vpn.ResultActivity;

import functions.Callback1;

import lang.UnitValue;

import runtime.LambdaBase;

import base.BaseActivity;

public final class ConnectCallback extends LambdaBase implements Callback1 {

    public final boolean finishAfter;
    public final BaseActivity activity;

    public ConnectCallback(BaseActivity activity, boolean finishAfter) {
        super(1);
        this.activity = activity;
        this.finishAfter = finishAfter;
    }

    /**
     * The Boolean argument is unboxed but ignored, so true and false lead to the same navigation;
     * a null or non-Boolean argument throws.
     */
    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).booleanValue();
        BaseActivity act = this.activity;
        act.startActivity(new Intent(act, ResultActivity.class).putExtra("connect", true));
        // Finishing comes after startActivity, so the result screen is already requested.
        if (this.finishAfter) {
            act.finish();
        }
        return UnitValue.INSTANCE;
    }
}
