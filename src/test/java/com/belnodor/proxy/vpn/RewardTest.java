/*
 * Robolectric tests of the rewarded-ad flow. Pressing a time button on MainActivity shows the
 * loaded ad, adds minutes to the stored total and opens ResultActivity with the reward; showing an
 * ad that was already shown adds nothing. Each test needs a loaded ad first, which
 * mainWithLoadedAd provides. setUp resets the static VPN state, the activity counter,
 * suppressLoading and the rewarded-ad cache, because static fields can outlive a single test.
 */
package com.belnodor.proxy.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.AdKeys;
import ads.AdState;
import ads.RewardedAd;
import app.config.RewardCallback;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {

    @Before
    public void setUp() {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        PararApp.suppressLoading = false;
        // The cache is cleared so that the assertion in mainWithLoadedAd only passes on a load
        // made by the current test.
        AdState cache = AdKeys.rewardAd.getValue().cache;
        cache.inWaiting = false;
        cache.requestInView = false;
        cache.sourceToShow = null;
        cache.sourceShowed = null;
        cache.timeSaved = 0L;
    }

    @After
    public void tearDown() {
        // Draining the main looper runs anything still queued before the next test starts.
        AppCore.stopVpn();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity activity, Class<?> type) {
        // getNextStartedActivity removes each intent it returns, so intents for other classes are
        // consumed and lost. A second call for the same class gives null unless a new start
        // happened in between, which the second test relies on.
        for (Intent next; (next = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                return next;
            }
        }
        return null;
    }

    // MainActivity.onStart loads the rewarded ad; the stand-in answers on the main looper.
    private static MainActivity mainWithLoadedAd() {
        // setup() drives create, start and resume. The idle then delivers the posted load answer,
        // so sourceToShow is set before it is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdKeys.rewardAd.getValue().cache.sourceToShow);
        return main;
    }

    @Test
    public void plusTenShowsTheAdAddsTenMinutesAndOpensTheResult() {
        MainActivity main = mainWithLoadedAd();
        long before = AppPreferences.getTotalTime();
        main.getBinding().min10Button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = started(main, ResultActivity.class);
        assertNotNull(result);
        assertEquals(10, result.getIntExtra("reward", 0));
        // 10 minutes is 10 × 60 × 1000 = 600000, so the stored total is kept in milliseconds.
        assertEquals(before + 600000L, AppPreferences.getTotalTime());
        // The shown ad is taken out of the cache, so it cannot be offered twice.
        assertNull(AdKeys.rewardAd.getValue().cache.sourceToShow);

        ResultActivity shown = Robolectric.buildActivity(ResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The result screen formats result_reward with the "reward" extra, here 10.
        assertEquals(shown.getString(R.string.result_reward, 10), shown.getBinding().resultText.getText().toString());
    }

    @Test
    public void dismissedWithoutRewardAddsNothing() {
        MainActivity main = mainWithLoadedAd();
        RewardedAd loader = AdKeys.rewardAd.getValue();
        // The ad object is kept before the click because showing it clears sourceToShow, as the
        // first test checks.
        com.google.android.gms.ads.rewarded.RewardedAd ad = (com.google.android.gms.ads.rewarded.RewardedAd) loader.cache.sourceToShow;
        main.getBinding().min15Button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This drains the first show's ResultActivity intent, so the later null check only sees
        // new starts.
        assertNotNull(started(main, ResultActivity.class));
        // The baseline is read after the first show's minutes were added.
        long before = AppPreferences.getTotalTime();

        // The same ad shown again fails, and the dismissal reports the reward flag still false.
        loader.showLoaded(ad, main, new RewardCallback(10, main));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, AppPreferences.getTotalTime());
        assertNull(started(main, ResultActivity.class));
        // a failed show must clear the flag, else show() would grant rewards without an ad
        assertFalse(PararApp.suppressLoading);
    }
}
