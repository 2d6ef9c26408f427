/*
 * Rewarded loader. requestAd() loads through RewardedLoadCallback. showLoaded() attaches a
 * FullScreenCallback and shows the ad with a reward listener.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.belnodor.proxy.vpn.data.ADT;

import app.config.VpnStateManager;
import app.core.AppCore;
import functions.Callback1;

import runtime.Checks;
import kotlin.jvm.internal.Ref;

public final class RewardedAd extends AdLoader {

    public RewardedAd(ADT adt) {
        super(adt);
    }

    @Override
    public final void requestAd(boolean z) {
        // Marks the request in flight and records the VPN state, then loads with the placement's
        // unit id and this loader's AdRequest.
        this.cache.inWaiting = true;
        this.connectedAtRequest = VpnStateManager.isConnected(VpnStateManager.currentState);
        com.google.android.gms.ads.rewarded.RewardedAd.load(AppCore.app, currentInfo().getUId(), (AdRequest) this.request.getValue(), new RewardedLoadCallback(this, z));
    }

    @Override
    public final void showLoaded(Object obj, Activity activity, Callback1 callback) {
        com.google.android.gms.ads.rewarded.RewardedAd rewarded = (com.google.android.gms.ads.rewarded.RewardedAd) obj;
        Checks.checkParameter(activity, "activity");
        // One flag object is captured both by the onDismissed lambda, which wraps the caller's
        // callback, and by the listener passed to show(), so both see the same value; it starts
        // false.
        Ref.BooleanRef rewardEarned = new Ref.BooleanRef();
        // The callback is set on the ad before rewarded.show(activity, ...) is called.
        rewarded.callbackWrapper.callback = new FullScreenCallback(new FullScreenLambda(rewarded, 4, this), this, new FullScreenLambda(callback, 5, rewardEarned));
        rewarded.show(activity, new AdListenerLambda(rewardEarned, 18));
    }
}
