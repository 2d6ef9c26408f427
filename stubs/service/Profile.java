// Stand-in for the proxy engine's server profile; only its plugin setting is read (used only by StartupLambda case 4).
package service;

public final class Profile {
    public String plugin;
}
