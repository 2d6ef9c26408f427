/*
 * Replaces the base setup from API 26, when navigation bar icons can also turn dark. Content is
 * first laid out behind both bars; then each bar takes the scrim for its isDark flag and icons of
 * the opposite shade, so a dark status bar gets light icons.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * API 26+: both bars take their scrim, and both bars' icons follow the UI.
 */
public class EdgeToEdgeApi26 extends EdgeToEdgeBase {
    @Override
    public void setUp(BarStyle status, BarStyle navigation, Window window, View decorView,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(status.getScrim(statusBarIsDark));
        window.setNavigationBarColor(navigation.getScrim(navigationBarIsDark));
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
