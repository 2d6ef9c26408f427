/*
 * Base of the placement loaders: it decides whether an ad may be requested, keeps at most one
 * loaded ad in its AdState, and enforces daily click and show caps stored as JSON in preferences.
 * A caller runs load(), which reports a fresh cached ad, starts the subclass's requestAd(), or
 * reports FALSE. The subclass's SDK callbacks feed back into onLoaded() or onLoadFailed(), and
 * both invoke the stored callback. show() hands a cached ad under 40 minutes old to showLoaded().
 * Show and click events reach recordShow() and recordClick(), which bump both the placement's
 * counters and the global ADT.Limit counters.
 */
package ads;

import com.google.gson.Gson;

import android.app.Activity;

import com.belnodor.proxy.vpn.PararApp;
import com.belnodor.proxy.vpn.data.ADT;
import com.belnodor.proxy.vpn.data.AdInfo;

import app.config.AppConfig;
import app.config.VpnStateManager;
import functions.Callback1;
import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import lazyinit.LazyInit;
import prefs.AppPreferences;

import runtime.Checks;

public abstract class AdLoader {

    /**
     * Placement key, used both to look up its config in AppConfig.getAdsConfig() and as the
     * preferences key for its daily counters.
     */
    public final ADT adType;

    /**
     * Receives TRUE or FALSE when a load finishes. load() replaces it only when given a non-null
     * callback, so onLoaded() and onLoadFailed() report to the latest caller that supplied one.
     */
    public Callback1 callback;

    /**
     * Single-slot state of this loader: the ad waiting to be shown, the one last shown, its load
     * time and whether a request is in flight.
     */
    public final AdState cache;
    /**
     * VPN state captured by requestAd(); onLoaded() copies it into cache.requestInView so load()
     * can tell whether the cached ad was fetched while connected.
     */
    public boolean connectedAtRequest;

    /**
     * AdRequest reused for every request of this loader; each loader has its own Lazy, though all
     * use the same REQUEST factory.
     */
    public final Lazy request;

    public AdLoader(ADT adt) {
        Checks.checkParameter(adt, "adt");
        this.adType = adt;
        this.request = LazyInit.lazy(AdProvider.REQUEST);
        // The state starts empty, with no request pending, no cached or shown ad and a zero load
        // time, so load() finds nothing fresh.
        AdState adState = new AdState();
        adState.inWaiting = false;
        adState.requestInView = false;
        adState.sourceToShow = null;
        adState.sourceShowed = null;
        adState.timeSaved = 0L;
        this.cache = adState;
        this.callback = IgnoreResult.INSTANCE;
    }

    /**
     * Returns this placement's configured caps and unit id, or a default AdInfo when the config
     * has no entry, so callers never get null.
     */
    public final AdInfo currentInfo() {
        AdInfo adInfo = (AdInfo) AppConfig.getAdsConfig().get(this.adType);
        return adInfo == null ? new AdInfo() : adInfo;
    }

    /**
     * Returns false only when all four of today's stored counts are under their caps: global
     * clicks and shows under the ADT.Limit config, and this placement's clicks and shows under its
     * own config. Example: a placement capped at 5 shows with 5 stored today returns true, even if
     * the global caps are far off.
     */
    public final boolean isLimitReached() {
        ADT all = ADT.Limit;
        if (loadInfo(all).getCCnt() < limitInfo().getCCnt() && loadInfo(all).getSCnt() < limitInfo().getSCnt()) {
            ADT adt = this.adType;
            if (loadInfo(adt).getCCnt() < currentInfo().getCCnt() && loadInfo(adt).getSCnt() < currentInfo().getSCnt()) {
                return false;
            }
        }
        return true;
    }

    /**
     * When bit 2 of mask is set, the given callback is dropped and load() keeps the current one.
     * It always passes canRequest = true; recordShow() calls it with mask 3.
     */
    public static void loadAd(AdLoader adLoader, Callback1 onResult, int mask) {
        if ((mask & 2) != 0) {
            onResult = null;
        }
        adLoader.load(true, onResult);
    }

