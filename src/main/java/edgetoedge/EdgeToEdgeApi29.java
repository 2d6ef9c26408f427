/*
 * Sets up edge to edge on API 29+, where the platform can enforce bar contrast itself; the bars
 * are laid out over, coloured and given their icon appearance in the same order as in the API 26
 * class.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * API 29+: a bar that follows the system (nightMode 0) stays transparent and the platform enforces
 * its contrast; the status bar never gets the platform scrim.
 */
public class EdgeToEdgeApi29 extends EdgeToEdgeApi28 {
    @Override
    public void setUp(BarStyle status, BarStyle navigation, Window window, View decorView,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(status.getScrimWithEnforcedContrast(statusBarIsDark));
        // For example, a navigation nightMode of 0 with dark UI gives a transparent bar with
        // platform contrast on; any other nightMode gives the dark scrim with contrast off.
        window.setNavigationBarColor(navigation.getScrimWithEnforcedContrast(navigationBarIsDark));
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(navigation.nightMode == 0);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
