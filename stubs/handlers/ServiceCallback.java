// Stand-in for the proxy engine's service callback of a connector (used only by StartupLambda case 5).
package handlers;

import service.ServiceConnector;

public final class ServiceCallback {
    public final ServiceConnector connector;
    public final int kind;

    public ServiceCallback(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }
}
