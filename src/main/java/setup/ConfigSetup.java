package setup;

import android.content.Context;

import app.config.AppConfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import runtime.Checks;

/**
 * Copies the three pool values of remote config into AppConfig's prefs (same keys); an empty value
 * leaves the pref as it is.
 */
public final class ConfigSetup {
    public static final void apply(FirebaseRemoteConfig config, Context context) {
        Checks.checkParameter(config, "config");
        Checks.checkParameter(context, "context");
        copy(config, "InfoPoolParar301", AppConfig.infoPoolConfigPref, 9);
        copy(config, "AdsPoolParar302", AppConfig.adsPoolConfigPref, 10);
        copy(config, "RoutesPoolParar301", AppConfig.routesPoolConfigPref, 11);
    }

    private static void copy(FirebaseRemoteConfig config, String key, N1.n_2 pref, int index) {
        String value = config.getString(key);
        if (value.length() != 0) {
            pref.P(AppConfig.properties[index], value);
        }
    }
}
