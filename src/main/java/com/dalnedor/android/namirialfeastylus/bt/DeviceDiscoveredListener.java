package com.dalnedor.android.namirialfeastylus.bt;

/** What the Manager tells about the styluses it finds and the one selected. */
public interface DeviceDiscoveredListener {
    void onDeviceDiscovered(Device device, boolean wasFirstConnection, boolean isInRange);

    void onDeviceBatteryLevelChange(Device device, int batteryLevel);

    /** deviceStatus is a BluetoothProfile connection state (2: connected). */
    void onDeviceStatusChange(Device device, int deviceStatus);

    void onDeviceDisconnectedByDevice(Device device);
}
