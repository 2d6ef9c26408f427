/*
 * Puts a native ad into its frame when its load callback reports success.
 */
package ui

import ads.NativeAd
import android.widget.FrameLayout
import functions.Callback1

/**
 * A native placement's load callback that puts the loaded ad into its frame on the screen.
 */
class NativeAdSlot(private val ad: NativeAd, private val frame: FrameLayout) : Callback1 {
    override fun invoke(value: Any?): Any? {
        val loaded = ad.cache.sourceToShow
        // Only a Boolean true with a cached source populates the frame; false, null or an empty
        // cache leaves it untouched.
        if (value == true && loaded != null) ad.populateNativeAd(loaded, frame)
        return Unit
    }
}
