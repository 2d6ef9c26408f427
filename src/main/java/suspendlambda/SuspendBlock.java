/*
 * Bridges Java to Kotlin's suspend lambdas: invokeSuspend, called on each resume with the previous
 * step's result, hands it to runBody, which returns either a value or COROUTINE_SUSPENDED to
 * pause.
 */
package suspendlambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * A suspend lambda written in Java: create() makes the running copy for a completion, and the
 * coroutine machinery resumes it through runBody.
 */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object runBody(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return runBody(result);
    }
}
