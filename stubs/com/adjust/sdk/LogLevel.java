// Stand-in for the attribution SDK's log level (only the level the app sets).
package com.adjust.sdk;

public enum LogLevel {
    SUPRESS
}
