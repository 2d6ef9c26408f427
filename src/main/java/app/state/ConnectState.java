/*
 * The VPN connection states that the screens publish through VpnStateManager and render.
 */
package app.state;

public enum ConnectState {
    Idle,
    Connecting,
    Connected,
    Stopping,
    Stopped
}
