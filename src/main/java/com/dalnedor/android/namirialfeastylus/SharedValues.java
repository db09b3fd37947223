/*
 * Holds three static int fields next to a static lock object.
 */
package com.dalnedor.android.namirialfeastylus;

public final class SharedValues {
    public static final Object LOCK = new Object();
    public static int value0;
    public static int value1;
    public static int value2;
}
