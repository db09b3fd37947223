package com.dalnedor.android.namirialfeastylus.bt;

import android.bluetooth.BluetoothDevice;

/** A stylus found by discovery. */
public class Device {
    final BluetoothDevice bluetoothDevice;
    private final String name;
    /** The pen's pressure levels come over its own characteristic (hidden strings): 0 here. */
    private final int maximumPressure = 0;

    Device(BluetoothDevice bluetoothDevice, String name) {
        this.bluetoothDevice = bluetoothDevice;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getMaximumPressure() {
        return maximumPressure;
    }
}
