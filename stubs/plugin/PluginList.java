// Stand-in for the proxy engine's list of installed plugins; nothing installs plugins here, so it starts empty
// (used only by StartupLambda case 6).
package plugin;

import java.util.HashMap;
import java.util.Map;

public final class PluginList {
    public final Map<String, Plugin> byId = new HashMap<>();
}
