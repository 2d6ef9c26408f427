/*
 * Called with a FirebaseRemoteConfig, checks that neither argument is null, then runs copy for the
 * info, ads and routes pool prefs, one after another.
 */
package setup;

import android.content.Context;

import app.config.AppConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import prefs.Pref;

import runtime.Checks;

/**
 * Copies the three pool values of remote config into AppConfig's prefs (same keys); an empty value
 * leaves the pref as it is.
 */
public final class ConfigSetup {
    public static final void apply(FirebaseRemoteConfig config, Context context) {
        Checks.checkParameter(config, "config");
        Checks.checkParameter(context, "context");
        copy(config, AppConfig.infoPoolConfigPref, 9);
        copy(config, AppConfig.adsPoolConfigPref, 10);
        copy(config, AppConfig.routesPoolConfigPref, 11);
    }

    // Remote config keys are the prefs' own storage keys.
    private static void copy(FirebaseRemoteConfig config, Pref pref, int index) {
        String value = config.getString(pref.key);
        // getString returns an empty string for a key with no remote or default value, so an
        // absent key keeps the stored pref instead of clearing it.
        if (value.length() != 0) {
            pref.setValue(AppConfig.properties[index], value);
        }
    }
}
