package app.config;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class StartupTask implements x4.b_2 {

    public final FirebaseRemoteConfig container;
    public final Context context;

    public StartupTask(FirebaseRemoteConfig container, Context context) {
        this.container = container;
        this.context = context;
    }

    /**
     * Settings passed here are ignored; only b starts any work.
     */
    @Override
    public final void a(x4.f_2 cfg) {
    }

    @Override
    public final void b(x4.a_2 component) {
        FirebaseRemoteConfig remoteConfigHolder = container;
        // Combine both cache tasks, continue on the config executor, then notify the callback.
        Task firstTask = remoteConfigHolder.fetchedCache.get();
        Task secondTask = remoteConfigHolder.activatedCache.get();
        // The continuation runs on the holder's executor only after both cache tasks finish;
        // ConfigCallback then receives that outcome.
        Tasks.whenAll(firstTask, secondTask)
                .continueWithTask(remoteConfigHolder.executor, new c2.b_2(remoteConfigHolder, firstTask, secondTask, 4))
                .addOnCompleteListener(new ConfigCallback(remoteConfigHolder, context, 1));
    }
}
