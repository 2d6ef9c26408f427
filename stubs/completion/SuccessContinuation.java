// Stand-in for the task library's success continuation: the next task, built from a successful result.
package completion;

public interface SuccessContinuation {
    PendingTask then(Object result) throws Exception;
}
