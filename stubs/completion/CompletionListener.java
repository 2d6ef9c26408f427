// Stand-in for the task library's completion listener (OnCompleteListener): told once a PendingTask completes.
package completion;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
