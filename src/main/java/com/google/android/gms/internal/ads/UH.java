package com.google.android.gms.internal.ads;

/**
 * The payload part of app.ads.AdSettings, which nothing in the app builds.
 */
public final class UH {
}
