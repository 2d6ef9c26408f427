/*
 * Declares a single lookup, m, that takes a String key and returns an Object.
 */
package com.google.android.gms.internal.measurement;

public interface I1 {
    Object m(String key);
}
