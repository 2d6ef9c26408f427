/*
 * Supplies a coroutine dispatcher that forwards each block, with its context, to
 * Dispatchers.Default, so blocks run on that shared thread pool.
 */
package scheduling;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The background dispatcher: runs its blocks on kotlinx.coroutines' Default pool.
 */
public final class BackgroundDispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }
}
