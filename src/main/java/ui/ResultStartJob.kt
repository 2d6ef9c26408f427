/*
 * When invoked in a coroutine, asks AdLoader to load the result native ad with a NativeAdSlot
 * aimed at the result screen's ad frame, so the slot can place the ad there when called with true.
 */
package ui

import ads.AdKeys
import ads.AdLoader
import com.belnodor.proxy.vpn.ResultActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Puts the result native ad into the screen once one is loaded.
 */
class ResultStartJob(
    private val activity: ResultActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader.loadAd(AdKeys.resultAd.value, NativeAdSlot(AdKeys.resultAd.value, activity.getBinding().frameAd), 1)
    }
}
