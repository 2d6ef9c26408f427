/*
 * End-to-end Robolectric tests of connecting. setUp opens a loopback ServerSocket and writes a
 * remote config whose only route, United-Kingdom, points at that socket's port, so a connect tap
 * reaches a live listener. The tests drive MainActivity, WaitingActivity and LoadingActivity, and
 * use waitFor to poll work the engine does on its own threads. They check the state, the total
 * time, which screens start and the auto-stop notification. Closing the server first makes the
 * connect fail.
 */
package com.belnodor.proxy.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.startup.BackStageTask;
import app.state.ConnectState;
import prefs.AppPreferences;
import vpncore.ProxyEngine;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private ServerSocket server;

    @Before
    public void setUp() throws Exception {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        // Port 0 lets the system pick a free port, and 5 is the backlog of pending connections.
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        File config = File.createTempFile("remote", ".json");
        // p1 carries the server's port, so connecting to this route reaches the test's socket.
        String routes = "{\"United-Kingdom\":{\"h\":\"localhost\",\"s\":\"key\",\"p1\":" + server.getLocalPort() + ",\"p2\":0}}";
        Files.write(config.toPath(), ("{\"RoutesPoolParar301\":" + org.json.JSONObject.quote(routes) + "}").getBytes());
        System.setProperty("remoteconfig.file", config.getPath());
    }

    @After
    public void tearDown() throws Exception {
        AppCore.stopVpn();
        // the state LiveData is static: its pending post must reach the looper before the test ends
        shadowOf(Looper.getMainLooper()).idle();
        server.close();
        System.clearProperty("remoteconfig.file");
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling the looper each
        // round so that posts from the engine's threads run. The final assert fails if the
        // condition never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Intent started(Activity activity, Class<?> type) {
        // Consumes started intents until one targets the class. Intents before it are dropped, and
        // null means none matched.
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    private MainActivity connected() throws Exception {
        // A null prepare result means VPN consent is already given, so connecting shows no dialog.
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second lets the main screen's startup work finish before the tap.
        idle(1);
        main.getBinding().connectButton.performClick();
        waitFor(ProxyEngine::isConnected);
        // Six more seconds let the connect flow finish and start the result screen.
        idle(6);
        return main;
    }

    @Test
    public void connectShowsResultAndSecondTapDisconnects() throws Exception {
        MainActivity main = connected();
        Intent result = started(main, ResultActivity.class);
        assertTrue(result.getBooleanExtra("connect", false));
        assertEquals(ConnectState.Connected, VpnStateManager.currentState);
        // After one connect, total time reads 600000 ms, which is ten minutes.
        assertEquals(600000L, AppPreferences.getTotalTime());
        assertEquals(main.getString(R.string.result_connected), main.getBinding().statusText.getText().toString());

        // A second tap on the same button disconnects.
        main.getBinding().connectButton.performClick();
        idle(6);
        assertEquals(ConnectState.Stopped, VpnStateManager.currentState);
        assertFalse(ProxyEngine.isConnected());
        assertEquals(main.getString(R.string.result_disconnected), main.getBinding().statusText.getText().toString());
    }

    @Test
    public void withAnimationsTheWaitingScreenShowsTheOutcome() throws Exception {
        // With the referred flag set, connecting goes through WaitingActivity, which must be built
        // by hand from the started intent.
        AppConfig.referUserPref.setValue(AppConfig.properties[1], true);
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        main.getBinding().connectButton.performClick();
        waitFor(ProxyEngine::isConnected);
        Intent wait = started(main, WaitingActivity.class);
        assertTrue(WaitingActivity.isConnecting && WaitingActivity.isActive);
        WaitingActivity waiting = Robolectric.buildActivity(WaitingActivity.class, wait).setup().get();
        assertEquals(main.getString(R.string.status_connecting), waiting.getBinding().statusText.getText().toString());
        // 21 seconds covers the waiting screen's timed wait, after which it starts the result
        // screen and finishes.
        idle(21);
        assertTrue(started(waiting, ResultActivity.class).getBooleanExtra("connect", false));
        assertTrue(waiting.isFinishing());
        assertEquals(ConnectState.Connected, VpnStateManager.currentState);
    }

    @Test
    public void deniedPermissionStartsNothing() {
        // A non-null prepare intent makes VpnPrepareContract launch the consent dialog. Answering
        // with RESULT_CANCELED maps to false, so nothing connects.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().connectButton.performClick();
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(ask, Activity.RESULT_CANCELED, null);
        idle(6);
        assertEquals(ConnectState.Idle, VpnStateManager.currentState);
    }

    @Test
    public void failedConnectEndsDisconnected() throws Exception {
        // Nothing listens on the port any more, so the connect fails and the state goes to
        // Stopped.
        server.close();
        ShadowVpnService.setPrepareResult(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        main.getBinding().connectButton.performClick();
        waitFor(() -> VpnStateManager.currentState == ConnectState.Stopped);
        idle(21);
        assertEquals(ConnectState.Stopped, VpnStateManager.currentState);
        assertNull(started(main, ResultActivity.class));
    }

    @Test
    public void usedUpTimeStopsTheVpn() throws Exception {
        connected();
        // With time left, BackStageTask(2) keeps the VPN up. After total time is set to 0, the
        // same run stops it.
        new BackStageTask(2).run();
        assertTrue(ProxyEngine.isConnected());
        AppPreferences.store.putLong("timeoftotal", 0L);
        new BackStageTask(2).run();
        assertFalse(ProxyEngine.isConnected());
        assertEquals(ConnectState.Stopped, VpnStateManager.currentState);
    }

    @Test
    public void leavingTheAppStopsTheVpnAfterBackStageMiAndCountsIt() throws Exception {
        // isVpnReady: allowed, referred, and the VPN consent asked again; backStageMi 0 stops at once
        String routes = "{\"United-Kingdom\":{\"h\":\"localhost\",\"s\":\"key\",\"p1\":" + server.getLocalPort() + ",\"p2\":0}}";
        String info = "{\"anims\":\"xx\",\"permiss\":\"nn\",\"backStageMi\":0,\"backStageCnt\":3}";
        Files.write(new File(System.getProperty("remoteconfig.file")).toPath(), ("{\"RoutesPoolParar301\":" + org.json.JSONObject.quote(routes)
                + ",\"InfoPoolParar301\":" + org.json.JSONObject.quote(info) + "}").getBytes());
        AppConfig.referUserPref.setValue(AppConfig.properties[1], true);
        ShadowVpnService.setPrepareResult(null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        controller.get().getBinding().connectButton.performClick();
        waitFor(ProxyEngine::isConnected);
        idle(6);
        // Prepare returns an intent again before leaving, so consent counts as needed once more.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        // Pausing and stopping the only activity leaves the app. With backStageMi 0 the VPN stops
        // at once, and the notification is posted off the main thread, hence waitFor.
        controller.pause().stop();
        waitFor(() -> shadowOf(AppCore.getNotificationManager()).size() == 1);
        assertFalse(ProxyEngine.isConnected());
        // The stop counts once toward today's auto-stops.
        assertEquals(1, AppConfig.getAutoStopCount());

        // the notification's tap: loading, then the main screen, which connects again
        Intent tap = shadowOf(shadowOf(AppCore.getNotificationManager()).getNotification(123).contentIntent).getSavedIntent();
        ShadowVpnService.setPrepareResult(null);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, tap).setup().get();
        // Three seconds let the loading screen hand over to the main screen.
        idle(3);
        // The main screen reached this way connects by itself, with no tap.
        Robolectric.buildActivity(MainActivity.class, started(loading, MainActivity.class)).setup();
        waitFor(ProxyEngine::isConnected);
    }
}
