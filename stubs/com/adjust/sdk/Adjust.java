// Stand-in for the attribution SDK: keeps the session parameters, the config and the resumed state; sends nothing.
package com.adjust.sdk;

import java.util.LinkedHashMap;

public final class Adjust {
    public static final LinkedHashMap<String, String> sessionCallbackParameters = new LinkedHashMap<>();
    public static AdjustConfig config;
    public static boolean resumed;

    public static synchronized void addSessionCallbackParameter(String key, String value) {
        sessionCallbackParameters.put(key, value);
    }

    /**
     * This only keeps the config, whereas the Adjust SDK's onCreate starts the SDK.
     */
    public static synchronized void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static synchronized void onPause() {
        resumed = false;
    }

    public static synchronized void onResume() {
        resumed = true;
    }
}
