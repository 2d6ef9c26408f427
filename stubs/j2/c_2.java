// Stand-in for the mobile-ads SDK's native ad loader: a(request) starts the load of the built loader.
package j2;

import android.content.Context;

import p2.H0_2;

public final class c_2 {
    public final Context context;
    public final H0_2 b;

    public c_2(Context context, H0_2 loader) {
        this.context = context;
        this.b = loader;
    }

    public final void a(d_2 request) {
        this.b.a.a(request);
    }
}
