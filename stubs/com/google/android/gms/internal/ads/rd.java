// Stand-in for the mobile-ads SDK's rewarded ad: b() loads one for a unit id, c(activity, listener) shows it.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adlisteners.RewardListener;
import p2.s_2;

public final class rd {
    public final String unitId;
    // c.a is the full-screen callback the app sets before showing.
    public final s_2 c = new s_2(null);
    public boolean shown;

    public rd(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Answers on the main looper, after this call returns: a rewarded ad for the unit id, or an
     * error when the unit id is empty.
     */
    public static void b(Context context, String unitId, j2.d_2 request, D2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.c(new j2.i_2("Ad unit id is empty."));
            } else {
                loadCallback.f(new rd(unitId));
            }
        });
    }

    /**
     * Reports shown, grants the reward, then reports dismissed; a second show reports a failure.
     */
    public final void c(Activity activity, RewardListener rewardListener) {
        j2.q_2 callback = this.c.a;
        if (this.shown) {
            if (callback != null) {
                callback.d(new ov("The ad has already been shown."));
            }
            return;
        }
        this.shown = true;
        if (callback != null) {
            callback.e();
        }
        rewardListener.onUserEarnedReward();
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public final String toString() {
        return "Rewarded(" + this.unitId + ")";
    }
}
