package com.dalnedor.android.namirialfea.license;

/**
 * State shared by a hidden-string decoder of the SDK: its lock and working fields. The key data the
 * decoding needs is not in this build, so the strings stay unreadable.
 */
public final class requireLicense {
    public static final Object lock = new Object();
    public static int counter;
    public static int left;
    public static int right;
    
    /** The key schedule is not in this build */
    public static void transformSubkeys(int[] subkeys) { }
    
    /** The round function is not in this build */
    public static int roundFunction(int value) {
        return 0;
    }

    private requireLicense() { }
}
