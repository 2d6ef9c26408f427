/*
 * Suspend block that replays a connect tap when the main screen is opened with the service extra
 * while the VPN is stopped, by invoking ClickHandler kind 1, which then asks for VPN permission.
 */
package app.ui

import android.content.Intent
import app.config.VpnStateManager
import com.belnodor.proxy.vpn.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Handles an intent that reached the main screen: one from the come-back notification ("service")
 * reconnects when the VPN is stopped, as a tap on the connect button would.
 */
class ConnectIntentHandler(
    private val intent: Intent?,
    private val activity: MainActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null intent or a missing extra compares as not true, so nothing happens.
        if (intent?.getBooleanExtra("service", false) == true && VpnStateManager.isStopped(VpnStateManager.currentState)) {
            ClickHandler(activity, 1).invoke(null)
        }
    }
}
