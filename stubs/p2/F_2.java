// Stand-in for the mobile-ads SDK's native ad loader builder: c3 sets the loaded listener, l2 the ad listener, b() builds.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.E9;
import com.google.android.gms.internal.ads.Vb;

public final class F_2 extends I0_2 {
    public final Context context;
    public final String unitId;
    public E9 loadedListener;
    public S0_2 adListener;

    public F_2(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public final void c3(E9 listener) {
        this.loadedListener = listener;
    }

    public final void l2(S0_2 listener) {
        this.adListener = listener;
    }

    public final H0_2 b() {
        return new H0_2(this);
    }

    /**
     * Answers on the main looper, after this call returns: a native ad for the unit id to the
     * loaded listener, or an error to the ad listener when the unit id is empty.
     */
    @Override
    public final void a(j2.d_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.unitId == null || this.unitId.isEmpty()) {
                if (this.adListener != null) {
                    this.adListener.a.b(new j2.i_2("Ad unit id is empty."));
                }
            } else if (this.loadedListener != null) {
                this.loadedListener.a.onNativeAdLoaded(new Vb(this.unitId, this.adListener));
            }
        });
    }
}
