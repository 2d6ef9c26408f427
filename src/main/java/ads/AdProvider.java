/*
 * Each constant is a zero-argument factory picked out by its type code, and invoke() builds a new
 * object for that code on every call. The Lazy wrappers in AdKeys and AdLoader hold what it
 * returns.
 */
package ads;

import com.google.android.gms.ads.AdRequest;
import com.belnodor.proxy.vpn.data.ADT;

import functions.Callback0;

import runtime.Checks;
import runtime.LambdaBase;

// Lazy factories: type 0 builds the ad request, the others build the loader of one placement.
public final class AdProvider extends LambdaBase implements Callback0 {
    public static final AdProvider REQUEST = new AdProvider(0, 0);
    /**
     * Codes 1, 6 and 8 build NativeAd for Animation, Result and Route. Codes 2 to 5 and 9 build
     * InterstitialAd for Back, Connect, Stop, Loading and Waiting. Code 7 builds RewardedAd for
     * Reward.
     */
    public static final AdProvider ANIMATION = new AdProvider(0, 1);
    public static final AdProvider BACK = new AdProvider(0, 2);
    public static final AdProvider CONNECT = new AdProvider(0, 3);
    public static final AdProvider STOP = new AdProvider(0, 4);
    public static final AdProvider LOADING = new AdProvider(0, 5);
    public static final AdProvider RESULT = new AdProvider(0, 6);
    public static final AdProvider REWARD = new AdProvider(0, 7);
    public static final AdProvider ROUTE = new AdProvider(0, 8);
    public static final AdProvider WAITING = new AdProvider(0, 9);
    /**
     * Selects the branch in invoke(); every constant passes arity 0 to LambdaBase.
     */
    public final int type;

    public AdProvider(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Any code outside 0 to 8 falls to the default branch and builds a Waiting interstitial,
        // so a new placement needs its own case before the default.
        switch (type) {
            case 0:
                return new AdRequest(new AdRequest.Builder());
            case 1:
                return new NativeAd(ADT.Animation);
            case 2:
                return new InterstitialAd(ADT.Back);
            case 3:
                return new InterstitialAd(ADT.Connect);
            case 4:
                return new InterstitialAd(ADT.Stop);
            case 5:
                return new InterstitialAd(ADT.Loading);
            case 6:
                return new NativeAd(ADT.Result);
            case 7:
                ADT adt = ADT.Reward;
                Checks.checkParameter(adt, "adt");
                return new RewardedAd(adt);
            case 8:
                return new NativeAd(ADT.Route);
            default:
                return new InterstitialAd(ADT.Waiting);
        }
    }
}
