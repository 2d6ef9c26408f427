// Stand-in for the proxy engine's connection to its service (dead: only StartupLambda case 5 names it).
package service;

public final class ServiceConnector {
}
