/*
 * Colour ints in packed ARGB form, ready to serve as a BarStyle's light and dark scrims.
 */
package edgetoedge;

/**
 * The translucent navigation bar scrims for light and dark UI.
 */
public abstract class BarDefaults {
    public static final int LIGHT_COLOR = 0xE6FFFFFF;
    public static final int DARK_COLOR = 0x801B1B1B;
}
