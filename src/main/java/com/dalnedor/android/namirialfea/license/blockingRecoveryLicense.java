package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class blockingRecoveryLicense {
    public static final Object lock = new Object();
    public static final Object BaseLicenseImpl = new Object();
    public static int counter;
    public static int decodeIndex;

    private blockingRecoveryLicense() { }
}
