// Stand-in for the mobile-ads SDK's built native ad loader: client does the loading.
package adsclient;

public final class BuiltAdLoader {
    public final AdLoaderClient client;

    public BuiltAdLoader(AdLoaderClient client) {
        this.client = client;
    }
}
