/*
 * Immutable value object grouping a millisecond time, an ad config, a payload, a min and max pair,
 * and a retry count.
 */
package app.ads;

import adconfig.AdConfig;

import com.google.android.gms.internal.ads.UH;

public final class AdSettings {
    public final long timeMillis;
    public final AdConfig config;
    public final UH payload;
    public final double minValue;
    public final double maxValue;
    public final int retryCount;

    /**
     * Stores each argument exactly as given, with no range or null checks.
     */
    public AdSettings(long time, AdConfig value1, UH payload, double min, double max, int retry) {
        this.timeMillis = time;
        this.config = value1;
        this.payload = payload;
        this.minValue = min;
        this.maxValue = max;
        this.retryCount = retry;
    }
}
