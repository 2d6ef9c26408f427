/*
 * Abstract contract for edge-to-edge window setup. setUp takes the two bar styles, the window, its
 * decor view and whether each bar is dark, and adjustLayout applies layout changes to the window.
 */
package bars;

import android.view.View;
import android.view.Window;

import edgetoedge.BarStyle;

/**
 * Lays a window out edge to edge as far as the running API level allows (see edgetoedge.EdgeToEdge*).
 */
public abstract class BarController {
    public abstract void setUp(BarStyle status, BarStyle navigation, Window window, View decorView,
                               boolean statusBarIsDark, boolean navigationBarIsDark);

    public abstract void adjustLayout(Window window);
}
