/*
 * From API 30, lets content extend into the display cutout on every edge, replacing the
 * short-edges mode set by the API 28 class.
 */
package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/**
 * API 30+: content goes under the display cutout on every edge.
 */
public class EdgeToEdgeApi30 extends EdgeToEdgeApi29 {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
