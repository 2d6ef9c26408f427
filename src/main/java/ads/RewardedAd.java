package ads;

import M1.x_2;

import android.app.Activity;

import com.google.android.gms.internal.ads.rd;
import com.belnodor.proxy.vpn.data.ADT;

import app.config.VpnStateManager;
import util.FlagHelper;

import y5.i_2;
import y5.q_2;

public final class RewardedAd extends AdLoader {

    public RewardedAd(ADT adt) {
        super(adt);
    }

    @Override
    public final void requestAd(boolean z) {
        this.cache.inWaiting = true;
        this.consent = VpnStateManager.isConnected(VpnStateManager.currentState);
        rd.b(FlagHelper.getApplication(), currentInfo().getUId(), (j2.d_2) this.request.a(), new RewardedLoadCallback(this, z));
    }

    @Override
    public final void showLoaded(Object obj, Activity activity, x5.l_2 callback) {
        rd rewarded = (rd) obj;
        i_2.f(activity, "activity");
        // One holder is shared by the dismissal handler and the reward listener, so both see the
        // same state.
        q_2 rewardEarned = new q_2();
        // The callback is set on the ad before rewarded.c(activity, ...) is called.
        rewarded.c.a = new FullScreenCallback(new x_2(rewarded, 4, this), this, new x_2(callback, 5, rewardEarned));
        rewarded.c(activity, new D3.l_2(rewardEarned, 18));
    }
}
