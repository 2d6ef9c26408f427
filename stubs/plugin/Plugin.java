// Stand-in for the proxy engine's installed plugin (used only by StartupLambda case 6 and PluginManager).
package plugin;

import java.io.File;

public final class Plugin {
    public final String id;
    public final File executable;

    public Plugin(String id, File executable) {
        this.id = id;
        this.executable = executable;
    }

    // The plugin's executable, or null when it cannot be run.
    public final File resolve() {
        return executable.canExecute() ? executable : null;
    }
}
