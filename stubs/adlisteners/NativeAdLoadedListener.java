// Stand-in for the mobile-ads SDK's native-ad-loaded listener, wrapped in E9.
package adlisteners;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(y2.d_2 ad);
}
