/*
 * Suspend block that fills the result text from the opening intent; a positive reward extra takes
 * precedence over connect.
 */
package app.ui

import android.content.Intent
import com.belnodor.proxy.vpn.R
import com.belnodor.proxy.vpn.ResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Shows what the result screen was opened for: the minutes a reward added ("reward"), or the
 * outcome of a connect ("connect").
 */
class ResultIntentHandler(
    private val intent: Intent?,
    private val activity: ResultActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null intent or a missing extra gives 0, which falls through to the connect branch.
        val minutes = intent?.getIntExtra("reward", 0) ?: 0
        activity.getBinding().resultText.text = if (minutes > 0) {
            // For example, reward 15 formats result_reward with 15.
            activity.getString(R.string.result_reward, minutes)
        } else {
            // A missing or false connect extra shows the disconnected text.
            activity.getString(if (intent?.getBooleanExtra("connect", false) == true) R.string.result_connected else R.string.result_disconnected)
        }
    }
}
