/*
 * Keeps the app's persisted settings and derives runtime values from them. Each setting is a
 * static prefs.Pref that is read or written through the KProperty at the matching index of
 * properties, so the two lists must stay in the same order. The JSON-backed getters parse a stored
 * string with Gson on every call. When that string is absent, empty or unparseable, they fall back
 * to built-in defaults, so a parse error never reaches the caller. The gating checks combine the
 * parsed info pool, the referrer flag and the system's VPN consent state.
 */
package app.config;

import app.core.AppCore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.text.SimpleDateFormat;
import android.net.VpnService;
import android.os.Build;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.belnodor.proxy.vpn.data.ADT;
import com.belnodor.proxy.vpn.data.AdInfo;
import com.belnodor.proxy.vpn.data.InfoPool;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.MutablePropertyReference0Impl;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import runtime.Checks;

public abstract class AppConfig {
    /**
     * Property references passed to each Pref's getValue and setValue. Index i belongs to the i-th
     * Pref assigned below, so index 10 is adsPoolConfig and index 8 is autoStopToday. Inserting an
     * entry shifts every later index that the getters hard-code.
     */
    public static final KProperty[] properties;
    public static final prefs.Pref currentRoutePref;
    public static final prefs.Pref referUserPref;
    public static final prefs.Pref adIncomeSumPref;
    public static final prefs.Pref sessionPostTimePref;
    public static final prefs.Pref postRetryTimePref;
    public static final prefs.Pref firstInstallPref;
    public static final prefs.Pref uuidPref;
    public static final prefs.Pref devIdPref;
    public static final prefs.Pref autoStopTodayPref;
    public static final prefs.Pref infoPoolConfigPref;
    public static final prefs.Pref adsPoolConfigPref;
    public static final prefs.Pref routesPoolConfigPref;

