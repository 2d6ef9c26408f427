// Stand-in for the device-side tunnel (an Android VpnService and its proxy engine), which cannot run here.
package vpncore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.config.VpnStateManager;
import app.state.ConnectState;
import com.belnodor.proxy.vpn.data.Route;

/**
 * Opens a TCP connection to the route's server (h, p1), sends the route's secret, and counts the
 * bytes that cross the connection, reported per second since the previous report. States go to
 * VpnStateManager: Connecting on start, Connected (which grants the time) once the server took the
 * connection, Stopped when it fails, closes or is stopped.
 */
public final class ProxyEngine {
    private static Socket socket;
    private static int generation;
    private static boolean connected;
    private static long uploaded;
    private static long downloaded;
    private static long reportedAt;

    public static synchronized void start(Route route) {
        final int run = ++generation;
        final Socket next = new Socket();
        socket = next;
        connected = false;
        uploaded = 0L;
        downloaded = 0L;
        reportedAt = System.nanoTime();
        VpnStateManager.setState(ConnectState.Connecting);
        Thread worker = new Thread(() -> serve(run, next, route), "tunnel");
        worker.setDaemon(true);
        worker.start();
    }

    private static void serve(int run, Socket s, Route route) {
        try {
            s.connect(new InetSocketAddress(route.getH(), route.getP1()), 5000);
            OutputStream out = s.getOutputStream();
            byte[] hello = route.getS().getBytes(StandardCharsets.UTF_8);
            out.write(hello);
            out.flush();
            synchronized (ProxyEngine.class) {
                if (run != generation) {
                    return;
                }
                uploaded += hello.length;
                connected = true;
                VpnStateManager.onStateChanged(ConnectState.Connected);
            }
            InputStream in = s.getInputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                synchronized (ProxyEngine.class) {
                    downloaded += n;
                }
            }
        } catch (IOException e) {
            // refused, unreachable or closed: the run ends below
        } finally {
            ended(run);
        }
    }

    private static synchronized void ended(int run) {
        if (run == generation) {
            stop();
        }
    }

    /** Ends the current run, if any, and reports Stopped once for it. */
    public static synchronized void stop() {
        Socket s = socket;
        if (s == null) {
            return;
        }
        generation++;
        socket = null;
        connected = false;
        try {
            s.close();
        } catch (IOException ignored) {
        }
        VpnStateManager.onStateChanged(ConnectState.Stopped);
    }

    public static synchronized boolean isConnected() {
        return connected;
    }

    public static synchronized TrafficStats traffic() {
        long now = System.nanoTime();
        long ms = Math.max(1L, (now - reportedAt) / 1_000_000L);
        TrafficStats rate = new TrafficStats(uploaded * 1000L / ms, downloaded * 1000L / ms);
        uploaded = 0L;
        downloaded = 0L;
        reportedAt = now;
        return rate;
    }
}
