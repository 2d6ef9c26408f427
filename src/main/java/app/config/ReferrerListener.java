/*
 * Reads the Play install referrer once the client's connection is set up, and flags the user as
 * referred when the referrer string matches any nonempty entry of AdNetworkNames. A response other
 * than OK returns without reading the referrer or ending the connection. A RemoteException is
 * logged, and the connection is still ended afterwards.
 */
package app.config;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.belnodor.proxy.vpn.PararApp;

import app.log.Logger;

/**
 * kind 15: the install referrer's answer. A referrer that names one of AdNetworkNames marks the
 * user as referred (AppConfig referUser); then the connection is closed.
 */
public final class ReferrerListener implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final int kind;
    public final PararApp app;

    public ReferrerListener(InstallReferrerClient client, int kind, PararApp app) {
        this.client = client;
        this.kind = kind;
        this.app = app;
    }

    @Override
    public final void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
            return;
        }
        try {
            String referrer = this.client.getInstallReferrer().getInstallReferrer();
            // Every name is tested; several matches just set the flag to true again.
            for (String name : AdNetworkNames.names) {
                // The empty entry names no network.
                if (referrer != null && !name.isEmpty() && new FunctionPredicate(new ContainsMatcher(name)).test(referrer)) {
                    AppConfig.referUserPref.setValue(AppConfig.properties[1], true);
                }
            }
        } catch (RemoteException e) {
            Logger.logError(e);
        }
        // Reached after a successful read or a caught RemoteException.
        this.client.endConnection();
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }
}
