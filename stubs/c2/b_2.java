// Stand-in for the remote-config SDK's activate continuation (kind 4): makes the fetched values the active ones.
package c2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import completion.PendingTask;
import completion.TaskContinuation;

import configstore.ConfigContainer;

public final class b_2 implements TaskContinuation {
    public final FirebaseRemoteConfig holder;
    public final PendingTask fetchedTask;
    public final PendingTask activatedTask;
    public final int kind;

    public b_2(FirebaseRemoteConfig holder, PendingTask fetchedTask, PendingTask activatedTask, int kind) {
        this.holder = holder;
        this.fetchedTask = fetchedTask;
        this.activatedTask = activatedTask;
        this.kind = kind;
    }

    /** Answers true when the activation changed the values, false when there was nothing (new) to activate. */
    @Override
    public final PendingTask then(PendingTask all) {
        switch (kind) {
            case 4: {
                if (!fetchedTask.isSuccessful() || fetchedTask.getResult() == null) {
                    return android.support.v4.media.session.a_2.h(Boolean.FALSE);
                }
                ConfigContainer current = activatedTask.isSuccessful() ? (ConfigContainer) activatedTask.getResult() : null;
                return holder.activate((ConfigContainer) fetchedTask.getResult(), current);
            }
            default:
                throw new IllegalStateException("b_2 kind " + kind);
        }
    }
}
