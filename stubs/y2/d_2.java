// Stand-in for the mobile-ads SDK's native ad (the concrete one is com.google.android.gms.internal.ads.Vb).
package y2;

public abstract class d_2 {
}
