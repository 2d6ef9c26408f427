/*
 * Runs the main connect screen and reacts to VPN state changes. onCreate wires six views to
 * ClickHandler indices 0 to 5 and observes VpnStateManager.stateLiveData through index 6. It also
 * hands the launching intent to ConnectIntentHandler, and onNewIntent does the same for later
 * intents. updateStatus posts a new ConnectState and preloads ads, then launches one of two
 * lifecycle jobs. Traffic figures arrive through showTraffic, and a TimerHelper runs at interval
 * 600 from onStart until onDestroy sets it to 0 and unregisters it. onStop may stop the VPN,
 * depending on the one-shot shouldDisconnect flag.
 */
package com.belnodor.proxy.vpn;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ads.AdKeys;
import ads.AdLoader;
import ads.InterstitialAd;
import base.BaseActivity;
import binding.MainBinding;
import app.config.ActivityExtensionsKt;
import app.config.AppConfig;
import app.config.VpnStateManager;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import app.core.AppCore;
import app.config.ActionCallback;
import app.startup.StartupLambda;
import lazyinit.LazyInit;
import app.log.Logger;
import app.state.ConnectState;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.ui.ClickHandler;
import app.ui.ConnectIntentHandler;
import app.ui.ConnectionStatusJob;
import app.ui.FlagSetter;
import app.ui.MainActivityCallback;
import app.ui.ObserverWrapper;
import app.ui.StartupTask;
import app.ui.StateObserverTask;
import vpncore.ConnectionListener;
import vpncore.TimerHelper;
import vpncore.TrafficStats;
import vpnprepare.VpnPrepareContract;

import java.util.Collections;
import java.util.List;

public final class MainActivity extends BaseActivity implements ConnectionListener {
    public static final int STABILITY = 0;

    public final Lazy binding = LazyInit.lazy(new StartupLambda(this, 13));
    /**
     * Results from the VPN permission flow come back to MainActivityCallback index 0, and results
     * from RoutesActivity come back to index 1.
     */
    public final ActivityResultLauncher vpnPermissionLauncher;
    public final ActivityResultLauncher routesLauncher;
    public final TimerHelper ticker;
    /**
     * Read and cleared on every onStop, so a request to disconnect applies to the next stop only.
     */
    public boolean shouldDisconnect;

    /**
     * Registering both launchers during construction meets the Activity Result rule that launchers
     * be registered before the activity reaches STARTED.
     */
    public MainActivity() {
        super();
        ActivityResultLauncher launcher1 = this.registerForActivityResult(new VpnPrepareContract(),
                new MainActivityCallback(this, 0));
        this.vpnPermissionLauncher = launcher1;
        ActivityResultLauncher launcher2 = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new MainActivityCallback(this, 1));
        this.routesLauncher = launcher2;
        this.ticker = new TimerHelper();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConstraintLayout root = this.getBinding().root;
        ActivityExtensionsKt.setupEdgeToEdge(this, root, this.getBinding().container);

        // The activity fills both argument slots; it implements ConnectionListener itself.
        this.ticker.register(this, this);
        // Called after super.onCreate, so the binding and resources are ready.
        this.loadRandomFlags();

        ImageView btnPrivacy = this.getBinding().privacyButton;
        ActivityExtensionsKt.setOnClick(btnPrivacy, new ClickHandler(this, 0));

        ImageView btnConnect = this.getBinding().connectButton;
        ActivityExtensionsKt.setOnClick(btnConnect, new ClickHandler(this, 1));

        LinearLayout llFlag = this.getBinding().flagLayout;
        ActivityExtensionsKt.setOnClick(llFlag, new ClickHandler(this, 2));

        TextView tvRoute = this.getBinding().routeText;
        ActivityExtensionsKt.setOnClick(tvRoute, new ClickHandler(this, 3));

        LinearLayout btnMin10 = this.getBinding().min10Button;
        ActivityExtensionsKt.setOnClick(btnMin10, new ClickHandler(this, 4));

        LinearLayout btnMin15 = this.getBinding().min15Button;
        ActivityExtensionsKt.setOnClick(btnMin15, new ClickHandler(this, 5));

        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        VpnStateManager.stateLiveData.observe(this,
                new ObserverWrapper(new ClickHandler(this, 6), 0));

