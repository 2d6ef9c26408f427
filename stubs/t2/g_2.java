// Stand-in for the mobile-ads SDK's log helper, writing to android.util.Log.
package t2;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    public static void e(String msg, Throwable th) {
        Log.e(TAG, msg, th);
    }

    public static void h(String msg, Throwable th) {
        Log.w(TAG, msg, th);
    }

    public static void i(String msg, Throwable th) {
        Log.i(TAG, msg, th);
    }
}
