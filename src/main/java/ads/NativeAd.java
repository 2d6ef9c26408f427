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
import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.Ya;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.z9;
import com.belnodor.proxy.vpn.R;
import com.belnodor.proxy.vpn.data.ADT;

import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;

import p2.F_2;
import p2.H0_2;
import p2.I0_2;
import p2.S0_2;
import p2.n_2;
import p2.p_2;
import views.ViewLookup;
import runtime.Checks;

/**
 * Native placement. The ad is drawn into a caller's FrameLayout, and the last one shown stays in
 * cache.sourceShowed until destroyNativeAd.
 */
public final class NativeAd extends AdLoader {
    public FrameLayout container;

    public NativeAd(ADT adt) {
        super(adt);
        Checks.checkParameter(adt, "adt");
    }

    @Override
    public final void requestAd(boolean showOnLoad) {
        // Set before any builder step so that load() cannot start a second request meanwhile.
        this.cache.inWaiting = true;
        this.consent = VpnStateManager.isConnected(VpnStateManager.currentState);
        Application application = AppCore.app;
        String userId = currentInfo().getUId();
        n_2 client = p_2.f.b;
        Ya adapterCreator = new Ya();
        // Each builder step below catches RemoteException, logs it and goes on, so a partial
        // failure still issues the request.
        F_2 loaderBuilder = (F_2) new p2.j(client, application, userId, adapterCreator).d(application, false);
        AdListenerLambda nativeAdListener = new AdListenerLambda(this, 17);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.c3(new E9(nativeAdListener, 1));
        } catch (RemoteException e2) {
            t2.g_2.h("Failed to add google native ad listener", e2);
        }
        NativeLoadListener loadListener = new NativeLoadListener(this, showOnLoad);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            loaderBuilder.l2(new S0_2(loadListener));
        } catch (RemoteException e3) {
            t2.g_2.h("Failed to set AdListener.", e3);
        }
        j2.c_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // If building fails, a loader around an I0_2 placeholder is used instead, so adLoader
            // is always non-null at the request below.
            adLoader = new j2.c_2(application, loaderBuilder.b());
        } catch (RemoteException e4) {
            t2.g_2.e("Failed to build AdLoader.", e4);
            adLoader = new j2.c_2(application, new H0_2(new I0_2()));
        }
        adLoader.a((j2.d_2) this.request.getValue());
    }

    /**
     * Does nothing when nothing was shown. Otherwise it empties the container, calls y() on the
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
        y2.d_2 sourceShowed = (y2.d_2) adState.sourceShowed;
        if (sourceShowed != null) {
            Vb vb = (Vb) sourceShowed;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                vb.a.y();
            } catch (RemoteException e2) {
                t2.g_2.e("", e2);
            }
        }
        adState.sourceShowed = null;
    }

    /**
     * Same gate load() applies before requesting: both Rnf values must pass isAllowedPermission,
     * the daily limits must not be reached and a unit id must be set.
     */
    public final boolean getIsReady() {
        return AppConfig.isAllowedPermission(limitInfo().getRnf()) && AppConfig.isAllowedPermission(currentInfo().getRnf()) && !isLimitReached() && currentInfo().getUId().length() > 0;
    }

    /**
     * The previous ad is destroyed before the new one is bound, so only one shown ad is held.
     * Throws NullPointerException naming the first required view missing from activity_native.
     */
    public final void populateNativeAd(Object obj, FrameLayout frameLayout) {
        y2.d_2 adNative = (y2.d_2) obj;
        destroyNativeAd();
        this.container = frameLayout;
        View root = LayoutInflater.from(frameLayout.getContext()).inflate(R.layout.activity_native, (ViewGroup) frameLayout, false);
        NativeAdView nativeAdView = (NativeAdView) root;
        // i tracks the id being looked up, so the exception below names the view that was missing.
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
                        Vb vb = (Vb) adNative;
                        z9 delegate = vb.a;
                        fk iconImage = vb.c;
                        // The icon is optional. Without one, the ImageView keeps its content but
                        // is still registered as the icon view.
                        if (iconImage != null) {
                            Drawable drawable = (Drawable) iconImage.c;
                            if (drawable != null) {
                                imageView.setImageDrawable(drawable);
                            }
                        }
                        nativeAdView.setIconView(imageView);
                        // Headline, body and call-to-action each fall back to null on
                        // RemoteException, and setText(null) leaves the view empty.
                        String str = null;
                        String headline;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            headline = delegate.t();
                        } catch (RemoteException e4) {
                            t2.g_2.e("", e4);
                            headline = null;
                        }
                        textView3.setText(headline);
                        nativeAdView.setHeadlineView(textView3);
                        String body;
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            body = delegate.o();
                        } catch (RemoteException e3) {
                            t2.g_2.e("", e3);
                            body = null;
                        }
                        textView2.setText(body);
                        nativeAdView.setBodyView(textView2);
                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            str = delegate.q();
                        } catch (RemoteException e2) {
                            t2.g_2.e("", e2);
                        }
                        textView.setText(str);
                        nativeAdView.setCallToActionView(textView);
                        // Asset views are registered before the ad is bound to the NativeAdView.
                        nativeAdView.setNativeAd(adNative);
                        // Replaces anything the container held, including the previous ad's views.
                        frameLayout.removeAllViews();
                        frameLayout.addView((View) nativeAdView);
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
