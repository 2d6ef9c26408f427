// Stand-in for the remote-config SDK's ConfigUpdate: the keys whose values an activation changed.
package com.google.firebase.remoteconfig;

import java.util.Set;

public final class ConfigUpdate {
    /**
     * A public field, where the SDK exposes getUpdatedKeys().
     */
    public final Set<String> updatedKeys;

    public ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }
}
