package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class XorStringDecoder {
    public static final Object lock = new Object();
    public static int index;
    public static int offset;
    private static final String HIDDEN = "hidden-string key data not available";

    private XorStringDecoder() { }

    /** Works on the hidden-string key data, which this build does not have. */
    public static char[] expand(long key, char[] data, int variant) {
        throw new IllegalStateException(HIDDEN);
    }
}
