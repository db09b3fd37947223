package com.dalnedor.android.namirialds;

/**
 * State shared by the hidden-string decoding: the lock and the running index it uses.
 */
final class DecodeState {
    static final Object lock = new Object();
    static int index;
    static char last;
}