    static {
        properties = new KProperty[]{
                new MutablePropertyReference0Impl(AppConfig.class, "currentRoute", "getCurrentRoute()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "referUser", "getReferUser()Z", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "adIncomeSum", "getAdIncomeSum()F", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "sessionPostTime", "getSessionPostTime()J", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "postRetryTime", "getPostRetryTime()J", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "firstInstall", "getFirstInstall()Z", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "uuid", "getUuid()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "devId", "getDevId()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "autoStopToday", "getAutoStopToday()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "infoPoolConfig", "getInfoPoolConfig()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "adsPoolConfig", "getAdsPoolConfig()Ljava/lang/String;", 0),
                new MutablePropertyReference0Impl(AppConfig.class, "routesPoolConfig", "getRoutesPoolConfig()Ljava/lang/String;", 0)
        };
        // The type of each Pref's first argument is what the matching getter casts the stored
        // value to: String here, Boolean for referUser. Changing that type breaks those casts.
        currentRoutePref = new prefs.Pref("United-Kingdom", "route");
        referUserPref = new prefs.Pref(false, "referrer");
        adIncomeSumPref = new prefs.Pref(0.0f, "income");
        sessionPostTimePref = new prefs.Pref(0L, "session");
        postRetryTimePref = new prefs.Pref(0L, "retry");
        firstInstallPref = new prefs.Pref(true, "install");
        uuidPref = new prefs.Pref("", "uuid");
        devIdPref = new prefs.Pref("", "devid");
        autoStopTodayPref = new prefs.Pref("", "stoptoday");
        // These three keys hold JSON strings. getInfoPool and getAdsConfig parse the first two,
        // and nothing in this class reads routesPoolConfig.
        infoPoolConfigPref = new prefs.Pref("", "InfoPoolParar301");
        adsPoolConfigPref = new prefs.Pref("", "AdsPoolParar302");
        routesPoolConfigPref = new prefs.Pref("", "RoutesPoolParar301");
    }

    /**
     * Returns the ad-slot map keyed by ADT. A stored JSON map replaces the built-in entries
     * wholesale rather than merging with them, so a stored map without ADT.Reward yields no Reward
     * entry.
     */
    public static final HashMap getAdsConfig() {
        Pair fallback = new Pair(ADT.Limit, new AdInfo("", "nn", 60, 10, ""));
        Pair adPair = new Pair(ADT.Loading, new AdInfo("ca-app-pub-0000000000000000/0000000001", "rr", 10, 3, ""));
        Pair adPair2 = new Pair(ADT.Connect, new AdInfo("ca-app-pub-0000000000000000/0000000002", "nn", 10, 3, ""));
        Pair adPair3 = new Pair(ADT.Stop, new AdInfo("ca-app-pub-0000000000000000/0000000003", "nn", 10, 3, ""));
        Pair adPair4 = new Pair(ADT.Waiting, new AdInfo("ca-app-pub-0000000000000000/0000000004", "rr", 10, 3, ""));
        Pair adPair5 = new Pair(ADT.Result, new AdInfo("ca-app-pub-0000000000000000/0000000005", "nn", 10, 3, ""));
        // In the defaults, Limit gets an empty unit with 60 and 10, and each other slot gets 10
        // and 3. Only Loading and Waiting use rr.
        Object defaults = MapsKt.hashMapOf(new Pair[]{
                fallback, adPair, adPair2, adPair3, adPair4, adPair5,
                new Pair(ADT.Reward, new AdInfo("ca-app-pub-0000000000000000/0000000006", "nn", 10, 3, ""))
        });
        Object result;
        try {
            Gson parser = new Gson();
            KProperty property = properties[10];
            String jsonStr = (String) adsPoolConfigPref.getValue(property, null);
            Type type = TypeToken.getParameterized(HashMap.class, ADT.class, AdInfo.class).getType();
            // Gson returns null for an empty or absent string, which selects the defaults.
            // Malformed JSON throws instead and is caught below.
            Object map = parser.fromJson(jsonStr, type);
            if (map == null) {
                map = defaults;
            }
            result = map;
        } catch (Throwable error) {
            // Wrapping the error as a Result.Failure lets the return statement tell it apart from
            // a parsed map.
            result = ResultKt.createFailure(error);
        }
        // A failure captured as Result.Failure falls back to the built-in defaults instead of throwing.
        return (HashMap) (result instanceof Result.Failure ? defaults : result);
    }

    /**
     * Returns the advertising ID as text, or an empty string whenever the lookup throws, for
     * example when Play services are unavailable or the call runs on the main thread.
     */
    public static final String getAdvertisingId() {
        Object advertisingId;
        try {
            // String.valueOf turns a null ID into the text null rather than an empty string.
            advertisingId = String.valueOf(AdvertisingIdClient.getAdvertisingIdInfo(AppCore.app).getId());
        } catch (Throwable error) {
            advertisingId = ResultKt.createFailure(error);
        }
        return (String) (advertisingId instanceof Result.Failure ? "" : advertisingId);
    }

    public static final int getAutoStopCount() {
        // Count stored before "//", only when the stored value matches today's date.
        String stored = (String) autoStopTodayPref.getValue(properties[8], null);
        int count = 0;
        // The match is a substring test, so a value like 3//<today in dd/MM/yyyy> counts while one
        // carrying yesterday's date yields 0. This resets the count daily without any write here.
        if (StringsKt.contains(stored, getTodayDate(), false)) {
            String stopToday = (String) autoStopTodayPref.getValue(properties[8], null);
            Checks.checkParameter(stopToday, "<this>");
            Checks.checkParameter(stopToday, "missingDelimiterValue");
            // The date uses single slashes, so the first double slash marks the end of the count.
            // With no double slash, the whole value, date included, reaches toIntOrNull and yields
            // 0.
            int index = StringsKt.indexOf(stopToday, "//", 0, false);
            String trimmed;
            if (index == -1) {
                trimmed = stopToday;
            } else {
                trimmed = stopToday.substring(0, index);
                Checks.checkExpression(trimmed, "this as java.lang.String…ing(startIndex, endIndex)");
            }
            // An empty or non-numeric prefix parses to null, leaving the count at 0.
            Integer parsed = StringsKt.toIntOrNull(trimmed);
            int intVal = 0;
            if (parsed != null) {
                intVal = parsed;
            }
            count = intVal;
        }
        return count;
    }

    public static final String getCurrentRoute() {
        return (String) currentRoutePref.getValue(properties[0], null);
    }

    /**
     * Parses a new InfoPool on every call, with no caching. An empty string, a null parse result
     * or malformed JSON all produce a default-constructed InfoPool.
     */
    public static final InfoPool getInfoPool() {
        Object parsed;
        try {
            String jsonStr = (String) infoPoolConfigPref.getValue(properties[9], null);
            Class<InfoPool> infoPoolClass = InfoPool.class;
            Gson parser = new Gson();
            parsed = parser.fromJson(jsonStr, infoPoolClass);
            if (parsed == null) {
                parsed = new InfoPool();
            }
        } catch (Throwable error) {
            parsed = ResultKt.createFailure(error);
        }

        Object obj = parsed;
        InfoPool fallback = new InfoPool();
        if ((obj instanceof Result.Failure)) {
            obj = fallback;
        }
        return (InfoPool) obj;
    }

    /**
     * Looks up this app's own PackageInfo with GET_CONFIGURATIONS. NameNotFoundException is
     * declared rather than caught, so callers must handle it.
     */
    public static final PackageInfo getPackageInfo() throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo;
        // API 33 and up wraps the flags in PackageInfoFlags; older levels pass the int flags directly.
        if (Build.VERSION.SDK_INT >= 33) {
            PackageManager packageManager = AppCore.app.getPackageManager();
            String packageName = AppCore.app.getPackageName();
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_CONFIGURATIONS));
            Checks.checkNotNull(packageInfo);
        } else {
            PackageManager packageManager = AppCore.app.getPackageManager();
            String packageName = AppCore.app.getPackageName();
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_CONFIGURATIONS);
            Checks.checkExpression(packageInfo, "getPackageInfo(...)");
        }
        return packageInfo;
    }

    public static final boolean getReferUser() {
        return (Boolean) referUserPref.getValue(properties[1], null);
    }

    /**
     * Formats the current date as day/month/year in the default time zone. getAutoStopCount
     * matches stored values against this exact text, so changing the pattern stops values already
     * stored from matching.
     */
    public static final String getTodayDate() {
        String format = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        Checks.checkExpression(format, "format(...)");
        return format;
    }

    /**
     * Returns the persisted UUID. A random one is generated and stored only while the stored value
     * is empty, so later calls return the same string.
     */
    public static final String getOrCreateUuid() {
        String s = (String) uuidPref.getValue(properties[6], null);
        if (s.length() == 0) {
            s = UUID.randomUUID().toString();
            Checks.checkNotNull(s);
            uuidPref.setValue(properties[6], s);
        }
        return s;
    }

    /**
     * The code nn always allows, rr allows only when the referrer flag is set, and any other code,
     * including an empty one, denies.
     */
    public static final boolean isAllowedPermission(String swc) {
        Checks.checkParameter(swc, "switch");
        return swc.equals("nn") || (swc.equals("rr") && getReferUser());
    }

    /**
     * True only when the info pool's permiss code passes isAllowedPermission, the referrer flag is
     * set, and VpnService.prepare returns an Intent. prepare returns an Intent while the user has
     * not yet granted VPN consent to this app. Evaluation short-circuits left to right, so prepare
     * runs only after both earlier checks pass.
     */
    public static final boolean isVpnReady() {
        return isAllowedPermission(getInfoPool().getPermiss())
                && getReferUser() && VpnService.prepare(AppCore.app) != null;
    }
}
