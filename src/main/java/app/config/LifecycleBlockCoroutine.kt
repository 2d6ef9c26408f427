/*
 * Wraps a suspend block so that cancellation runs a cleanup action. Only a CancellationException
 * runs cancel before being rethrown; any other exception passes through without it.
 */
package app.config

import base.BaseActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs a screen's job in its lifecycle scope; when the job is cancelled (the screen is destroyed),
 * the cancel action runs.
 */
class LifecycleBlockCoroutine(
    private val activity: BaseActivity,
    private val block: suspend (CoroutineScope) -> Unit,
    private val cancel: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } catch (e: CancellationException) {
            cancel()
            // Rethrowing keeps the coroutine cancelled; swallowing it would let the job end as if
            // it had completed normally.
            throw e
        }
    }
}
