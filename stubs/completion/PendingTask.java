// Stand-in for the task library's Task: a result or an exception that is set once; listeners run when it is set.
package completion;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class PendingTask {
    private boolean complete;
    private Object result;
    private Exception exception;
    // null once complete: later listeners run at once.
    private ArrayList<CompletionListener> listeners = new ArrayList<>();

    public final synchronized boolean isComplete() {
        return complete;
    }

    public final synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public final synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public final synchronized Exception getException() {
        return exception;
    }

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        ArrayList<CompletionListener> waiting;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
            waiting = listeners;
            listeners = null;
        }
        // Listeners run on the thread that completes the task, outside the lock.
        for (CompletionListener listener : waiting) {
            listener.onComplete(this);
        }
    }

    public final PendingTask addOnCompleteListener(CompletionListener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    /** On success, runs the continuation on the executor; a failure passes through to the returned task. */
    public final PendingTask chainOnSuccess(Executor executor, SuccessContinuation continuation) {
        PendingTask next = new PendingTask();
        addOnCompleteListener(new TaskStep(1, next, continuation, executor));
        return next;
    }

    /** Runs the continuation on the executor once this task completes, whatever its outcome. */
    public final PendingTask continueWithTask(Executor executor, TaskContinuation continuation) {
        PendingTask next = new PendingTask();
        addOnCompleteListener(new TaskStep(2, next, continuation, executor));
        return next;
    }
}
