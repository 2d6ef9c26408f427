// Stand-in for the remote-config SDK's exception reported to config-update listeners.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
