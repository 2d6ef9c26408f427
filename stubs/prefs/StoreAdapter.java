// Stand-in for the DataStore library's preference adapter over a store (used only by StartupLambda case 1).
package prefs;

import datastore.StoreSource;

public final class StoreAdapter {
    public final StoreSource source;

    public StoreAdapter(StoreSource source) {
        this.source = source;
    }
}
