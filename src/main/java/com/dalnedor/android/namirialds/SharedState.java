/*
 * Holds a static char and a static int alongside a static lock object.
 */
package com.dalnedor.android.namirialds;

public final class SharedState {
    public static final Object LOCK = new Object();

    public static char sharedChar;
    public static int sharedInt;
}
