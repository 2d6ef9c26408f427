/*
 * Robolectric tests of the ad loaders' rules: when a load may send a request, how long a cached ad
 * lasts, what showing does to the loading flag and the counters, the single retry after a failed
 * first load, and how a native ad fills the result screen. Tests use the shared AdKeys loaders or
 * fresh InterstitialAd and NativeAd instances. They step the main looper by hand and read counts
 * back through AdLoader.loadInfo. setUp resets static state that outlives a single test.
 */
package com.belnodor.proxy.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static ads.AdLoader.loadInfo;
import static com.belnodor.proxy.vpn.data.ADT.*;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.*;
import com.belnodor.proxy.vpn.data.*;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.*;
import com.google.gson.Gson;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;
import ads.*;
import app.config.*;
import app.core.AppCore;
import app.state.ConnectState;
import functions.Callback1;
import lang.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    /**
     * Every answer passed to record, in order. load clears the list and returns its text, such as
     * "[true]".
     */
    private final List<Object> results = new ArrayList<>();
    private final Callback1 record = v -> { results.add(v); return UnitValue.INSTANCE; };

    @Before
    public void setUp() {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        PararApp.suppressLoading = false;
        // The shared loaders keep cached ads and a callback across tests. Clearing them makes each
        // test start with nothing loaded or waiting.
        for (AdLoader ad : new AdLoader[]{AdKeys.backAd.getValue(), AdKeys.resultAd.getValue()}) {
            ad.cache.sourceToShow = ad.cache.sourceShowed = null;
            ad.cache.inWaiting = ad.cache.requestInView = false;
            ad.callback = IgnoreResult.INSTANCE;
        }
    }

    @After
    public void tearDown() {
        AppCore.stopVpn();
        // Runs whatever stopVpn posted to the main looper before the next test starts.
        idle();
    }

    private static ShadowLooper looper() {
        return shadowOf(Looper.getMainLooper());
    }

    private static void idle() {
        looper().idle();
    }

    // Limit (caps 9) and one placement (caps 4), as the remote ads pool.
    private static void config(String limitRnf, ADT adt, String unitId, String rnf) {
        HashMap<ADT, AdInfo> map = new HashMap<>();
        map.put(Limit, new AdInfo("", limitRnf, 9, 9, ""));
        map.put(adt, new AdInfo(unitId, rnf, 4, 4, ""));
        // Stored as the same JSON the remote pool supplies, keyed by ADT name, so getAdsConfig
        // parses it back.
        AppConfig.adsPoolConfigPref.setValue(AppConfig.properties[10], new Gson().toJson(map));
    }

    private static void counts(ADT adt, int shows, int clicks, String day) {
        // Saved counts with the day they belong to, in the form loadInfo later reads.
        AdLoader.saveInfo(adt, new AdInfo("", "rr", shows, clicks, day));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private String load(AdLoader ad) {
        results.clear();
        // Dropping the cached ad forces a real request instead of an immediate answer from the
        // cache.
        ad.cache.sourceToShow = null;
        ad.load(true, record);
        // The request's answer is posted to the main looper, so it reaches record only after
        // idling.
        idle();
        return results.toString();
    }

    @Test
    public void backAdLoadedAndShownOnResultBackIsCounted() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        InterstitialAd back = AdKeys.backAd.getValue();
        // Preloads the shared back ad, so the result screen's back button finds one ready to show.
        AdLoader.loadAd(back, null, 3);
        idle();
        InterstitialAdImpl ad = (InterstitialAdImpl) back.cache.sourceToShow;
        result.getBinding().backButton.performClick();
        assertTrue(ad.shown);
        assertTrue(result.isFinishing());
        assertFalse(PararApp.suppressLoading);
        assertSame(ad, back.cache.sourceShowed);
        // Back shows once. Limit counts shows across all placements, so the result screen's native
        // ad makes it two.
        assertEquals(1, loadInfo(Back).getSCnt());
        assertEquals(2, loadInfo(Limit).getSCnt()); // and the screen's native ad
        idle();
        assertNotNull(back.cache.sourceToShow); // the next one, preloaded
    }

    @Test
    public void loadNeedsSwitchesNoCapAndUnitIdOneRequestAtATime() {
        InterstitialAd ad = new InterstitialAd(Connect);
        String today = AppConfig.getTodayDate();
        // Each false below comes from one blocking rule: an rnf the user's referral status does
        // not allow, on Limit or on the placement, an empty unit id, today's shows or clicks at
        // the cap, or Limit's clicks at its cap.
        config("rr", Connect, "u", "nn");
        assertEquals("[false]", load(ad));
        config("nn", Connect, "u", "rr");
        assertEquals("[false]", load(ad));
        // properties[1] is the referred-user flag. Once it is set, rnf "rr" passes as well.
        AppConfig.referUserPref.setValue(AppConfig.properties[1], true);
        assertEquals("[true]", load(ad));
        config("nn", Connect, "", "nn");
        assertEquals("[false]", load(ad));
        config("nn", Connect, "u", "nn");
        // Four shows today equals the placement cap of 4, so the load is refused. Four clicks are
        // refused the same way.
        counts(Connect, 4, 0, today);
        assertEquals("[false]", load(ad));
        counts(Connect, 0, 4, today);
        assertEquals("[false]", load(ad));
        // Counts saved under a past day do not apply: the load proceeds, and the show count reads
        // back as 0.
        counts(Connect, 4, 4, "01/01/2000");
        assertEquals("[true]", load(ad));
        assertEquals(0, loadInfo(Connect).getSCnt());
        // Nine clicks today reach Limit's cap of 9, which blocks every placement.
        counts(Limit, 0, 9, today);
        assertEquals("[false]", load(ad));
        // Limit is reset so the in-flight case below is tested on its own.
        counts(Limit, 0, 0, today);
        // a load while one is in flight requests nothing; its one answer goes to the last callback
        ad.cache.sourceToShow = null;
        ad.load(true, IgnoreResult.INSTANCE);
        // The second load replaces IgnoreResult with record before the answer arrives, so record
        // gets the single true.
        assertEquals("[true]", load(ad));
    }

    @Test
    public void cachedAdLastsFortyMinutesAndIsReplacedAfterConnecting() {
        InterstitialAd ad = new InterstitialAd(Connect);
        config("nn", Connect, "u", "nn");
        load(ad);
        // With an ad cached and no connection change, load answers true at once.
        ad.load(true, record);
        assertEquals("[true, true]", results.toString()); // at once: no request

        // After connecting, the ad cached earlier no longer serves: load sends a request, and
        // inWaiting stays true until the looper runs.
        VpnStateManager.currentState = ConnectState.Connected;
        ad.load(true, record);
        assertTrue(ad.cache.inWaiting);
        idle();
        InterstitialAdImpl second = (InterstitialAdImpl) ad.cache.sourceToShow;
        // The ad loaded while connected is reused, so no new request starts.
        ad.load(true, record);
        assertFalse(ad.cache.inWaiting);

        // Ageing the cache by 40 minutes expires it. show then answers true without showing the
        // ad, and the next load requests again.
        ad.cache.timeSaved -= 40 * 60 * 1000;
        results.clear();
        ad.show(new Activity(), record);
        assertEquals("[true]", results.toString());
        assertFalse(second.shown);
        ad.load(true, record);
        assertTrue(ad.cache.inWaiting);
    }

    @Test
    public void showSuppressesLoadingCountsClicksAndPreloadsWaitingOnlyWithAnims() {
        InterstitialAd waiting = new InterstitialAd(Waiting);
        config("nn", Waiting, "u", "nn");
        load(waiting);
        InterstitialAdImpl ad = (InterstitialAdImpl) waiting.cache.sourceToShow;
        // Showing a Waiting ad preloads the next one only once properties[1] is set: inWaiting
        // stays false here and turns true after the second show.
        waiting.show(new Activity(), record);
        assertFalse(waiting.cache.inWaiting);
        AppConfig.referUserPref.setValue(AppConfig.properties[1], true);
        load(waiting);
        waiting.show(new Activity(), record);
        assertTrue(waiting.cache.inWaiting);

        // The wrapped callback the SDK would call. Invoking it by hand plays out the ad's
        // lifecycle.
        FullScreenContentCallback screen = ad.client.callbackWrapper.callback;
        screen.onAdShowedFullScreenContent();
        idle();
        // While the full-screen ad is up, loading is suppressed.
        assertTrue(PararApp.suppressLoading);
        results.clear();
        InterstitialAdImpl next = (InterstitialAdImpl) waiting.cache.sourceToShow;
        // A show attempted while another ad is on screen leaves the preloaded ad unshown.
        waiting.show(new Activity(), record);
        assertFalse(next.shown);
        screen.onAdClicked();
        assertEquals(1, loadInfo(Waiting).getCCnt());
        screen.onAdFailedToShowFullScreenContent(new AdError("failed"));
        // The failure callback ends the show and lifts the suppression.
        assertFalse(PararApp.suppressLoading);
        assertEquals("[true, true]", results.toString());
    }

    @Test
    public void firstLoadFailureRetriesOnceThenReportsFalse() {
        // Drains work left from app start, so runOneTask steps only this test's tasks.
        idle();
        for (AdLoader ad : new AdLoader[]{new InterstitialAd(Connect), new NativeAd(Route)}) {
            // An empty unit id makes every request fail, for the interstitial and the native
            // loader alike. requestAd skips load's checks.
            config("nn", ad.adType, "", "nn");
            results.clear();
            ad.callback = record;
            ad.requestAd(false);
            // After the first failure a retry is queued, and nothing has been answered yet.
            looper().runOneTask();
            assertTrue(ad.cache.inWaiting);
            assertEquals("[]", results.toString());
            // The retry's failure ends the attempt, and the callback hears false exactly once.
            looper().runOneTask();
            assertFalse(ad.cache.inWaiting);
            assertEquals("[false]", results.toString());
        }
    }

    @Test
    public void nativeAdFillsResultFrameCountsClickAndIsDestroyedOnce() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // Lets the result screen's native ad load and render into frameAd.
        idle();
        NativeAd ad = AdKeys.resultAd.getValue();
        FrameLayout frame = result.getBinding().frameAd;
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        NativeAdDelegate shown = ((NativeAdImpl) ad.cache.sourceShowed).delegate;
        assertNotNull(view.iconView);
        // The headline, body and call to action are filled from the shown ad.
        assertEquals(shown.getHeadline() + shown.getBody() + shown.getCallToAction(), text(view.headlineView) + text(view.bodyView) + text(view.callToActionView));
        assertEquals(1, loadInfo(Result).getSCnt());

        // A click counts for both Result and Limit. After 300 ms the shown ad is destroyed and a
        // new one takes the frame, counting a second show.
        view.callToActionView.performClick();
        assertEquals(1, loadInfo(Result).getCCnt());
        assertEquals(1, loadInfo(Limit).getCCnt());
        looper().idleFor(Duration.ofMillis(300));
        assertTrue(shown.destroyed);
        assertNotSame(view, frame.getChildAt(0));
        assertEquals(2, loadInfo(Result).getSCnt());

        // The first call empties the frame. After a view the loader did not add is put in, the
        // second call leaves it in place.
        ad.destroyNativeAd();
        assertEquals(0, frame.getChildCount());
        frame.addView(new View(result));
        ad.destroyNativeAd();
        assertEquals(1, frame.getChildCount());
    }
}
