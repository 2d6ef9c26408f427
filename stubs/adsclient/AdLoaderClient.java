// Stand-in for the mobile-ads SDK's ad loader client; on its own it is the placeholder that issues no request.
package adsclient;

import com.google.android.gms.ads.AdRequest;

public class AdLoaderClient {
    public AdLoaderClient() {
    }

    public void loadAd(AdRequest request) {
    }
}
