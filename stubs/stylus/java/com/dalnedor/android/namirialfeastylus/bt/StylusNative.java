// A stand-in for the stylus's native library (StylusNative), which can't be had: it holds the
// pen's GATT service (c) and characteristic (a) UUIDs. The stand-in names the nil UUID, which no
// device offers, so without the pen's own values no service is found and the code goes on as it
// does for a device without that service.
package com.dalnedor.android.namirialfeastylus.bt;

final class StylusNative {
    private static final String NONE = "00000000-0000-0000-0000-000000000000";

    static String a() {
        return NONE;
    }

    static String c() {
        return NONE;
    }
}
