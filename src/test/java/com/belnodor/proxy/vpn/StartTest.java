/*
 * Robolectric tests of start-up. LoadingActivity fills its progress bar and then opens
 * MainActivity. PararApp.onCreate copies assets only when the package's lastUpdateTime differs
 * from the stored "assetUpdateTime", and it moves a legacy rules file only once. An activity that
 * returns to the foreground is routed through LoadingActivity unless suppressLoading is set. setUp
 * resets shared static state and the loading-ad cache so that each test starts as a fresh user.
 */
package com.belnodor.proxy.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import ads.AdKeys;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.shared.RulesFiles;
import app.state.ConnectState;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        PararApp.suppressLoading = false;
        // With no cached source and no wait pending, no loading ad is ready; this is the
        // fresh-user case that launcherLoadsThenOpensMain times.
        AdKeys.loadingAd.getValue().cache.sourceToShow = null;
        AdKeys.loadingAd.getValue().cache.inWaiting = false;
    }

    @After
    public void tearDown() {
        // This is reset again because foregroundRoutesThroughLoading leaves it true.
        PararApp.suppressLoading = false;
        AppCore.stopVpn();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idle(int seconds) {
        // idleFor advances the main looper's clock and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Intent started(Activity activity, Class<?> type) {
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void launcherLoadsThenOpensMain() {
        // This must be enabled before the activity is built, so that the dispatcher holds the
        // callback fetched below.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int progress = loading.binding.getValue().progressBar.getProgress();
        // After one idle the bar has moved but is not full, so the loading is still running.
        assertTrue("bar started: " + progress, progress >= 1 && progress < 100);
        // back does nothing on the loading screen
        loading.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher()
                .getTopCallback().onBackInvoked();
        assertFalse(loading.isFinishing());
        // no loading ad for a fresh user: the FALSE answer speeds the 100 steps to 10 ms each
        idle(2);
        assertEquals(100, loading.binding.getValue().progressBar.getProgress());
        assertNotNull(started(loading, MainActivity.class));
        assertTrue(loading.isFinishing());
    }

    @Test
    public void onCreateCopiesAssetsAfterUpdateAndMovesRulesOnce() throws Exception {
        // Robolectric has already run onCreate once before the test, so the first asserts check
        // that run.
        PararApp app = (PararApp) RuntimeEnvironment.getApplication();
        long updated = AppCore.getPackageInfo().lastUpdateTime;
        File acl = new File(AppCore.getDeviceStorage().getNoBackupFilesDir(), "bypass-lan.acl");
        assertTrue(acl.exists());
        assertEquals(Long.valueOf(updated), AppPreferences.store.getLong("assetUpdateTime"));
        assertFalse(AppCore.getNotificationManager().getNotificationChannels().isEmpty());

        acl.delete();
        app.onCreate();
        // The stored time still equals lastUpdateTime, so the deleted file is not restored;
        // copying depends on the time differing.
        assertFalse("no update, no copy", acl.exists());
        // A stored time one below lastUpdateTime makes the times differ, which triggers the copy
        // and rewrites the stored time.
        AppPreferences.store.putLong("assetUpdateTime", updated - 1);
        app.onCreate();
        assertTrue("copied after an update", acl.exists());
        assertEquals(Long.valueOf(updated), AppPreferences.store.getLong("assetUpdateTime"));

        // The legacy file sits directly in noBackupFilesDir. onCreate moves it to the RulesFiles
        // location with its content unchanged.
        File old = new File(app.getNoBackupFilesDir(), "custom-rules-user.acl");
        Files.write(old.toPath(), "10.0.0.0/8".getBytes());
        app.onCreate();
        File moved = RulesFiles.getFile("custom-rules-user");
        assertFalse(old.exists());
        assertEquals("10.0.0.0/8", new String(Files.readAllBytes(moved.toPath())));
        // With the legacy file gone, a further onCreate must not overwrite the moved file, which
        // shows the move happens once.
        Files.write(moved.toPath(), "edited".getBytes());
        app.onCreate();
        assertEquals("edited", new String(Files.readAllBytes(moved.toPath())));
    }

    @Test
    public void foregroundRoutesThroughLoading() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent route = started(main, LoadingActivity.class);
        assertNotNull("first to the foreground", route);
        // The routed start carries "newtask" set to true.
        assertTrue(route.getBooleanExtra("newtask", false));

        controller.pause().stop();
        // No component's class name equals Object's, so this call only drains every pending
        // started intent.
        started(main, Object.class);
        controller.restart().resume();
        assertNotNull("back to the foreground", route = started(main, LoadingActivity.class));

        // the routed loading screen goes back to the screen left, not to a new MainActivity
        ActivityController<LoadingActivity> loading = Robolectric.buildActivity(LoadingActivity.class, route).setup();
        idle(2);
        assertTrue(loading.get().isFinishing());
        // Finishing returns to the MainActivity already running instead of starting a new one.
        assertNull(started(main, MainActivity.class));
        loading.pause().stop().destroy();

        // With the flag set, a later return to the foreground starts no LoadingActivity.
        PararApp.suppressLoading = true;
        controller.pause().stop();
        controller.restart().resume();
        assertNull("suppressLoading", started(main, LoadingActivity.class));
    }
}
