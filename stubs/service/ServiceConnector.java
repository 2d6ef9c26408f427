// Stand-in for the proxy engine's connection to its service (used only by StartupLambda case 5).
package service;

public final class ServiceConnector {
}
