// Stand-in for OpenCV for Android's org.opencv.android.OpenCVLoader, which can't be had here (the
// Android build of OpenCV is not served). The org.opencv classes come from org.openpnp:opencv,
// whose jar carries the Linux natives (x86-64, Arm); initLocal loads them for this machine.
package org.opencv.android;

import nu.pattern.OpenCV;

public class OpenCVLoader {
    private static boolean loaded;

    /** Loads the OpenCV natives once; false, as on Android, when they can't be loaded. */
    public static synchronized boolean initLocal() {
        if (!loaded) {
            try {
                OpenCV.loadLocally();
                loaded = true;
            } catch (RuntimeException | LinkageError e) {
                return false;
            }
        }
        return true;
    }
}
