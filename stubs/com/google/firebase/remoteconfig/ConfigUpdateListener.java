// Stand-in for the remote-config SDK's ConfigUpdateListener: onError on failure, onUpdate after an activation changed values.
package com.google.firebase.remoteconfig;

public interface ConfigUpdateListener {
    void onError(FirebaseRemoteConfigException error);

    void onUpdate(ConfigUpdate update);
}
