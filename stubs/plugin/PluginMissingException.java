// Stand-in for the proxy engine's error for a plugin id that is not installed (used only by StartupLambda case 4).
package plugin;

public final class PluginMissingException extends RuntimeException {
    public PluginMissingException(String id) {
        super("Plugin not installed: " + id);
    }
}
