// Stand-in for the mobile-ads SDK's process-wide holder of the client handle.
package adsclient;

public final class AdsClients {
    public static final AdsClients INSTANCE = new AdsClients();

    public final AdsClient client = new AdsClient();
}
