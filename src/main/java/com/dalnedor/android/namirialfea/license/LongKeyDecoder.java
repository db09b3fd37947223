package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class LongKeyDecoder {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    private static final String HIDDEN = "hidden-string key data not available";

    private LongKeyDecoder() { }

    /** Works on the hidden-string key data, which this build does not have. */
    public static char[] prepare(long key, char[] data, int variant) {
        throw new IllegalStateException(HIDDEN);
    }
}
