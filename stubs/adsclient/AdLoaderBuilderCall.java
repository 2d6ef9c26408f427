// Stand-in for the mobile-ads SDK's call that makes a native ad loader builder: call() gives the builder for one unit id.
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.AdapterCreator;

public final class AdLoaderBuilderCall {
    public final String unitId;

    public AdLoaderBuilderCall(AdsClient client, Context context, String unitId, AdapterCreator adapterCreator) {
        this.unitId = unitId;
    }

    public final NativeLoaderBuilder call(Context context, boolean flag) {
        return new NativeLoaderBuilder(context, this.unitId);
    }
}
