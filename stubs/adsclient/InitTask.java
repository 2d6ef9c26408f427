// Stand-in for the mobile-ads SDK's initialisation task for the lightweight executor.
package adsclient;

import android.content.Context;

public class InitTask implements Runnable {
    public final AdsSettingsManager manager;
    public final int kind;
    public final Context context;

    public InitTask(AdsSettingsManager manager, int kind, Context context) {
        this.manager = manager;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        this.manager.initializeNow(this.context);
    }
}
