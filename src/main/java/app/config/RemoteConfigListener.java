/*
 * Completion listener for a remote config task. Whatever the task's outcome, it passes the config,
 * context and task to Checks.checkParameter and then applies the config through ConfigSetup.apply.
 * The task's result is never inspected, so apply runs after a failed task too. RemoteConfigUpdater
 * creates it with index 1 after an activation.
 */
package app.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import runtime.Checks;

import setup.ConfigSetup;

public final class RemoteConfigListener implements OnCompleteListener {
    /**
     * Selects a switch branch only; both branches run the same steps.
     */
    public final int index;
    public final FirebaseRemoteConfig app;
    public final Context context;

    public RemoteConfigListener(FirebaseRemoteConfig app, Context context, int index) {
        this.index = index;
        this.app = app;
        this.context = context;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.index) {
            case 0: {
                FirebaseRemoteConfig app = this.app;
                Checks.checkParameter(app, "$this_apply");
                Context context = this.context;
                Checks.checkParameter(context, "$context");
                // The task is only checked here; its success or result is not read.
                Checks.checkParameter(task, "");
                ConfigSetup.apply(app, context);
                return;
            }
            default: {
                FirebaseRemoteConfig app = this.app;
                Checks.checkParameter(app, "$this_apply");
                Context context = this.context;
                Checks.checkParameter(context, "$context");
                Checks.checkParameter(task, "");
                ConfigSetup.apply(app, context);
                return;
            }
        }
    }
}
