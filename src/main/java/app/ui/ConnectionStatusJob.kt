/*
 * Runs as a coroutine body that keeps the main activity's shouldDisconnect flag set while it waits
 * in one-second steps, then settles the UI from the connect state it was given. A Connecting state
 * becomes Connected, with an interstitial shown, only when VpnStateManager reports a connected
 * current state; otherwise the disconnected view is shown. Any other given state shows the
 * connecting view.
 */
package app.ui

import ads.AdKeys
import app.config.ActivityExtensionsKt
import app.config.VpnStateManager
import app.core.AppCore
import app.state.ConnectState
import com.belnodor.proxy.vpn.MainActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ConnectionStatusJob(
    private val mainActivity: MainActivity,
    private val vpnState: Ref.BooleanRef,
    private val connectState: ConnectState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = mainActivity

        activity.shouldDisconnect = true
        var retryCount = 0
        // Wait at least 5 seconds, and up to 20 seconds while the flag is not set
        while (scope.isActive && (!vpnState.element && retryCount < 20 || retryCount < 5)) {
            delay(1000L)
            retryCount++
        }

        activity.shouldDisconnect = false
        // The branch follows the state captured at construction, not the live state.
        when (connectState) {
            ConnectState.Connecting -> {
                if (VpnStateManager.isConnected(VpnStateManager.currentState)) {
                    val newState = ConnectState.Connected
                    VpnStateManager.onStateChanged(newState)
                    ActivityExtensionsKt.showInterstitial(
                        activity, newState,
                        AdKeys.connectAd.value,
                        activity.shouldDisconnect, false
                    )
                } else {
                    AppCore.showDisconnected()
                }
            }
            else -> {
                AppCore.showConnecting()
            }
        }
    }
}
