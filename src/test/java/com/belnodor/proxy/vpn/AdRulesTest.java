package com.belnodor.proxy.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belnodor.proxy.vpn.data.ADT;
import com.belnodor.proxy.vpn.data.AdInfo;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.Vb;
import com.google.android.gms.internal.ads.ov;
import com.google.android.gms.internal.ads.ra;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.*;
import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import functions.Callback1;
import lang.UnitValue;

@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {
    private final List<Object> results = new ArrayList<>();
    private final Callback1 record = v -> { results.add(v); return UnitValue.INSTANCE; };

    @Before
    public void setUp() {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        PararApp.suppressLoading = false;
        for (AdLoader ad : new AdLoader[]{AdKeys.backAd.getValue(), AdKeys.resultAd.getValue()}) {
            ad.cache.sourceToShow = ad.cache.sourceShowed = null;
            ad.cache.inWaiting = ad.cache.requestInView = false;
            ad.callback = IgnoreResult.INSTANCE;
        }
        AdKeys.resultAd.getValue().container = null;
    }

    @After
    public void tearDown() {
        AppCore.stopVpn();
        idle(0);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    // Limit and one placement, caps 5 and 2 (shows and clicks alike).
    private static void config(String limitRnf, ADT adt, String unitId, String rnf) {
        HashMap<ADT, AdInfo> map = new HashMap<>();
        map.put(ADT.Limit, new AdInfo("", limitRnf, 5, 5, ""));
        map.put(adt, new AdInfo(unitId, rnf, 2, 2, ""));
        AppConfig.adsPoolConfigPref.P(AppConfig.properties[10], new Gson().toJson(map));
    }

    private String load(AdLoader ad) {
        results.clear();
        ad.cache.sourceToShow = null;
        ad.load(true, record);
        idle(0);
        return results.toString();
    }

    @Test
    public void backAdLoadedAndShownOnResultBackIsCounted() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        InterstitialAd back = AdKeys.backAd.getValue();
        AdLoader.loadAd(back, null, 3);
        idle(0);
        ra ad = (ra) back.cache.sourceToShow;
        result.getBinding().backButton.performClick();
        assertTrue(ad.shown);
        assertTrue(result.isFinishing());
        assertFalse(PararApp.suppressLoading);
        assertSame(ad, back.cache.sourceShowed);
        assertEquals(1, AdLoader.loadInfo(ADT.Back).getSCnt());
        assertEquals(1, AdLoader.loadInfo(ADT.Limit).getSCnt());
        idle(0);
        assertNotNull(back.cache.sourceToShow);
        assertNotSame(ad, back.cache.sourceToShow);
    }

    @Test
    public void loadNeedsSwitchesNoCapAndUnitIdOneRequestAtATime() {
        InterstitialAd ad = new InterstitialAd(ADT.Connect);
        String today = AppConfig.getTodayDate();
        config("rr", ADT.Connect, "u", "nn");
        assertEquals("[false]", load(ad));
        config("nn", ADT.Connect, "u", "rr");
        assertEquals("[false]", load(ad));
        AppConfig.referUserPref.P(AppConfig.properties[1], true);
        assertEquals("[true]", load(ad));
        config("nn", ADT.Connect, "", "nn");
        assertEquals("[false]", load(ad));
        config("nn", ADT.Connect, "u", "nn");
        AdLoader.saveInfo(ADT.Connect, new AdInfo("", "rr", 2, 0, today));
        assertEquals("[false]", load(ad));
        AdLoader.saveInfo(ADT.Connect, new AdInfo("", "rr", 0, 2, today));
        assertEquals("[false]", load(ad));
        AdLoader.saveInfo(ADT.Connect, new AdInfo("", "rr", 2, 2, "01/01/2000"));
        assertEquals("[true]", load(ad));
        assertEquals(0, AdLoader.loadInfo(ADT.Connect).getSCnt());
        AdLoader.saveInfo(ADT.Limit, new AdInfo("", "rr", 0, 5, today));
        assertEquals("[false]", load(ad));
        AdLoader.saveInfo(ADT.Limit, new AdInfo("", "rr", 0, 0, today));
        // a second load while one is in flight makes no request; the one answer goes to the last callback
        ad.cache.sourceToShow = null;
        ad.load(true, IgnoreResult.INSTANCE);
        assertEquals("[true]", load(ad));
    }

    @Test
    public void cachedAdLastsFortyMinutesAndIsReplacedAfterConnecting() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        InterstitialAd ad = new InterstitialAd(ADT.Connect);
        config("nn", ADT.Connect, "u", "nn");
        load(ad);
        Object first = ad.cache.sourceToShow;
        results.clear();
        ad.load(true, record);
        assertEquals("[true]", results.toString());
        assertFalse(ad.cache.inWaiting);

        VpnStateManager.currentState = ConnectState.Connected;
        results.clear();
        ad.load(true, record);
        assertTrue(ad.cache.inWaiting);
        idle(0);
        assertEquals("[true]", results.toString());
        ra second = (ra) ad.cache.sourceToShow;
        assertNotSame(first, second);
        ad.load(true, record);
        assertFalse(ad.cache.inWaiting);

        idle(40 * 60);
        results.clear();
        ad.show(activity, record);
        assertEquals("[true]", results.toString());
        assertFalse(second.shown);
        ad.load(true, record);
        assertTrue(ad.cache.inWaiting);
    }

    @Test
    public void showSuppressesLoadingCountsClicksAndPreloadsWaitingOnlyWithAnims() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        InterstitialAd waiting = new InterstitialAd(ADT.Waiting);
        config("nn", ADT.Waiting, "u", "nn");
        load(waiting);
        ra ad = (ra) waiting.cache.sourceToShow;
        waiting.show(activity, record);
        assertTrue(ad.shown);
        assertFalse(waiting.cache.inWaiting);
        AppConfig.referUserPref.P(AppConfig.properties[1], true);
        load(waiting);
        waiting.show(activity, record);
        assertTrue(waiting.cache.inWaiting);
        idle(0);

        j2.q_2 screen = ad.c.a.a;
        screen.e();
        assertTrue(PararApp.suppressLoading);
        results.clear();
        ra next = (ra) waiting.cache.sourceToShow;
        waiting.show(activity, record);
        assertEquals("[true]", results.toString());
        assertFalse(next.shown);
        screen.a();
        assertEquals(1, AdLoader.loadInfo(ADT.Waiting).getCCnt());
        assertEquals(1, AdLoader.loadInfo(ADT.Limit).getCCnt());
        screen.d(new ov("failed"));
        assertFalse(PararApp.suppressLoading);
        assertEquals("[true, true]", results.toString());
    }

    @Test
    public void firstLoadFailureRetriesOnceThenReportsFalse() {
        idle(0);
        for (AdLoader ad : new AdLoader[]{new InterstitialAd(ADT.Connect), new NativeAd(ADT.Route)}) {
            config("nn", ad.adType, "", "nn");
            results.clear();
            ad.callback = record;
            ad.requestAd(false);
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertTrue(ad.cache.inWaiting);
            assertEquals("[]", results.toString());
            shadowOf(Looper.getMainLooper()).runOneTask();
            assertFalse(ad.cache.inWaiting);
            assertEquals("[false]", results.toString());
        }
    }

    @Test
    public void nativeAdFillsResultFrameCountsClickAndIsDestroyedOnce() {
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        idle(0);
        NativeAd ad = AdKeys.resultAd.getValue();
        FrameLayout frame = result.getBinding().frameAd;
        NativeAdView view = (NativeAdView) frame.getChildAt(0);
        Vb shown = (Vb) ad.cache.sourceShowed;
        assertEquals(shown.a.t(), ((TextView) view.headlineView).getText().toString());
        assertEquals(shown.a.o(), ((TextView) view.bodyView).getText().toString());
        assertEquals(shown.a.q(), ((TextView) view.callToActionView).getText().toString());
        assertNotNull(view.iconView);
        assertEquals(1, AdLoader.loadInfo(ADT.Result).getSCnt());

        view.callToActionView.performClick();
        assertEquals(1, AdLoader.loadInfo(ADT.Result).getCCnt());
        assertEquals(1, AdLoader.loadInfo(ADT.Limit).getCCnt());
        idle(1);
        assertTrue(shown.a.destroyed);
        assertNotSame(view, frame.getChildAt(0));
        assertEquals(2, AdLoader.loadInfo(ADT.Result).getSCnt());

        ad.destroyNativeAd();
        assertEquals(0, frame.getChildCount());
        assertNull(ad.cache.sourceShowed);
        frame.addView(new View(result));
        ad.destroyNativeAd();
        assertEquals(1, frame.getChildCount());
    }
}
