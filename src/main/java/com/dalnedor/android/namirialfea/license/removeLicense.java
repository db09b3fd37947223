package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class removeLicense {
    public static final Object blockingRecoveryLicense = new Object();
    public static int setCheckPeriod;
    public static int getSelectedLicense;
    public static char getCheckPeriod;
    public static char BaseLicenseImpl;
    public static int isLicenseAvailable;

    private removeLicense() { }
}
