/*
 * Native placement loader that also renders its ad. requestAd() builds a native loader with two
 * listeners, AdListenerLambda for each loaded ad and NativeLoadListener for failures, impressions
 * and clicks, then starts the request. populateNativeAd() first releases the previously shown ad
 * through destroyNativeAd(). It then inflates the native layout into the given container and binds
 * the icon, headline, body and call-to-action. The impression later moves the ad into
 * cache.sourceShowed, which is what the next destroyNativeAd() releases.
 */
package ads;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdImpl;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.NativeAdDelegate;
import com.belnodor.proxy.vpn.R;
import com.belnodor.proxy.vpn.data.ADT;

import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;

import adsclient.NativeLoaderBuilder;
import adsclient.BuiltAdLoader;
import adsclient.AdLoaderClient;
import adsclient.AdListenerWrapper;
import adsclient.AdsClient;
import adsclient.AdsClients;
import views.ViewLookup;
import runtime.Checks;

public final class NativeAd extends AdLoader {
    /**
     * Layout the most recent ad was populated into; destroyNativeAd() empties it before releasing
     * the shown ad.
     */
    public FrameLayout container;

    public NativeAd(ADT adt) {
        super(adt);
        Checks.checkParameter(adt, "adt");
    }

    @Override
    public final void requestAd(boolean showOnLoad) {
        // Marks the request in flight and records the VPN state before the asynchronous load, so
        // onLoaded() stores the state at request time.
        this.cache.inWaiting = true;
        this.connectedAtRequest = VpnStateManager.isConnected(VpnStateManager.currentState);
        Application application = AppCore.app;
        String userId = currentInfo().getUId();
        AdsClient client = AdsClients.INSTANCE.client;
        AdapterCreator adapterCreator = new AdapterCreator();
        // Builder for this placement's unit id on the application context. Adding the listeners
        // and building each catch and log RemoteException separately, so a failure in one step
        // still lets the later ones run.
        NativeLoaderBuilder loaderBuilder = (NativeLoaderBuilder) new adsclient.AdLoaderBuilderCall(client, application, userId, adapterCreator).call(application, false);
        // Wrapped in NativeAdLoadedListenerWrapper and registered through forNativeAd, so it
        // receives each loaded native ad.
        AdListenerLambda nativeAdListener = new AdListenerLambda(this, 17);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdListener, 1));
        } catch (RemoteException e2) {
            adsutil.AdsLog.warn("Failed to add google native ad listener", e2);
        }
        // showOnLoad reaches onLoadFailed() through this listener, which also records impressions
        // and clicks.
        NativeLoadListener loadListener = new NativeLoadListener(this, showOnLoad);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.withAdListener(new AdListenerWrapper(loadListener));
        } catch (RemoteException e3) {
            adsutil.AdsLog.warn("Failed to set AdListener.", e3);
        }
        com.google.android.gms.ads.AdLoader adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building fails, a loader around an AdLoaderClient placeholder is used instead, so adLoader
            // is always non-null at the request below.
            adLoader = new com.google.android.gms.ads.AdLoader(application, loaderBuilder.build());
        } catch (RemoteException e4) {
            adsutil.AdsLog.error("Failed to build AdLoader.", e4);
            adLoader = new com.google.android.gms.ads.AdLoader(application, new BuiltAdLoader(new AdLoaderClient()));
        }
        // Starts the load with this loader's AdRequest; results arrive through the two listeners.
        adLoader.loadAd((AdRequest) this.request.getValue());
    }

    /**
     * Does nothing when nothing was shown. Otherwise it empties the container, calls destroy() on the
     * shown ad's delegate and drops the reference, so a second call is a no-op.
     */
    public final void destroyNativeAd() {
        AdState adState = this.cache;
        if (adState.sourceShowed == null) {
            return;
        }
        ViewGroup viewGroup = this.container;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
        com.google.android.gms.ads.nativead.NativeAd sourceShowed = (com.google.android.gms.ads.nativead.NativeAd) adState.sourceShowed;
        if (sourceShowed != null) {
            NativeAdImpl nativeAdImpl = (NativeAdImpl) sourceShowed;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                nativeAdImpl.delegate.destroy();
            } catch (RemoteException e2) {
                adsutil.AdsLog.error("", e2);
            }
        }
        adState.sourceShowed = null;
    }

    /**
     * Same eligibility test load() applies before requesting: both permission flags allowed, no
     * cap reached and a non-empty unit id. It does not look at the cached ad or at an in-flight
     * request.
     */
    public final boolean getIsReady() {
        return AppConfig.isAllowedPermission(limitInfo().getRnf()) && AppConfig.isAllowedPermission(currentInfo().getRnf()) && !isLimitReached() && currentInfo().getUId().length() > 0;
    }

    public final void populateNativeAd(Object obj, FrameLayout frameLayout) {
        // obj must be the SDK native ad that can be cast to NativeAdImpl, since its delegate and
        // icon fields are read directly.
        com.google.android.gms.ads.nativead.NativeAd adNative = (com.google.android.gms.ads.nativead.NativeAd) obj;
        // Releases the previously shown ad and clears the old container before the new one is
        // recorded.
        destroyNativeAd();
        this.container = frameLayout;
        // Inflated with attachToRoot false, so the view is added to the container only after every
        // asset is bound.
        View root = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.activity_native, (ViewGroup) frameLayout, false);
        NativeAdView nativeAdView = (NativeAdView) root;
        // i holds the id of the view being looked up, so when a lookup returns null the exception
        // below names that view. Example: a missing tvDescription leaves i at R.id.tvDescription.
        int i = R.id.ad_media;
        ImageView imageView = (ImageView) ViewLookup.findChild(root, R.id.ad_media);
        if (imageView != null) {
            i = R.id.tvCallAction;
            TextView textView = (TextView) ViewLookup.findChild(root, R.id.tvCallAction);
            if (textView != null) {
                i = R.id.tvDescription;
                TextView textView2 = (TextView) ViewLookup.findChild(root, R.id.tvDescription);
                if (textView2 != null) {
                    i = R.id.tvTitle;
                    TextView textView3 = (TextView) ViewLookup.findChild(root, R.id.tvTitle);
                    if (textView3 != null) {
                        Checks.checkExpression(nativeAdView, "getRoot(...)");
                        NativeAdImpl nativeAdImpl = (NativeAdImpl) adNative;
                        NativeAdDelegate delegate = nativeAdImpl.delegate;
                        NativeAdImage iconImage = nativeAdImpl.icon;
                        // The drawable is applied only when both the icon and its drawable exist;
                        // the view is registered as the icon view either way.
                        if (iconImage != null) {
                            Drawable drawable = (Drawable) iconImage.drawable;
                            if (drawable != null) {
                                imageView.setImageDrawable(drawable);
                            }
                        }
                        nativeAdView.setIconView(imageView);
                        String str = null;
                        String headline;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            headline = delegate.getHeadline();
                        } catch (RemoteException e4) {
                            adsutil.AdsLog.error("", e4);
                            // A remote failure leaves headline null, so the title view shows no
                            // text; the body and call-to-action follow the same rule.
                            headline = null;
                        }
                        textView3.setText(headline);
                        nativeAdView.setHeadlineView(textView3);
                        String body;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            body = delegate.getBody();
                        } catch (RemoteException e3) {
                            adsutil.AdsLog.error("", e3);
                            body = null;
                        }
                        textView2.setText(body);
                        nativeAdView.setBodyView(textView2);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            str = delegate.getCallToAction();
                        } catch (RemoteException e2) {
                            adsutil.AdsLog.error("", e2);
                        }
                        textView.setText(str);
                        nativeAdView.setCallToActionView(textView);
                        // setNativeAd comes after all four asset views are registered on the
                        // NativeAdView.
                        nativeAdView.setNativeAd(adNative);
                        // Clears any earlier content so the container holds only this ad view.
                        frameLayout.removeAllViews();
                        frameLayout.addView((View) nativeAdView);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four required views is missing from the inflated layout.
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
