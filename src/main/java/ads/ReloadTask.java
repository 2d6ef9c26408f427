/*
 * Run as a posted Runnable, it calls AdLoader.loadAd on the placement it holds; kind does not
 * change what run does.
 */
package ads;

/**
 * Kind 12: posted after a native ad click; requests the placement's next ad with the stored
 * callback.
 */
public final class ReloadTask implements Runnable {
    public final Object ad;
    public final int kind;

    public ReloadTask(Object ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void run() {
        AdLoader.loadAd((AdLoader) this.ad, null, 3);
    }
}
