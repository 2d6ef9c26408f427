/*
 * Hands a BackCallbackAdapter to an OnBackInvokedDispatcher at default priority, so the platform
 * calls its function on a back gesture; callers must gate the call by SDK level.
 */
package compat;

import android.window.OnBackInvokedDispatcher;

import edgetoedge.BackCallbackAdapter;

/**
 * Registers a back callback with the platform dispatcher (API 33+).
 */
public abstract class BackInvokedHelper {
    public static void register(OnBackInvokedDispatcher dispatcher, BackCallbackAdapter callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }
}
