// Stand-in for the mobile-ads SDK's interstitial ad: b() loads one for a unit id, c(activity) shows it.
package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.ra;

public abstract class a_2 {
    /**
     * Answers on the main looper, after this call returns: an interstitial for the unit id, or an
     * error when the unit id is empty.
     */
    public static void b(Context context, String unitId, j2.d_2 request, D2.a_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                loadCallback.c(new j2.i_2("Ad unit id is empty."));
            } else {
                loadCallback.f(new ra(unitId));
            }
        });
    }

    public abstract void c(Activity activity);
}
