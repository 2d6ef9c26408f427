/*
 * Robolectric tests of the main screen: picking a route in RoutesActivity and getting it back as
 * an activity result, the system back gesture returning no route, and how showTraffic splits a
 * formatted byte rate into value and unit text. assertFlags checks the route label, its flag and
 * four other distinct flags by comparing the resource id each drawable was created from.
 */
package com.belnodor.proxy.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;

import ads.AdKeys;
import app.config.AppConfig;
import app.config.VpnStateManager;
import app.core.AppCore;
import app.state.ConnectState;
import binding.MainBinding;
import vpncore.TrafficStats;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Before
    public void setUp() {
        VpnStateManager.currentState = ConnectState.Idle;
        VpnStateManager.running = false;
        PararApp.startedActivityCount = 0;
        PararApp.suppressLoading = false;
        // Lets Robolectric dispatch back through OnBackInvokedCallback, which
        // systemBackReturnsNoRoute calls directly.
        ShadowApplication.setEnableOnBackInvokedCallback(true);
    }

    @After
    public void tearDown() {
        AppCore.stopVpn();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int flag(ImageView view) {
        // The resource id the drawable was created from, so flags are compared by id instead of by
        // pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Main's flags: the current route's, and four other distinct routes' from the array. */
    private static void assertFlags(MainActivity main, String route) {
        MainBinding b = main.getBinding();
        assertEquals(route, b.routeText.getText().toString());
        assertEquals(AppCore.getFlagResId(route), flag(b.flagImage));
        Set<Integer> others = new HashSet<>();
        for (String name : main.getResources().getStringArray(R.array.available_routes)) {
            // Builds the flag ids of every route except the current one; each random flag must
            // come from this set.
            if (!name.equals(route)) others.add(AppCore.getFlagResId(name));
        }
        Set<Integer> shown = new HashSet<>();
        for (ImageView v : new ImageView[]{b.randomFlag1, b.randomFlag2, b.randomFlag3, b.randomFlag4}) {
            assertTrue(others.contains(flag(v)));
            shown.add(flag(v));
        }
        // Four distinct ids means no flag repeats.
        assertEquals(4, shown.size());
    }

    private static RoutesActivity openRoutes(MainActivity main, Intent[] launched) {
        main.getBinding().routeText.performClick();
        // The route list is opened for a result, so the launched intent is kept to hand back with
        // the result.
        launched[0] = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(RoutesActivity.class.getName(), launched[0].getComponent().getClassName());
        return Robolectric.buildActivity(RoutesActivity.class, launched[0]).setup().get();
    }

    @Test
    public void pickedRouteIsShownOnMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFlags(main, "United-Kingdom");

        Intent[] launched = new Intent[1];
        RoutesActivity routes = openRoutes(main, launched);
        ListView list = routes.getBinding().routeList;
        shadowOf(Looper.getMainLooper()).idle();
        // Eight routes in the adapter. The loop below checks only the rows that have been laid
        // out.
        assertEquals(8, list.getAdapter().getCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.routeName);
            ImageView image = list.getChildAt(i).findViewById(R.id.routeFlag);
            assertEquals(AppCore.getFlagResId(name.getText().toString()), flag(image));
        }
        // Clicking row 4 finishes the screen and returns that route's name, Japan, under "route".
        list.getChildAt(4).performClick();
        assertTrue(routes.isFinishing());
        Intent data = shadowOf(routes).getResultIntent();
        assertEquals("Japan", data.getStringExtra("route"));

        // Delivering the result to main saves the route and redraws its flags.
        shadowOf(main).receiveResult(launched[0], shadowOf(routes).getResultCode(), data);
        assertEquals("Japan", AppConfig.getCurrentRoute());
        assertFlags(main, "Japan");

        // 1,230,000 B/s formats as 1.23 MB/s and 45,600 B/s as 45.60 kB/s, with the value and unit
        // split at the space.
        main.showTraffic(new TrafficStats(1_230_000L, 45_600L));
        MainBinding b = main.getBinding();
        assertEquals("1.23", b.uploadValue.getText().toString());
        assertEquals("MB/s", b.uploadUnit.getText().toString());
        assertEquals("45.60", b.downloadValue.getText().toString());
        assertEquals("kB/s", b.downloadUnit.getText().toString());
    }

    @Test
    public void systemBackReturnsNoRoute() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent[] launched = new Intent[1];
        RoutesActivity routes = openRoutes(main, launched);
        // With no cached back ad, the back gesture finishes the screen directly.
        AdKeys.backAd.getValue().cache.sourceToShow = null;
        // Calls the top back callback the way a system back gesture would.
        routes.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher()
                .getTopCallback().onBackInvoked();
        assertTrue(routes.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(routes).getResultCode());
        shadowOf(main).receiveResult(launched[0], shadowOf(routes).getResultCode(), shadowOf(routes).getResultIntent());
        // A cancelled result leaves the route and its flags unchanged.
        assertFlags(main, "United-Kingdom");
    }

    /** French sizes use a narrow no-break space: the value takes the whole text, the units stay. */
    @Test
    @Config(qualifiers = "fr")
    public void trafficTextWithoutSpaceKeepsUnits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.showTraffic(new TrafficStats(1_230_000L, 45_600L));
        MainBinding b = main.getBinding();
        assertEquals("1,23\u202fMo", b.uploadValue.getText().toString());
        assertEquals("B/s", b.uploadUnit.getText().toString());
        // The download value reads "0" in this locale, and its unit also keeps B/s.
        assertEquals("0", b.downloadValue.getText().toString());
        assertEquals("B/s", b.downloadUnit.getText().toString());
    }
}
