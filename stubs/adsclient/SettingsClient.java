// Stand-in for the mobile-ads SDK's settings client: holds init listeners and the adapter creator, initialize() tells the listeners.
package adsclient;

import android.os.RemoteException;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.InitStatusListener;
import com.google.android.gms.internal.ads.AdapterCreator;

public final class SettingsClient {
    public final ArrayList<InitStatusListener> initListeners = new ArrayList<>();
    public AdapterCreator adapterCreator;

    public final void addInitListener(InitStatusListener listener) throws RemoteException {
        this.initListeners.add(listener);
    }

    public final void setAdapterCreator(AdapterCreator creator) throws RemoteException {
        this.adapterCreator = creator;
    }

    public final void initialize() {
        for (InitStatusListener listener : new ArrayList<>(this.initListeners)) {
            listener.onInitialized();
        }
    }
}
