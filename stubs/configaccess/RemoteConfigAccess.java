// Stand-in for the remote-config SDK's accessor of the default instance.
package configaccess;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigAccess {
    public static FirebaseRemoteConfig instance() {
        return FirebaseRemoteConfig.getInstance();
    }
}
