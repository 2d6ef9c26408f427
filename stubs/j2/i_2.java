// Stand-in for the mobile-ads SDK's load error: c is the message.
package j2;

public final class i_2 {
    public final String c;

    public i_2(String message) {
        this.c = message;
    }
}
