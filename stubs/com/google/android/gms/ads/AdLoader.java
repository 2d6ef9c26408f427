// Stand-in for the mobile-ads SDK's native ad loader: loadAd(request) starts the load of the built loader.
package com.google.android.gms.ads;

import android.content.Context;

import adsclient.BuiltAdLoader;

public final class AdLoader {
    public final Context context;
    public final BuiltAdLoader loader;

    public AdLoader(Context context, BuiltAdLoader loader) {
        this.context = context;
        this.loader = loader;
    }

    public final void loadAd(AdRequest request) {
        this.loader.client.loadAd(request);
    }
}
