// Stand-in for the mobile-ads SDK's native ad view: a FrameLayout whose asset views report clicks and whose binding records the impression.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdImpl;

public final class NativeAdView extends FrameLayout {
    public View iconView;
    public View headlineView;
    public View bodyView;
    public View callToActionView;
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setIconView(View view) {
        this.iconView = registerAsset(view);
    }

    public final void setHeadlineView(View view) {
        this.headlineView = registerAsset(view);
    }

    public final void setBodyView(View view) {
        this.bodyView = registerAsset(view);
    }

    public final void setCallToActionView(View view) {
        this.callToActionView = registerAsset(view);
    }

    // A click on an asset view is a click on whichever ad is bound at that moment.
    private View registerAsset(View view) {
        if (view != null) {
            view.setOnClickListener(v -> {
                if (this.nativeAd instanceof NativeAdImpl) {
                    ((NativeAdImpl) this.nativeAd).delegate.performClick();
                }
            });
        }
        return view;
    }

    public final void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        // Records the impression as soon as the ad is bound, whatever the view's visibility, while
        // the SDK records it only once the ad view is on screen.
        if (ad instanceof NativeAdImpl) {
            ((NativeAdImpl) ad).delegate.recordImpression();
        }
    }
}
