/*
 * A suspend function of a CoroutineScope that returns Unit as soon as it is invoked.
 */
package tasks

import com.google.android.gms.internal.ads.Gp
import kotlinx.coroutines.CoroutineScope

/**
 * Startup's background ad task. The stand-in SDK needs no work from it, so it returns at once.
 */
class AdTask(private val gp: Gp, continuation: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
    }
}
