/*
 * Answers, for a Resources passed as a plain Object, whether the uiMode night bits of its
 * configuration say night mode is on. The two static instances behave the same; any value other
 * than night-yes, including undefined, gives false.
 */
package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.Callback1;

import runtime.LambdaBase;

/**
 * Tells from a Resources whether the UI is in night mode; one instance per bar style.
 */
public final class DarkModeCheck extends LambdaBase implements Callback1 {
    public static final DarkModeCheck STATUS_BAR_CHECK = new DarkModeCheck();
    public static final DarkModeCheck NAVIGATION_BAR_CHECK = new DarkModeCheck();

    public DarkModeCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return Boolean.valueOf(night == Configuration.UI_MODE_NIGHT_YES);
    }
}
