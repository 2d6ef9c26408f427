/*
 * Runs the callbacks of a full-screen ad's lifecycle. On show it only logs the ad type and the ad
 * under the AdLoader tag. On a rewarded dismissal it tells the result callback whether the shared
 * reward flag was set, which AdListenerLambda kind 18 does when the reward is earned.
 */
package ads;

import android.util.Log;

import functions.Callback0;
import functions.Callback1;

import kotlin.jvm.internal.Ref;

import lang.UnitValue;

/**
 * Full-screen ad handlers. Kinds 3 (interstitial) and 4 (rewarded) are onShown: receiver is the ad,
 * other its AdLoader. Kind 5 is the rewarded dismissal: receiver is the result callback, other the
 * reward flag.
 */
public final class FullScreenLambda extends runtime.LambdaBase implements Callback0 {
    public final int kind;
    public final Object receiver;
    public final Object other;

    public FullScreenLambda(Object receiver, int kind, Object other) {
        super(0);
        this.receiver = receiver;
        this.kind = kind;
        this.other = other;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
            case 4:
                // FullScreenCallback already sets suppressLoading and counts the show.
                Log.d("AdLoader", ((AdLoader) this.other).adType + " shown: " + this.receiver);
                return UnitValue.INSTANCE;
            // Every kind other than 3 and 4 takes this path, so receiver must be a Callback1 and
            // other a BooleanRef.
            default:
                // The result is whether the reward was earned before dismissal.
                ((Callback1) this.receiver).invoke(Boolean.valueOf(((Ref.BooleanRef) this.other).element));
                return UnitValue.INSTANCE;
        }
    }
}
