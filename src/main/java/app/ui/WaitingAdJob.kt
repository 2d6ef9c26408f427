/*
 * Waits on the waiting screen while an animation ad loads into its frame and a second ad is
 * requested through statusFlow, then either shows that ad or settles the connection UI. The
 * activity's disconnectRequested flag stays true for the whole wait. The wait limit lives in an
 * IntRef handed to the request callback, so the callback can change it while the loop runs.
 */
package app.ui

import ads.AdKeys
import ads.AdLoader
import android.view.View
import app.config.VpnStateManager
import app.core.AppCore
import app.state.ConnectState
import app.tasks.VpnRunnable
import com.belnodor.proxy.vpn.WaitingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class WaitingAdJob(
    private val waitingActivity: WaitingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activity = waitingActivity

        val adView = activity.binding.value.frameAd
        val animationAd = AdKeys.animationAd
        // The frame stays hidden until the animation ad is ready.
        adView.visibility = if (animationAd.value.isReady) View.VISIBLE else View.GONE

        AdLoader.loadAd(animationAd.value, WaitingCallback(activity, 1), 1)

        activity.disconnectRequested = true
        // Wait limit in seconds; the request callback receives it and may change it
        val totalSeconds = Ref.IntRef()
        totalSeconds.element = 20

        val timeoutCallback = VpnRunnable(totalSeconds, 10)
        activity.statusFlow.load(false, timeoutCallback)

        var seconds = 0
        // The pre-increment counts the pass before the check: with the limit at 20, passes 1 to 20
        // each wait one second and pass 21 ends the loop, so about 20 seconds unless the limit is
        // changed.
        while (scope.isActive && ++seconds <= totalSeconds.element) {
            delay(1000L)
        }

        activity.disconnectRequested = false

        // Only when WaitingActivity reports active is the requested ad shown. Otherwise, a
        // connecting state with a connected current state becomes Connected, a connecting state
        // without one shows disconnected, and anything else shows connecting.
        if (WaitingActivity.isActive) {
            val showCallback = WaitingCallback(activity, 2)
            activity.statusFlow.show(activity, showCallback)
        } else {
            if (WaitingActivity.isConnecting) {
                if (VpnStateManager.isConnected(VpnStateManager.currentState)) {
                    VpnStateManager.onStateChanged(ConnectState.Connected)
                } else {
                    AppCore.showDisconnected()
                }
            } else {
                AppCore.showConnecting()
            }
        }
    }
}
