// Stand-in for the mobile-ads SDK's executors (daemon threads).
package adsutil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdsExecutors {
    public static final ExecutorService background = Executors.newSingleThreadExecutor(AdsExecutors::daemon);
    public static final ExecutorService lightweight = Executors.newCachedThreadPool(AdsExecutors::daemon);

    private static Thread daemon(Runnable runnable) {
        Thread thread = new Thread(runnable, "ads");
        thread.setDaemon(true);
        return thread;
    }
}
