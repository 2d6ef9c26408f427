// Stand-in for the mobile-ads SDK's settings manager: one per process, it runs initialisation once and tells the queued listeners.
package adsclient;

import android.content.Context;

import java.util.ArrayList;

import adlisteners.InitCompleteListener;

public final class AdsSettingsManager {
    private static AdsSettingsManager instance;

    public final Object stateLock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final ArrayList<InitCompleteListener> listeners = new ArrayList<>();
    public SettingsClient client;

    public static synchronized AdsSettingsManager getInstance() {
        if (instance == null) {
            instance = new AdsSettingsManager();
        }
        return instance;
    }

    public final String getStatus() {
        synchronized (this.stateLock) {
            // The status here is only a READY or NOT_READY string, whereas the SDK's completion
            // listener gets an InitializationStatus holding each adapter's state.
            return this.initialized ? "READY" : "NOT_READY";
        }
    }

    public final void ensureClient(Context context) {
        if (this.client == null) {
            this.client = new SettingsClient();
        }
    }

    // The client reports completion to the InitStatusListener, which calls onInitialized.
    public final void initializeNow(Context context) {
        ensureClient(context);
        this.client.initialize();
    }

    public final void onInitialized() {
        ArrayList<InitCompleteListener> queued;
        synchronized (this.stateLock) {
            this.initializing = false;
            this.initialized = true;
            queued = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        String status = getStatus();
        for (InitCompleteListener listener : queued) {
            listener.onInitializationComplete(status);
        }
    }
}
