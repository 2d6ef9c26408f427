// Stand-in for the Firebase remote-config client: values are the stored defaults overlaid by a local JSON file
// named by the system property remoteconfig.file (key -> string value); no network, fetches complete at once.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.Context;

import app.core.AppCore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigCache;
import configstore.ConfigContainer;

import executors.InlineExecutor;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    public final Context context;
    // Every step is local and short, so it runs on the calling thread.
    public final Executor executor = InlineExecutor.INSTANCE;
    public final ConfigCache defaultsCache = new ConfigCache();
    public final ConfigCache fetchedCache = new ConfigCache();
    public final ConfigCache activatedCache = new ConfigCache();
    public final ArrayList<ConfigUpdateListener> updateListeners = new ArrayList<>();
    // Set by SettingsCall; a fetch within this many seconds of the last one keeps the fetched values.
    public long minimumFetchIntervalSeconds;
    private long lastFetchMillis = -1L;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** One instance per running application (AppCore.app). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        Application app = AppCore.app;
        if (app == null) {
            throw new IllegalStateException("FirebaseRemoteConfig needs AppCore.app; the application has not started");
        }
        if (instance == null || instance.context != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Reads the file into fetchedCache and activates it; completes with true when the values changed. */
    public final Task fetchAndActivate() {
        try {
            fetch();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        Task firstTask = fetchedCache.get();
        Task secondTask = activatedCache.get();
        return Tasks.whenAll(firstTask, secondTask)
                .continueWithTask(executor, new ActivateContinuation(this, firstTask, secondTask, 4));
    }

    private void fetch() throws Exception {
        long now = System.currentTimeMillis();
        synchronized (this) {
            // With the interval left at 0, every call rereads the file, while the SDK's default
            // minimum fetch interval is twelve hours.
            if (lastFetchMillis >= 0 && now - lastFetchMillis < minimumFetchIntervalSeconds * 1000L) {
                return;
            }
        }
        ConfigContainer.Builder builder = ConfigContainer.newBuilder();
        String path = System.getProperty(FILE_PROPERTY);
        if (path != null && path.length() != 0) {
            File file = new File(path);
            if (file.isFile()) {
                builder.configs = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
        fetchedCache.store(builder.build());
        synchronized (this) {
            lastFetchMillis = now;
        }
    }

    /** Makes fetched the active values when they differ from current, and tells the update listeners. */
    public final Task activate(ConfigContainer fetched, ConfigContainer current) {
        Set<String> changed = fetched.changedKeys(current);
        if (changed.isEmpty()) {
            return Tasks.forResult(Boolean.FALSE);
        }
        activatedCache.store(fetched);
        ArrayList<ConfigUpdateListener> listeners;
        synchronized (updateListeners) {
            listeners = new ArrayList<>(updateListeners);
        }
        // Calls onUpdate on activation, while the SDK calls it when a published change arrives,
        // before the app activates it.
        for (ConfigUpdateListener listener : listeners) {
            listener.onUpdate(new ConfigUpdate(changed));
        }
        return Tasks.forResult(Boolean.TRUE);
    }

    /**
     * Returns nothing, where the SDK returns a registration for removing the listener.
     */
    public final void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        synchronized (updateListeners) {
            updateListeners.add(listener);
        }
    }

    /** The active value, else the default, else "". */
    public final String getString(String key) {
        String value = valueIn(activatedCache, key);
        if (value == null) {
            value = valueIn(defaultsCache, key);
        }
        return value == null ? "" : value;
    }

    private static String valueIn(ConfigCache cache, String key) {
        ConfigContainer container = (ConfigContainer) cache.get().getResult();
        return container == null ? null : container.value(key);
    }
}
