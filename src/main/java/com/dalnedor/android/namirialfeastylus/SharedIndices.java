/*
 * Holds two static int fields next to a static lock object.
 */
package com.dalnedor.android.namirialfeastylus;

public final class SharedIndices {
    public static final Object LOCK = new Object();
    public static int first;
    public static int second;
}
