// Stand-in for the remote-config SDK's merged success continuations; kind 24 ends the defaults chain.
package continuations;

import completion.PendingTask;
import completion.SuccessContinuation;

public final class IndexedContinuation implements SuccessContinuation {
    public final int kind;

    public IndexedContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public final PendingTask then(Object result) {
        switch (kind) {
            case 24:
                // The defaults are stored; nothing follows.
                return android.support.v4.media.session.a_2.h(null);
            default:
                throw new IllegalStateException("IndexedContinuation kind " + kind);
        }
    }
}
