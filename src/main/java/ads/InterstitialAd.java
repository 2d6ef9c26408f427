package ads;

import app.startup.StartupLambda;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ra;
import com.belnodor.proxy.vpn.data.ADT;

import app.config.VpnStateManager;
import app.core.AppCore;
import functions.Callback1;

import p2.J_2;
import p2.s_2;
import runtime.Checks;

public final class InterstitialAd extends AdLoader {
    public InterstitialAd(ADT adt) {
        super(adt);
        Checks.checkParameter(adt, "adt");
    }

    @Override
    public final void requestAd(boolean z) {
        // This blocks further requests from load() until onLoaded or a final failure clears it.
        this.cache.inWaiting = true;
        // Connection state at request time; onLoaded copies it into requestInView.
        this.consent = VpnStateManager.isConnected(VpnStateManager.currentState);
        // load() passes false here; the single retry after a failure passes true.
        u2.a_2.b(AppCore.app, currentInfo().getUId(), (j2.d_2) this.request.getValue(), new InterstitialLoadCallback(this, z));
    }

    @Override
    public final void showLoaded(Object obj, Activity activity, Callback1 callback) {
        u2.a_2 interstitial = (u2.a_2) obj;
        Checks.checkParameter(activity, "activity");
        // Both handlers are wrapped in the FullScreenCallback, which is attached before
        // interstitial.c(activity) is called.
        FullScreenLambda onShown = new FullScreenLambda(interstitial, 3, this);
        StartupLambda startupLambda = new StartupLambda(callback, 16);
        FullScreenCallback fullScreenCallback = new FullScreenCallback(onShown, this, startupLambda);
        ra raVar = (ra) interstitial;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            J_2 client = raVar.c;
            // With no client, the callback is not attached and the ad is still passed the
            // activity.
            if (client != null) {
                client.v0(new s_2(fullScreenCallback));
            }
        } catch (RemoteException e) {
            t2.g_2.i("#007 Could not call remote method.", e);
        }
        interstitial.c(activity);
    }
}
