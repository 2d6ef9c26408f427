package adconfig;

/**
 * The config part of app.ads.AdSettings, which nothing in the app builds.
 */
public final class AdConfig {
}
