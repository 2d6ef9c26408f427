/*
 * The single callback the timer calls, on the main thread, with fresh traffic figures.
 */
package vpncore;

/**
 * Told the tunnel's traffic while a TimerHelper it registered with is ticking.
 */
public interface ConnectionListener {
    void showTraffic(TrafficStats stats);
}
