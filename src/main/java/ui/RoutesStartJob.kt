/*
 * When invoked in a coroutine, asks AdLoader to load the route native ad with a NativeAdSlot aimed
 * at the routes screen's ad frame, so the slot can place the ad there when called with true.
 */
package ui

import ads.AdKeys
import ads.AdLoader
import com.belnodor.proxy.vpn.RoutesActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Puts the route native ad into the screen once one is loaded.
 */
class RoutesStartJob(
    private val activity: RoutesActivity,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AdLoader.loadAd(AdKeys.routeAd.value, NativeAdSlot(AdKeys.routeAd.value, activity.getBinding().frameAd), 1)
    }
}
