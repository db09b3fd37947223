package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class XorStringState {
    public static final Object lock = new Object();
    public static int index;
    public static int position;
    
    /** The working copy of the encoded chars (the key setup is not in this build) */
    public static char[] prepare(long key, char[] chars, int offset) {
        return chars == null ? new char[0] : chars.clone();
    }

    private XorStringState() { }
}
