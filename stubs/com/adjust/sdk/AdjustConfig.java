// Stand-in for the attribution SDK's configuration: keeps what the app gives it.
package com.adjust.sdk;

import android.content.Context;

public final class AdjustConfig {
    public final Context context;
    public final String appToken;
    public final String environment;
    public LogLevel logLevel;

    public AdjustConfig(Context context, String appToken, String environment) {
        this.context = context;
        this.appToken = appToken;
        this.environment = environment;
    }

    public final void setLogLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
    }
}