        // Both onCreate and onNewIntent pass their intent to a ConnectIntentHandler running in
        // this activity's lifecycle scope.
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new ConnectIntentHandler(this.getIntent(), this, null));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION,
                new ConnectIntentHandler(intent, this, null));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set on every onStart and reset to 0 in onDestroy.
        this.ticker.setInterval(600L);
        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION, new StartupTask(2, null));
    }

    @Override
    public final void onStop() {
        // Stops the VPN only when it is connected and shouldDisconnect was set; in every other
        // case onStop only clears the flag.
        if (VpnStateManager.isConnected(VpnStateManager.currentState) && this.shouldDisconnect) {
            AppCore.stopVpn();
        }
        this.shouldDisconnect = false;
        super.onStop();
    }

    public final MainBinding getBinding() {
        return (MainBinding) this.binding.getValue();
    }

    /**
     * Shows the current route's flag and name, then fills four slots with flags of other routes
     * picked at random.
     */
    public final void loadRandomFlags() {
        this.getBinding().flagImage.setImageResource(
                AppCore.getFlagResId(AppConfig.getCurrentRoute()));
        this.getBinding().routeText.setText(AppConfig.getCurrentRoute());

        try {
            String[] routes = this.getResources().getStringArray(R.array.available_routes);
            List<String> list = ArraysKt.toMutableList(routes);
            // Removes only the first entry equal to the current route. Example: with six routes
            // including the current one, five remain, they are shuffled, and four of them are
            // shown.
            list.remove(AppConfig.getCurrentRoute());
            Collections.shuffle(list);
            this.getBinding().randomFlag1.setImageResource(AppCore.getFlagResId(list.get(0)));
            this.getBinding().randomFlag2.setImageResource(AppCore.getFlagResId(list.get(1)));
            this.getBinding().randomFlag3.setImageResource(AppCore.getFlagResId(list.get(2)));
            // With fewer than four other routes, get throws; the catch logs it and leaves the
            // slots already set as they are.
            this.getBinding().randomFlag4.setImageResource(AppCore.getFlagResId(list.get(3)));
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }

    public final void showTraffic(TrafficStats stats) {
        try {
            // formatFileSize gives a string such as "1.5 MB", and splitting on a space yields
            // ["1.5", "MB"]: index 0 is the number and index 1 the unit.
            List upload = StringsKt.split(Formatter.formatFileSize(this, stats.uploadBytes),
                    new String[]{" "}, false, 0);
            List download = StringsKt.split(Formatter.formatFileSize(this, stats.downloadBytes),
                    new String[]{" "}, false, 0);

            this.getBinding().uploadValue.setText((CharSequence) upload.get(0));
            // If the formatted text has no space, get(1) throws here after the upload value has
            // already been shown; the catch logs it.
            this.getBinding().uploadUnit.setText(this.getString(R.string.speed, upload.get(1)));
            this.getBinding().downloadValue.setText((CharSequence) download.get(0));
            this.getBinding().downloadUnit.setText(this.getString(R.string.speed, download.get(1)));
        } catch (Throwable t) {
            Logger.logError(t);
        }
    }

    /**
     * Publishes the new state and preloads ads, then picks the lifecycle job that handles the
     * transition.
     */
    public final void updateStatus(ConnectState result) {
        // postValue may be called from any thread, and LiveData delivers the value on the main
        // thread.
        VpnStateManager.stateLiveData.postValue(result);
        AdLoader.loadAd(AdKeys.backAd.getValue(), null, 3);
        AdLoader.loadAd(AdKeys.resultAd.getValue(), null, 3);

        // Only Connecting selects the connect ad; every other state loads the stop ad.
        InterstitialAd target = result == ConnectState.Connecting
                ? AdKeys.connectAd.getValue() : AdKeys.stopAd.getValue();
        // Shared by the FlagSetter callback and, when animations are not allowed, by the
        // ConnectionStatusJob that receives the same reference.
        Ref.BooleanRef tempFlag = new Ref.BooleanRef();
        AdLoader.loadAd(target, new FlagSetter(tempFlag, 0), 1);

        boolean animsAllowed = AppConfig.isAllowedPermission(AppConfig.getInfoPool().getAnims());
        Function2 proc;
        // The permission check on getAnims decides the path: allowed preloads the animation ad and
        // runs StateObserverTask; otherwise ConnectionStatusJob runs with tempFlag.
        if (animsAllowed) {
            AdLoader.loadAd(AdKeys.animationAd.getValue(), null, 3);
            proc = new StateObserverTask(this, result, null);
        } else {
            proc = new ConnectionStatusJob(this, tempFlag, result);
        }

        ActivityExtensionsKt.launchInLifecycle(this, ActionCallback.NO_ACTION, proc);
    }

    /**
     * Preloads the back and route ads, then opens RoutesActivity through routesLauncher, so its
     * result reaches MainActivityCallback index 1.
     */
    public static final void launchRoutes(MainActivity activity) {
        AdLoader.loadAd(AdKeys.backAd.getValue(), null, 3);
        AdLoader.loadAd(AdKeys.routeAd.getValue(), null, 3);
        Intent intent = new Intent(activity, RoutesActivity.class);
        activity.routesLauncher.launch(intent);
    }

    @Override
    public final void onDestroy() {
        // Setting the interval to 0 before unregistering comes after the 600 set in onStart.
        this.ticker.setInterval(0L);
        this.ticker.unregister(this);
        super.onDestroy();
    }
}
