/*
 * Base edge-to-edge setup that the API-level classes extend: setUp lays content behind the bars
 * and colours them, and adjustLayout, left empty here, is where later levels change the cutout
 * mode.
 */
package edgetoedge;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import bars.BarController;

/**
 * Edge to edge below API 26: the navigation bar keeps its dark scrim (its icons can't turn dark),
 * the status bar icons follow the UI where the platform allows (23+).
 */
public class EdgeToEdgeBase extends BarController {
    @Override
    public void setUp(BarStyle status, BarStyle navigation, Window window, View decorView,
                      boolean statusBarIsDark, boolean navigationBarIsDark) {
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(status.getScrim(statusBarIsDark));
        // The navigation bar takes darkScrim whatever navigationBarIsDark says, since its icon
        // colour isn't set here.
        window.setNavigationBarColor(navigation.darkScrim);
        new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(!statusBarIsDark);
    }

    @Override
    public void adjustLayout(Window window) {
    }
}
