/*
 * Interstitial loader. requestAd() starts an SDK interstitial load reported through
 * InterstitialLoadCallback. showLoaded() attaches a FullScreenCallback to the cached interstitial
 * and shows it on the given activity.
 */
package ads;

import app.startup.StartupLambda;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.belnodor.proxy.vpn.data.ADT;

import app.config.VpnStateManager;
import app.core.AppCore;
import functions.Callback1;

import adsclient.FullScreenCallbackWrapper;
import adsclient.InterstitialClient;
import runtime.Checks;

public final class InterstitialAd extends AdLoader {
    public InterstitialAd(ADT adt) {
        super(adt);
        Checks.checkParameter(adt, "adt");
    }

    @Override
    public final void requestAd(boolean z) {
        // Marks the request in flight and records the VPN state before the asynchronous load, so
        // onLoaded() stores the state at request time.
        this.cache.inWaiting = true;
        this.connectedAtRequest = VpnStateManager.isConnected(VpnStateManager.currentState);
        // Uses the placement's configured unit id and this loader's AdRequest; z is handed to the
        // callback for onLoadFailed()'s retry rule.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(AppCore.app, currentInfo().getUId(), (AdRequest) this.request.getValue(), new InterstitialLoadCallback(this, z));
    }

    @Override
    public final void showLoaded(Object obj, Activity activity, Callback1 callback) {
        com.google.android.gms.ads.interstitial.InterstitialAd interstitial = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
        Checks.checkParameter(activity, "activity");
        // Both handlers are wrapped in the FullScreenCallback, which is attached before
        // interstitial.show(activity) is called.
        FullScreenLambda onShown = new FullScreenLambda(interstitial, 3, this);
        // Passed as onDismissed, so FullScreenCallback runs it after a dismissal or a failed show;
        // it wraps the caller's callback.
        StartupLambda startupLambda = new StartupLambda(callback, 16);
        FullScreenCallback fullScreenCallback = new FullScreenCallback(onShown, this, startupLambda);
        InterstitialAdImpl interstitialImpl = (InterstitialAdImpl) interstitial;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            InterstitialClient client = interstitialImpl.client;
            // Without a client the callback is not attached, and show, click and dismiss events do
            // not reach this loader.
            if (client != null) {
                client.setFullScreenContentCallback(new FullScreenCallbackWrapper(fullScreenCallback));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; the ad is still shown below.
            adsutil.AdsLog.info("#007 Could not call remote method.", e);
        }
        interstitial.show(activity);
    }
}
