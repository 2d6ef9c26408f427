// Stand-in for the mobile-ads SDK's native ad loader builder: forNativeAd sets the loaded listener, withAdListener the ad listener, build() builds.
package adsclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;

public final class NativeLoaderBuilder extends AdLoaderClient {
    public final Context context;
    public final String unitId;
    public NativeAdLoadedListenerWrapper loadedListener;
    public AdListenerWrapper adListener;

    public NativeLoaderBuilder(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public final void forNativeAd(NativeAdLoadedListenerWrapper listener) {
        this.loadedListener = listener;
    }

    public final void withAdListener(AdListenerWrapper listener) {
        this.adListener = listener;
    }

    public final BuiltAdLoader build() {
        return new BuiltAdLoader(this);
    }

    /**
     * Answers on the main looper, after this call returns: a native ad for the unit id to the
     * loaded listener, or an error to the ad listener when the unit id is empty.
     */
    @Override
    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.unitId == null || this.unitId.isEmpty()) {
                if (this.adListener != null) {
                    this.adListener.listener.onAdFailedToLoad(new LoadAdError("Ad unit id is empty."));
                }
            } else if (this.loadedListener != null) {
                this.loadedListener.listener.onNativeAdLoaded(new NativeAdImpl(this.unitId, this.adListener));
            }
        });
    }
}
