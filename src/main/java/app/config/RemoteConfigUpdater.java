/*
 * Reacts to real-time remote config updates. onUpdate waits for both the fetched and the activated
 * cache tasks, activates through ActivateContinuation on the config's executor, and hands the
 * outcome to RemoteConfigListener, which applies the config with the stored context.
 */
package app.config;

import android.content.Context;

import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RemoteConfigUpdater implements ConfigUpdateListener {

    /**
     * The config whose caches are read and activated; the same object is passed on to
     * RemoteConfigListener.
     */
    public final FirebaseRemoteConfig container;
    public final Context context;

    public RemoteConfigUpdater(FirebaseRemoteConfig container, Context context) {
        this.container = container;
        this.context = context;
    }

    /**
     * Errors passed here are ignored; only onUpdate starts any work.
     */
    @Override
    public final void onError(FirebaseRemoteConfigException error) {
    }

    /**
     * The update argument is not read; the caches are fetched anew on every call.
     */
    @Override
    public final void onUpdate(ConfigUpdate update) {
        FirebaseRemoteConfig remoteConfigHolder = container;
        // Combine both cache tasks, continue on the config executor, then notify the callback.
        Task firstTask = remoteConfigHolder.fetchedCache.get();
        // Tasks.whenAll completes only after both tasks finish, whether they succeed or fail.
        Task secondTask = remoteConfigHolder.activatedCache.get();
        // The continuation runs on the holder's executor only after both cache tasks finish;
        // RemoteConfigListener then receives that outcome.
        Tasks.whenAll(firstTask, secondTask)
                .continueWithTask(remoteConfigHolder.executor, new ActivateContinuation(remoteConfigHolder, firstTask, secondTask, 4))
                .addOnCompleteListener(new RemoteConfigListener(remoteConfigHolder, context, 1));
    }
}
