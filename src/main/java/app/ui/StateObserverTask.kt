/*
 * Suspend block that opens WaitingActivity for a state change after writing its static flags. The
 * flags are set before startActivity because they are static fields that the screen reads when it
 * starts. Every state other than Connecting counts as a disconnect.
 */
package app.ui

import android.content.Intent
import app.config.ActivityExtensionsKt
import app.state.ConnectState
import com.belnodor.proxy.vpn.MainActivity
import com.belnodor.proxy.vpn.WaitingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * With animations allowed, a connect or disconnect waits on WaitingActivity. Its flags are set
 * before it is created: connecting or stopping, and whether the main screen is in front (then the
 * waiting screen may show its ad).
 */
class StateObserverTask(
    private val activity: MainActivity,
    private val state: ConnectState,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        WaitingActivity.isConnecting = state == ConnectState.Connecting
        WaitingActivity.isActive = ActivityExtensionsKt.isResumed(activity)
        activity.startActivity(Intent(activity, WaitingActivity::class.java))
    }
}
