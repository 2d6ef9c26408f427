// Stand-in for the mobile-ads SDK's native ad image: its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class NativeAdImage {
    public Drawable drawable;
}
