// Stand-in for the task library's static helpers (Tasks.call, Tasks.forResult, Tasks.whenAll), under the merged name.
package android.support.v4.media.session;

import completion.PendingTask;
import completion.TaskStep;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class a_2 {
    /** Runs the callable on the executor; the task takes its result or exception. */
    public static PendingTask d(Executor executor, Callable callable) {
        PendingTask task = new PendingTask();
        executor.execute(new TaskStep(0, task, callable, null));
        return task;
    }

    /** A task already completed with the value. */
    public static PendingTask h(Object value) {
        PendingTask task = new PendingTask();
        task.setResult(value);
        return task;
    }

    /** Completes (with null) when every task has completed; fails with the first failure among them. */
    public static PendingTask p(PendingTask[] tasks) {
        PendingTask all = new PendingTask();
        if (tasks.length == 0) {
            all.setResult(null);
            return all;
        }
        TaskStep counter = new TaskStep(4, all, null, null);
        counter.remaining = tasks.length;
        for (PendingTask task : tasks) {
            task.addOnCompleteListener(counter);
        }
        return all;
    }
}
