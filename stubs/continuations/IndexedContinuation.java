// Stand-in for the remote-config SDK's merged success continuations; kind 24 ends the defaults chain.
package continuations;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class IndexedContinuation implements SuccessContinuation {
    public final int kind;

    public IndexedContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final Task then(Object result) {
        switch (kind) {
            case 24:
                // The defaults are stored; nothing follows.
                return Tasks.forResult(null);
            default:
                throw new IllegalStateException("IndexedContinuation kind " + kind);
        }
    }
}