    // Stored counters are only valid for the current day; otherwise a fresh record is used.
    public static AdInfo loadInfo(ADT adt) {
        AdInfo empty = new AdInfo("", "rr", 0, 0, AppConfig.getTodayDate());
        Object fallback;
        try {
            Object obj = empty;
            // A missing preference becomes the empty string, which Gson parses to null, so the
            // fallback record is used.
            String str = AppPreferences.store.get(adt.toString());
            if (str == null) {
                str = "";
            }
            Gson gson = new Gson();
            AdInfo parsed = (AdInfo) gson.fromJson(str, AdInfo.class);
            if (parsed != null) {
                obj = parsed;
            }
            fallback = !Checks.areEqual(((AdInfo) obj).getD(), AppConfig.getTodayDate()) ? empty : obj;
        } catch (Throwable th) {
            fallback = ResultKt.createFailure(th);
        }
        return (AdInfo) (fallback instanceof Result.Failure ? empty : fallback);
    }

    /**
     * Global caps shared by all placements, with the same default-on-missing behaviour as
     * currentInfo().
     */
    public static AdInfo limitInfo() {
        AdInfo adInfo = (AdInfo) AppConfig.getAdsConfig().get(ADT.Limit);
        return adInfo == null ? new AdInfo() : adInfo;
    }

    /**
     * Overwrites the stored JSON for this key; the date field is serialized with it, which lets
     * loadInfo() discard an earlier day's counts.
     */
    public static void saveInfo(ADT adt, AdInfo adInfo) {
        AppPreferences.store.put(adt.toString(), new Gson().toJson(adInfo));
    }

    /**
     * With canRequest false it never starts a request; it only reports a fresh cached ad, stays
     * silent while a request is in flight, or reports FALSE.
     */
    public final void load(boolean canRequest, Callback1 onResult) {
        if (onResult != null) {
            this.callback = onResult;
        }
        AdState adState = this.cache;
        boolean keepCached = true;
        // a cached ad stays usable for 40 minutes
        boolean hasFreshAd = adState.sourceToShow != null && System.currentTimeMillis() - adState.timeSaved < 2400000;
        // an ad loaded while disconnected is replaced once the VPN is connected
        if (canRequest && VpnStateManager.isConnected(VpnStateManager.currentState) && !adState.requestInView) {
            keepCached = false;
        }
        // Example: an ad cached 10 minutes ago while disconnected is not reported once the VPN is
        // connected and canRequest is true. Control falls through, a replacement is requested, and
        // onLoaded() overwrites the old ad.
        if (hasFreshAd && keepCached) {
            this.callback.invoke(Boolean.TRUE);
        }
        if (hasFreshAd && keepCached) {
            return;
        }
        // Eligibility needs both permission flags allowed, no cap reached and a non-empty unit id;
        // failing any of these reports FALSE.
        if (AppConfig.isAllowedPermission(limitInfo().getRnf()) && AppConfig.isAllowedPermission(currentInfo().getRnf()) && !isLimitReached() && currentInfo().getUId().length() != 0) {
            // A request is already in flight. Its completion invokes this.callback, which now
            // holds the latest caller's callback, so no second request is started.
            if (adState.inWaiting) {
                return;
            }
            if (canRequest) {
                // The first attempt passes false, which onLoadFailed() treats as the signal to
                // retry once.
                requestAd(false);
                return;
            } else {
                this.callback.invoke(Boolean.FALSE);
                return;
            }
        }
        this.callback.invoke(Boolean.FALSE);
    }

    /**
     * A failed attempt with showOnLoad false, the first one from load(), triggers one retry with
     * true; a failure of that retry clears inWaiting and reports FALSE. inWaiting stays true
     * across the retry, so load() calls in between do not start another request. The formatted
     * message goes only to Checks.checkParameter.
     */
    public final void onLoadFailed(String msg, boolean showOnLoad) {
        Checks.checkParameter(msg, "msg");
        String str = "load failed:".concat(msg);
        Checks.checkParameter(str, "msg");
        if (showOnLoad) {
            this.cache.inWaiting = false;
            this.callback.invoke(Boolean.FALSE);
        } else {
            requestAd(true);
        }
    }

