/*
 * Static entry points to kotlinx.coroutines for Java callers: a new job with no parent, a scope
 * built from a context, and launch, which settles its context before handing the block to
 * BuildersKt.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' builders as the app's Java files call them. In launch, bit 0 of mask means
 * the context was left out (the empty one is used); the start is always the default.
 */
public abstract class Builders {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // For example, mask 1 ignores a given Dispatchers.IO and uses the empty context; mask 0
        // with a null context does the same, so a null never reaches BuildersKt.
        CoroutineContext used = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, used, CoroutineStart.DEFAULT, block);
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }
}
