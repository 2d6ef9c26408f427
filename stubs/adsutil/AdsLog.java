// Stand-in for the mobile-ads SDK's logger, writing to android.util.Log.
package adsutil;

import android.util.Log;

public final class AdsLog {
    private static final String TAG = "Ads";

    public static void error(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }

    public static void warn(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }

    public static void info(String msg, Throwable th) {
        Log.i(TAG, msg, th);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
