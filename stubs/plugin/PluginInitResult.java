// Stand-in for the proxy engine's started-plugin result: the executable to run (used only by StartupLambda case 4).
package plugin;

public final class PluginInitResult {
    public final String path;

    public PluginInitResult(String path) {
        this.path = path;
    }
}
