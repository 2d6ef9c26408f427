/*
 * Republishes the current state so that the status views redraw, and calls AdLoader.loadAd on the
 * rewarded placement; kind does not change this.
 */
package app.ui

import ads.AdKeys
import ads.AdLoader
import app.config.VpnStateManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs each time the main screen starts: the status views get the current state and the rewarded
 * ad of the +10 / +15 buttons is loaded.
 */
class StartupTask(
    private val kind: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // LiveData's value setter must run on the main thread, or it throws.
        VpnStateManager.stateLiveData.value = VpnStateManager.currentState
        AdLoader.loadAd(AdKeys.rewardAd.value, null, 3)
    }
}
