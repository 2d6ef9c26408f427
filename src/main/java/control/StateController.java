/*
 * Holds two public boolean flags, both false until update() assigns them in one call.
 */
package control;

/**
 * Two switches set together by update(); ActionCallback's cancel action turns the first on and the
 * second off.
 */
public final class StateController {
    public boolean first;
    public boolean second;

    public final void update(boolean first, boolean second) {
        this.first = first;
        this.second = second;
    }
}
