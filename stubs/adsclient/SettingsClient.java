// Stand-in for the mobile-ads SDK's settings client: holds init listeners and the adapter creator, initialize() tells the listeners.
package adsclient;

import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.Um;
import com.google.android.gms.internal.ads.Ya;

public final class SettingsClient {
    public final ArrayList<Um> initListeners = new ArrayList<>();
    public Ya adapterCreator;

    public final void addInitListener(Um listener) throws RemoteException {
        this.initListeners.add(listener);
    }

    public final void setAdapterCreator(Ya creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public final void initialize() {
        for (Um listener : new ArrayList<>(this.initListeners)) {
            listener.a();
        }
    }
}
