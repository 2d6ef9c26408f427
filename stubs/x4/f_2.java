// Stand-in for the remote-config SDK's exception reported to config-update listeners.
package x4;

public final class f_2 extends Exception {
    public f_2(String message) {
        super(message);
    }
}
