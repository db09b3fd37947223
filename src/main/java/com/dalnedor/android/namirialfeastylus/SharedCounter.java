/*
 * Holds a static int count next to a static lock object.
 */
package com.dalnedor.android.namirialfeastylus;

public final class SharedCounter {
    public static final Object LOCK = new Object();
    public static int count;
}
