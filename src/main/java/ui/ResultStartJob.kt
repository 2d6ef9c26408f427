package ui

import ads.AdKeys
import ads.AdLoader
import com.belnodor.proxy.vpn.ResultActivity
import functions.Callback1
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
        val ad = AdKeys.resultAd.value
        AdLoader.loadAd(ad, object : Callback1 {
            override fun invoke(value: Any?): Any? {
                val loaded = ad.cache.sourceToShow
                if (value == true && loaded != null) ad.populateNativeAd(loaded, activity.getBinding().frameAd)
                return Unit
            }
        }, 1)
    }
}
