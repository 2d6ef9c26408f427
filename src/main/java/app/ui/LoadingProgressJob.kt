/*
 * Moves the loading screen's progress bar from 1 to 100 while an ad loads, then shows that ad. The
 * step delay sits in a LongRef handed to the load callback, so the callback can speed up or slow
 * the bar while the loop runs. At the starting 200 ms a full run takes about 20 seconds.
 */
package app.ui

import ads.AdKeys
import ads.AdLoader
import app.tasks.VpnRunnable
import com.belnodor.proxy.vpn.LoadingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class LoadingProgressJob(
    private val loadingActivity: LoadingActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Step delay in milliseconds; the ad load callback receives it and may change it
        val delayRef = Ref.LongRef()
        delayRef.element = 200L
        AdLoader.loadAd(
            AdKeys.loadingAd.value,
            VpnRunnable(delayRef, 8), 1
        )
        var progress = 0

        while (scope.isActive) {
            progress++
            if (progress > 100) {
                break
            }
            loadingActivity.binding.value.progressBar.setProgress(progress)
            delay(delayRef.element)
        }

        AdKeys.loadingAd.value.show(loadingActivity, VpnRunnable(loadingActivity, 9))
    }
}
