/*
 * Holds a static integer counter alongside a static lock object.
 */
package com.dalnedor.android.namirialds;

public final class Counters {
    public static final Object LOCK = new Object();
    public static int sharedCount;
}
