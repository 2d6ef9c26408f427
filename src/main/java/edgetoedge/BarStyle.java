/*
 * Describes one system bar's edge-to-edge look. The EdgeToEdge classes ask it for a scrim colour,
 * picking the dark or light value from the isDark flag they pass, and on API 29+ use nightMode to
 * choose between that scrim and a transparent bar.
 */
package edgetoedge;

import android.graphics.Color;

import functions.Callback1;

/**
 * How one system bar is drawn edge to edge: its scrim colour for light and dark UI, and a
 * nightMode of 0 for "follow the system" (on API 29+ the platform then draws its own contrast scrim).
 */
public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final Callback1 detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, Callback1 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public final int getScrim(boolean isDark) {
        return isDark ? this.darkScrim : this.lightScrim;
    }

    public final int getScrimWithEnforcedContrast(boolean isDark) {
        return this.nightMode == 0 ? Color.TRANSPARENT : getScrim(isDark);
    }
}