    /**
     * Stores the ad with the current time as the start of its 40-minute freshness window, records
     * whether the VPN was connected at request time, and reports TRUE.
     */
    public final void onLoaded(Object value) {
        AdState adState = this.cache;
        adState.inWaiting = false;
        adState.sourceToShow = value;
        adState.requestInView = this.connectedAtRequest;
        adState.timeSaved = System.currentTimeMillis();
        this.callback.invoke(Boolean.TRUE);
    }

    /**
     * Both counters are read from preferences, incremented and saved, so counts persist across
     * restarts and reset on a new date through loadInfo().
     */
    public final void recordClick() {
        ADT adt = this.adType;
        AdInfo loadInfo = loadInfo(adt);
        loadInfo.setCCnt(loadInfo.getCCnt() + 1);
        saveInfo(adt, loadInfo);
        ADT adt2 = ADT.Limit;
        AdInfo loadInfo2 = loadInfo(adt2);
        loadInfo2.setCCnt(loadInfo2.getCCnt() + 1);
        saveInfo(adt2, loadInfo2);
        Checks.checkParameter("click:" + loadInfo.getCCnt() + " all:" + loadInfo2.getCCnt(), "msg");
    }

    /**
     * Counts the show, then moves the ad from sourceToShow to sourceShowed and zeroes timeSaved,
     * so load() and show() treat the slot as empty.
     */
    public final void recordShow() {
        ADT adt = this.adType;
        AdInfo loadInfo = loadInfo(adt);
        loadInfo.setSCnt(loadInfo.getSCnt() + 1);
        saveInfo(adt, loadInfo);
        ADT adt2 = ADT.Limit;
        AdInfo loadInfo2 = loadInfo(adt2);
        loadInfo2.setSCnt(loadInfo2.getSCnt() + 1);
        saveInfo(adt2, loadInfo2);
        Checks.checkParameter("show:" + loadInfo.getSCnt() + " all:" + loadInfo2.getSCnt(), "msg");
        AdState adState = this.cache;
        adState.sourceShowed = adState.sourceToShow;
        adState.sourceToShow = null;
        adState.timeSaved = 0L;
        // Back ads, and Waiting ads when the anims permission is allowed, are preloaded right
        // away. loadAd with mask 3 keeps the stored callback, so the caller of the previous load
        // is invoked again with this preload's result.
        if (adt == ADT.Back || (adt == ADT.Waiting && AppConfig.isAllowedPermission(AppConfig.getInfoPool().getAnims()))) {
            loadAd(this, null, 3);
        }
    }

    /**
     * InterstitialAd, NativeAd and RewardedAd implement this by setting cache.inWaiting, recording
     * connectedAtRequest and starting an SDK load whose callbacks pass showOnLoad back into
     * onLoadFailed().
     */
    public abstract void requestAd(boolean showOnLoad);

    /**
     * The callback gets TRUE at once when PararApp.suppressLoading is set, which
     * FullScreenCallback does while a full-screen ad is on screen, or when no ad under 40 minutes
     * old is cached. Otherwise showLoaded() receives it; it is separate from the load callback
     * field.
     */
    public final void show(Activity activity, Callback1 callback) {
        Object loadedAd;
        Checks.checkParameter(activity, "activity");
        if (!PararApp.suppressLoading) {
            AdState adState = this.cache;
            Object obj = adState.sourceToShow;
            if (obj == null || System.currentTimeMillis() - adState.timeSaved >= 2400000) {
                loadedAd = null;
            } else {
                loadedAd = obj;
            }
            if (loadedAd == null) {
                callback.invoke(Boolean.TRUE);
                return;
            } else {
                showLoaded(loadedAd, activity, callback);
                return;
            }
        }
        callback.invoke(Boolean.TRUE);
    }

    /**
     * The base version only checks the activity and does not invoke callback; InterstitialAd and
     * RewardedAd override it to present the ad.
     */
    public void showLoaded(Object loadedAd, Activity activity, Callback1 callback) {
        Checks.checkParameter(activity, "activity");
    }
}
