// Stand-in for the remote-config SDK's ConfigContainer.Builder (merged name): b holds the key -> value pairs.
package com.google.android.gms.internal.ads;

import configstore.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

public final class FJ {
    public JSONObject b = new JSONObject();

    /** Builds a container over a copy of b. */
    public final ConfigContainer a() throws JSONException {
        return new ConfigContainer(new JSONObject(b.toString()));
    }
}
