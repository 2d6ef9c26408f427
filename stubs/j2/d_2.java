// Stand-in for the mobile-ads SDK's ad request: built from a request builder, carries nothing the stand-in reads.
package j2;

public final class d_2 {
    public final i0.h_2 a;

    public d_2(i0.h_2 builder) {
        this.a = builder;
    }
}
