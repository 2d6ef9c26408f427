// Stand-in for the task library's internal steps: kind 0 runs a Callable, 1/2 run a success/task continuation,
// 3 copies a finished task's outcome into target, 4 completes target when `remaining` tasks are done.
package completion;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskStep implements Runnable, CompletionListener {
    public final int kind;
    public final PendingTask target;
    public final Object step;
    public final Executor executor;
    public int remaining;
    private PendingTask source;
    private Exception firstError;

    public TaskStep(int kind, PendingTask target, Object step, Executor executor) {
        this.kind = kind;
        this.target = target;
        this.step = step;
        this.executor = executor;
    }

    @Override
    public final void onComplete(PendingTask task) {
        switch (kind) {
            case 1:
            case 2:
                source = task;
                executor.execute(this);
                return;
            case 3:
                if (task.isSuccessful()) {
                    target.setResult(task.getResult());
                } else {
                    target.setException(task.getException());
                }
                return;
            case 4: {
                boolean last;
                Exception error;
                synchronized (this) {
                    if (!task.isSuccessful() && firstError == null) {
                        firstError = task.getException();
                    }
                    remaining--;
                    last = remaining == 0;
                    error = firstError;
                }
                if (last) {
                    if (error == null) {
                        target.setResult(null);
                    } else {
                        target.setException(error);
                    }
                }
                return;
            }
            default:
                throw new IllegalStateException("TaskStep kind " + kind + " is not a listener");
        }
    }

    @Override
    public final void run() {
        Object value = null;
        PendingTask next = null;
        Exception error = null;
        try {
            switch (kind) {
                case 0:
                    value = ((Callable) step).call();
                    break;
                case 1:
                    if (!source.isSuccessful()) {
                        error = source.getException();
                        break;
                    }
                    next = ((SuccessContinuation) step).then(source.getResult());
                    if (next == null) {
                        error = new NullPointerException("Continuation returned null");
                    }
                    break;
                case 2:
                    next = ((TaskContinuation) step).then(source);
                    if (next == null) {
                        error = new NullPointerException("Continuation returned null");
                    }
                    break;
                default:
                    throw new IllegalStateException("TaskStep kind " + kind + " is not runnable");
            }
        } catch (Exception e) {
            error = e;
            next = null;
        }
        if (error != null) {
            target.setException(error);
        } else if (next != null) {
            next.addOnCompleteListener(new TaskStep(3, target, null, null));
        } else {
            target.setResult(value);
        }
    }
}
