/*
 * Suspend block for a lifecycle scope that suspends for delayMs milliseconds and then returns.
 */
package app.config

import base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * launchAfterDelay's job: waits delayMs in the screen's lifecycle scope.
 */
class LaunchCoroutine(
    private val activity: BaseActivity,
    private val delayMs: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A zero or negative delay returns at once without suspending.
        delay(delayMs.toLong())
    }
}
