// Stand-in for the mobile-ads SDK's native-ad-loaded listener, wrapped in NativeAdLoadedListenerWrapper.
package adlisteners;

import com.google.android.gms.ads.nativead.NativeAd;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
}
