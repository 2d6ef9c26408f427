/*
 * Robolectric tests of how AppConfig gets its values: remote JSON read when the loading screen
 * starts, fallbacks for bad stored JSON, the day check on the auto-stop count, and how an install
 * referrer sets the referred flag that decides which permission strings pass. Remote values come
 * from a temp file named by the remoteconfig.file system property, which tearDown clears again.
 */
package com.belnodor.proxy.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.belnodor.proxy.vpn.data.ADT;
import com.belnodor.proxy.vpn.data.AdInfo;
import app.config.ReferrerListener;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Before
    public void setUp() {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        PararApp.suppressLoading = false;
    }

    @After
    public void tearDown() {
        AppCore.stopVpn();
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void remoteValuesReachAppConfigOnFirstStart() throws Exception {
        File config = File.createTempFile("remote", ".json");
        String info = "{\"permiss\":\"nn\",\"backStageMi\":45,\"backStageCnt\":7}";
        String ads = "{\"Connect\":{\"uId\":\"unit-c\",\"rnf\":\"nn\",\"sCnt\":4,\"cCnt\":2,\"d\":\"\"}}";
        // Each pool is a JSON string inside the file's JSON object, hence the quote calls.
        Files.write(config.toPath(), ("{\"InfoPoolParar301\":" + JSONObject.quote(info)
                + ",\"AdsPoolParar302\":" + JSONObject.quote(ads) + "}").getBytes());
        System.setProperty("remoteconfig.file", config.getPath());
        // StartupLambda 14 ran in PararApp.onCreate: the id is stored, no store app means no referral
        String uuid = AppPreferences.store.get("uuid");
        // 36 characters is the length of a UUID in its hyphenated text form.
        assertEquals(36, uuid.length());
        assertEquals(uuid, AppConfig.getOrCreateUuid());
        assertFalse(AppConfig.getReferUser());
        // Before the remote file is read, the default backStageCnt of 3 applies.
        assertEquals(3, AppConfig.getInfoPool().getBackStageCnt());

        // Starting the loading screen triggers the remote fetch, and idling delivers its result.
        Robolectric.buildActivity(LoadingActivity.class).create().start();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, AppConfig.getInfoPool().getBackStageCnt());
        assertEquals(45L, AppConfig.getInfoPool().getBackStageMi());
        assertEquals("nn", AppConfig.getInfoPool().getPermiss());
        AdInfo connect = (AdInfo) AppConfig.getAdsConfig().get(ADT.Connect);
        assertEquals("unit-c", connect.getUId());
        assertEquals(4, connect.getSCnt());
        // Only Connect is in the file, and the config holds exactly that one entry, so the remote
        // map replaces the seven defaults instead of merging with them.
        assertEquals(1, AppConfig.getAdsConfig().size());
        // the routes pool, absent from the file, comes from the XML defaults
        assertTrue(AppPreferences.store.get("RoutesPoolParar301").contains("\"Germany\""));
    }

    @Test
    public void badValuesFallBackAndOnlyTodaysStopsCount() {
        // Unparsable info JSON, and an ads value that is an array instead of an object, both fall
        // back to the built-in defaults: backStageCnt 3, permiss "rr" and seven placements.
        AppConfig.infoPoolConfigPref.setValue(AppConfig.properties[9], "{not json");
        AppConfig.adsPoolConfigPref.setValue(AppConfig.properties[10], "[1,2]");
        assertEquals(3, AppConfig.getInfoPool().getBackStageCnt());
        assertEquals("rr", AppConfig.getInfoPool().getPermiss());
        assertEquals(7, AppConfig.getAdsConfig().size());
        assertEquals("ca-app-pub-0000000000000000/0000000002",
                ((AdInfo) AppConfig.getAdsConfig().get(ADT.Connect)).getUId());

        // The stored text is a count and a day joined by "//". The count applies only when the day
        // is today, so a past day reads as 0.
        AppConfig.autoStopTodayPref.setValue(AppConfig.properties[8], "2//" + AppConfig.getTodayDate());
        assertEquals(2, AppConfig.getAutoStopCount());
        AppConfig.autoStopTodayPref.setValue(AppConfig.properties[8], "2//01/01/2000");
        assertEquals(0, AppConfig.getAutoStopCount());

        assertEquals("", AppConfig.getAdvertisingId());
    }

    @Test
    public void referrerNamingAListedNetworkMarksTheUserReferred() {
        // A referrer naming no listed network leaves the user unreferred, and only "nn" passes.
        referrer("utm_source=google-play&utm_medium=organic");
        assertFalse(AppConfig.getReferUser());
        assertFalse(AppConfig.isAllowedPermission("rr"));
        assertTrue(AppConfig.isAllowedPermission("nn"));

        // A listed utm_source marks the user referred. "rr" then passes too, while an unknown
        // string still fails.
        referrer("utm_source=tiktok&utm_campaign=x");
        assertTrue(AppConfig.getReferUser());
        assertTrue(AppConfig.isAllowedPermission("rr"));
        assertFalse(AppConfig.isAllowedPermission("xx"));
    }

    /**
     * Feeds a referrer string through ReferrerListener using a stub client that is always ready,
     * then checks that the listener closed the connection after reading.
     */
    private static void referrer(String text) {
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", text);
        boolean[] ended = {false};
        InstallReferrerClient client = new InstallReferrerClient() {
            @Override public boolean isReady() { return true; }
            @Override public void startConnection(InstallReferrerStateListener listener) { }
            @Override public void endConnection() { ended[0] = true; }
            @Override public ReferrerDetails getInstallReferrer() { return new ReferrerDetails(bundle); }
        };
        new ReferrerListener(client, 15, (PararApp) AppCore.app).onInstallReferrerSetupFinished(InstallReferrerClient.InstallReferrerResponse.OK);
        assertTrue(ended[0]);
    }
}
