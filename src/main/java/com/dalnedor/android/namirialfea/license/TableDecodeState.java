package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class TableDecodeState {
    public static final Object lock = new Object();
    public static int index;
    public static int length;

    private TableDecodeState() { }
}
