/*
 * Lists the ad placements and Limit; a constant's name is its config and storage key, so renaming
 * one changes that key.
 */
package com.belnodor.proxy.vpn.data;

/**
 * Ad placements; Limit is the record of the caps over all placements. The names are the keys of
 * the ads config and of the stored daily counts.
 */
public enum ADT {
    Limit,
    Loading,
    Connect,
    Stop,
    Waiting,
    Result,
    Reward,
    Back,
    Animation,
    Route
}
