package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class BlockCipherState {
    public static final Object lock = new Object();
    public static int index;
    public static int left;
    public static int right;
    private static final String HIDDEN = "hidden-string key data not available";

    private BlockCipherState() { }

    /** Works on the hidden-string key data, which this build does not have. */
    public static void mixKey(int[] keys) {
        throw new IllegalStateException(HIDDEN);
    }
    /** Works on the hidden-string key data, which this build does not have. */
    public static int roundFunction(int value) {
        throw new IllegalStateException(HIDDEN);
    }
}
