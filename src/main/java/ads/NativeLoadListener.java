package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.Vb;

import p2.N0_2;

/**
 * Failure rule as for interstitials: the first failure retries and the second one is reported.
 */
public final class NativeLoadListener extends j2.a_2 {
    public final NativeAd ad;
    public final boolean showOnLoad;

    public NativeLoadListener(NativeAd nativeAd, boolean z) {
        this.ad = nativeAd;
        this.showOnLoad = z;
    }

    @Override
    public final void b(j2.i_2 adError) {
        String str = (String) adError.c;
        runtime.Checks.checkExpression(str, "getMessage(...)");
        boolean z = this.showOnLoad;
        this.ad.onLoadFailed(str, z);
    }

    /**
     * sourceToShow must be read before recordShow, which moves it to sourceShowed and clears it. A
     * paid-event listener is attached only when an ad is cached.
     */
    @Override
    public final void f() {
        final NativeAd ad = this.ad;
        y2.d_2 loadedAd = (y2.d_2) ad.cache.sourceToShow;
        if (loadedAd != null) {
            PaidEventLogger paidEventListener = new PaidEventLogger(loadedAd, 7, ad);
            Vb vb = (Vb) loadedAd;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                vb.a.Y2(new N0_2(paidEventListener));
            } catch (RemoteException e) {
                t2.g_2.e("Failed to setOnPaidEventListener", e);
            }
        }
        ad.recordShow();
    }

    @Override
    public final void l() {
        final NativeAd ad = this.ad;
        // The click is counted first, then a task runs 300 ms later on the main thread.
        ad.recordClick();
        new Handler(Looper.getMainLooper()).postDelayed(new ReloadTask(ad, 12), 300L);
    }
}
