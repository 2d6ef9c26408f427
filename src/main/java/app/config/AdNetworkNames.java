/*
 * Constant table of five name strings, read by array position.
 */
package app.config;

public abstract class AdNetworkNames {
    public static final String[] names = {"", "bytedance", "tiktok", "adjust", "facebook"};
}
