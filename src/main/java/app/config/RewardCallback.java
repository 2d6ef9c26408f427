/*
 * When given true, adds rewardMinutes to the stored total time and opens ResultActivity with the
 * minutes as the reward extra; false does nothing.
 */
package app.config;

import android.content.Context;
import android.content.Intent;

import com.belnodor.proxy.vpn.ResultActivity;

import functions.Callback1;

import lang.UnitValue;

import prefs.AppPreferences;

import runtime.LambdaBase;

import base.BaseActivity;

public final class RewardCallback extends LambdaBase implements Callback1 {
    public final BaseActivity context;
    public final int rewardMinutes;

    public RewardCallback(int rewardMinutes, BaseActivity context) {
        super(1);
        this.rewardMinutes = rewardMinutes;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o) {
        if (((Boolean) o).booleanValue()) {
            long total = AppPreferences.getTotalTime();
            int minutes = rewardMinutes;
            // Minutes become milliseconds before the addition: 5 minutes adds 5 * 60 * 1000 =
            // 300000 ms, and the 1000L step makes the product a long.
            AppPreferences.store.putLong("timeoftotal", minutes * 60 * 1000L + total);
            Context ctx = context;
            ctx.startActivity(new Intent(ctx, ResultActivity.class).putExtra("reward", minutes));
        }
        return UnitValue.INSTANCE;
    }
}
