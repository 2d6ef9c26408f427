// Stand-in for the remote-config SDK's ConfigUpdateListener: a(error) on failure, b(update) after an activation changed values.
package x4;

public interface b_2 {
    void a(f_2 error);

    void b(a_2 update);
}
