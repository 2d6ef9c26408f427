/*
 * Process-wide singleton through which the rest of the app reaches the Application, system
 * services, the route-to-server lookup and the VPN stop and state-publish actions. app must be
 * assigned before any getter is used, because every getter reads it and reading a lateinit
 * property before assignment throws. Getters are computed anew on each access.
 */
package app.core

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.UserManager
import app.config.AppConfig
import app.config.VpnStateManager
import app.state.ConnectState
import com.belnodor.proxy.vpn.data.Route
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import functions.Callback1
import vpncore.ProxyEngine

/**
 * The app-wide holder: the application, the services read from it, and the VPN actions the screens call.
 */
object AppCore {
    lateinit var app: Application

    // Builds the intent that opens the app from the VPN's notification.
    @JvmField
    var activityIntent: Callback1? = null

    // Storage that is readable before the user unlocks the device; config.db and the rules live there.
    @JvmStatic
    val deviceStorage: Context
        get() = app.createDeviceProtectedStorageContext()

    @JvmStatic
    val userManager: UserManager
        get() = app.getSystemService(UserManager::class.java)!!

    @JvmStatic
    val packageInfo: PackageInfo
        get() = AppConfig.getPackageInfo()

    @JvmStatic
    val notificationManager: NotificationManager
        get() = app.getSystemService(NotificationManager::class.java)!!

    // Flags are drawables named after the route: "United-Kingdom" -> flag_united_kingdom.
    @JvmStatic
    fun getFlagResId(route: String): Int =
        app.resources.getIdentifier("flag_" + route.lowercase().replace('-', '_'), "drawable", app.packageName)

    // The server of a route, from the RoutesPool config (route name -> Route); an unknown route has none.
    @JvmStatic
    fun routeServer(name: String): Route {
        // If the preference returns null, the cast to String throws before Gson is reached.
        val json = AppConfig.routesPoolConfigPref.getValue(AppConfig.properties[11], null) as String
        // The anonymous TypeToken subclass keeps the Map<String, Route> type arguments that
        // erasure would drop, so Gson builds Route values.
        val type = object : TypeToken<Map<String, Route>>() {}.type
        // Malformed JSON is caught by runCatching and treated as no map; a JSON null also gives
        // null.
        val routes: Map<String, Route>? = runCatching { Gson().fromJson<Map<String, Route>>(json, type) }.getOrNull()
        // A missing name or a missing map gives a new default Route; for example, "Mars" looked up
        // in {"Germany": …} returns Route().
        return routes?.get(name) ?: Route()
    }

    @JvmStatic
    fun stopVpn() = ProxyEngine.stop()

    // A connect attempt that did not reach Connected: the tunnel is dropped and Stopped is published.
    @JvmStatic
    fun showDisconnected() {
        // The engine is stopped first, so the published Stopped matches the tunnel.
        ProxyEngine.stop()
        VpnStateManager.setState(ConnectState.Stopped)
    }

    // After a stop: publishes the state the tunnel is in now.
    @JvmStatic
    fun showConnecting() {
        // Reads the engine instead of assuming Stopped, so a tunnel that is still up is shown as
        // Connected.
        VpnStateManager.setState(if (ProxyEngine.isConnected()) ConnectState.Connected else ConnectState.Stopped)
    }
}
