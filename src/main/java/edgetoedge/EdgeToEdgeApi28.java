/*
 * From API 28, sets the window's cutout mode so content can extend into the display cutout on the
 * short edges; setUp is inherited unchanged.
 */
package edgetoedge;

import android.view.Window;
import android.view.WindowManager;

/**
 * API 28+: content also goes under the display cutout on the short edges.
 */
public class EdgeToEdgeApi28 extends EdgeToEdgeApi26 {
    @Override
    public void adjustLayout(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
