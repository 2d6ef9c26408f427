// Stand-in for the task library's task continuation: the next task, built from a completed task (success or failure).
package completion;

public interface TaskContinuation {
    PendingTask then(PendingTask task) throws Exception;
}
