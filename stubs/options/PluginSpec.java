// Stand-in for the proxy engine's plugin setting "id;key=value;..." (used only by StartupLambda case 4).
package options;

public final class PluginSpec {
    public final Object id;

    public PluginSpec(String spec) {
        int end = spec.indexOf(';');
        this.id = (end < 0 ? spec : spec.substring(0, end)).trim();
    }
}
