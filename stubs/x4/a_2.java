// Stand-in for the remote-config SDK's ConfigUpdate: the keys whose values an activation changed.
package x4;

import java.util.Set;

public final class a_2 {
    public final Set<String> updatedKeys;

    public a_2(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
