/*
 * Bridges ad SDK listener callbacks to the app's own objects: a loaded native ad goes to the
 * receiving ads.NativeAd, and an earned reward sets the shared flag that the rewarded dismissal
 * (FullScreenLambda kind 5) later reads.
 */
package ads;

import adlisteners.NativeAdLoadedListener;
import adlisteners.RewardListener;

import kotlin.jvm.internal.Ref;

/**
 * Kind 17: receiver is the NativeAd that takes a loaded native ad. Kind 18: receiver is the
 * rewarded show's flag, set when the user earns the reward.
 */
public final class AdListenerLambda implements NativeAdLoadedListener, RewardListener {
    /**
     * Its type depends on kind and is cast without a check, so it must match the callback the SDK
     * calls.
     */
    public final Object receiver;
    public final int kind;

    public AdListenerLambda(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    /**
     * The SDK's NativeAd is handed on to the app's ads.NativeAd, which is a separate type.
     */
    @Override
    public final void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd ad) {
        ((NativeAd) this.receiver).onLoaded(ad);
    }

    @Override
    public final void onUserEarnedReward() {
        ((Ref.BooleanRef) this.receiver).element = true;
    }
}
