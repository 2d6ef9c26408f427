// Stand-in for the remote-config SDK's activate continuation (kind 4): makes the fetched values the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configstore.ConfigContainer;

public final class ActivateContinuation implements Continuation {
    public final FirebaseRemoteConfig holder;
    public final Task fetchedTask;
    public final Task activatedTask;
    public final int kind;

    public ActivateContinuation(FirebaseRemoteConfig holder, Task fetchedTask, Task activatedTask, int kind) {
        this.holder = holder;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    /** Answers true when the activation changed the values, false when there was nothing (new) to activate. */
    @Override
    public final Task then(Task all) {
        switch (kind) {
            case 4: {
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    return Tasks.forResult(Boolean.FALSE);
                }
                ConfigContainer current = activatedTask.isSuccessful() ? (ConfigContainer) activatedTask.getResult() : null;
                return holder.activate((ConfigContainer) fetchedTask.getResult(), current);
            }
            default:
                throw new IllegalStateException("ActivateContinuation kind " + kind);
        }
    }
}
