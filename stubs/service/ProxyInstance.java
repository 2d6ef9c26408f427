// Stand-in for the proxy engine's running proxy of one profile (used only by StartupLambda case 4).
package service;

public final class ProxyInstance {
    public final Profile profile;

    public ProxyInstance(Profile profile) {
        this.profile = profile;
    }
}
