/*
 * An immutable pair of upload and download figures, returned by ProxyEngine.traffic and passed to
 * ConnectionListener.showTraffic.
 */
package vpncore;

/**
 * Bytes per second sent and received through the tunnel.
 */
public final class TrafficStats {
    public final long uploadBytes;
    public final long downloadBytes;

    public TrafficStats(long uploadBytes, long downloadBytes) {
        this.uploadBytes = uploadBytes;
        this.downloadBytes = downloadBytes;
    }
}
