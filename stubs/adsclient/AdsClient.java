// Stand-in for the mobile-ads SDK's client handle that ad loader builders are made from.
package adsclient;

public final class AdsClient {
    public AdsClient() {
    }
}
