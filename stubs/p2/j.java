// Stand-in for the mobile-ads SDK's native ad loader builder entry: d() gives the builder for one unit id.
package p2;

import android.content.Context;

import com.google.android.gms.internal.ads.Ya;

public final class j {
    public final String unitId;

    public j(n_2 client, Context context, String unitId, Ya adapterCreator) {
        this.unitId = unitId;
    }

    public final F_2 d(Context context, boolean flag) {
        return new F_2(context, this.unitId);
    }
}
