// Stand-in for the Firebase app bootstrap: there is no project to join here; it makes the default remote-config instance.
package bootstrap;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import runtime.Checks;

public final class FirebaseBootstrap {
    public static void initialize(Context context) {
        Checks.checkParameter(context, "context");
        FirebaseRemoteConfig.getInstance();
    }
}
