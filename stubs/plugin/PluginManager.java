// Stand-in for the proxy engine's plugin registry (used only by StartupLambda cases 4, 6, 7, 8 and its no-arg constructor).
package plugin;

import android.content.BroadcastReceiver;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import java.io.File;

import options.PluginSpec;

public final class PluginManager {
    public static final PluginManager INSTANCE = new PluginManager();
    // Both are guarded by INSTANCE.
    public static BroadcastReceiver packageReceiver;
    public static PluginList cachedPlugins;

    private PluginManager() {
    }

    // The executable of the spec's plugin, or null when it is not in the list.
    public static PluginInitResult initPlugin(PluginSpec spec) {
        PluginList plugins;
        synchronized (INSTANCE) {
            plugins = cachedPlugins;
        }
        Plugin plugin = plugins == null ? null : plugins.byId.get((String) spec.id);
        File executable = plugin == null ? null : plugin.resolve();
        return executable == null ? null : new PluginInitResult(executable.getAbsolutePath());
    }

    // A string from the provider's meta-data, or null.
    public static String readMetadata(ProviderInfo provider, String key) {
        Bundle metaData = provider.metaData;
        return metaData == null ? null : metaData.getString(key);
    }
}
