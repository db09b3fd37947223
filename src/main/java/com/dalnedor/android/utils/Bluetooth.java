package com.dalnedor.android.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

/** Bluetooth checks and requests over the system BluetoothAdapter and PackageManager. */
public class Bluetooth {

    private static final String TAG = "Bluetooth";

    /** True when the device declares Bluetooth LE and has a Bluetooth adapter. */
    public static boolean isBLEAvailable(Context context) {
        if (context == null)
            return false;

        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null || !packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
            return false;

        return getAdapter(context) != null;
    }

    /**
     * Asks the user to turn Bluetooth on. The answer comes back to the activity's
     * onActivityResult with requestCode. When the request cannot be started nothing comes back.
     */
    public static void enableBT(Activity activity, int requestCode) {
        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.e(TAG, "Unable to request Bluetooth activation", e);
        }
    }

    private static BluetoothAdapter getAdapter(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager != null ? manager.getAdapter() : null;
    }
}
