/*
 * Finds Bluetooth LE styluses and turns touches into stylus events while one is selected. A scan
 * filtered on the stylus service UUID feeds the devices map and the listener. selectDevice opens a
 * GATT connection, and once services are found a CharacteristicTask runs on the timer thread.
 * deselectDevice raises the deselecting flag so the disconnect that follows is not reported as
 * caused by the pen. registerMotionEvent forwards touches to the view listener only while
 * selectedDevice is set.
 */
package com.dalnedor.android.namirialfeastylus.bt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.ParcelUuid;
import android.view.MotionEvent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

/**
 * The Bluetooth LE stylus: discovery of the pens that offer the stylus service, selection (a GATT
 * connection) and the touches that become stylus events while a pen is selected.
 */
public class Manager {

    /** A touch taken while a stylus is selected; type is the MotionEvent action (0 down, 1 up, 2 move, 3 cancel). */
    public static class StylusMotionEvent {
        public final int type;
        public final long time;
        public final float x, y, pressure;
        private final long[] historicalTimes;
        private final float[] historicalX, historicalY, historicalPressures;

        /**
         * Copies every value, batched history included, so the stylus event keeps its data without
         * holding on to the MotionEvent.
         */
        StylusMotionEvent(MotionEvent event) {
            type = event.getActionMasked();
            time = event.getEventTime();
            x = event.getX();
            y = event.getY();
            pressure = event.getPressure();
            int n = event.getHistorySize();
            historicalTimes = new long[n];
            historicalX = new float[n];
            historicalY = new float[n];
            historicalPressures = new float[n];
            // History indices run from 0, the oldest batched sample, to n-1, the one just before
            // the current point; an event with no history gives empty arrays.
            for (int i = 0; i < n; i++) {
                historicalTimes[i] = event.getHistoricalEventTime(i);
                historicalX[i] = event.getHistoricalX(i);
                historicalY[i] = event.getHistoricalY(i);
                historicalPressures[i] = event.getHistoricalPressure(i);
            }
        }

        /**
         * Indices must lie between 0 and getHistorySize()-1, else the array access throws.
         */
        public int getHistorySize() { return historicalTimes.length; }
        public long getHistoricalEventTime(int i) { return historicalTimes[i]; }
        public float getHistoricalX(int i) { return historicalX[i]; }
        public float getHistoricalY(int i) { return historicalY[i]; }
        public float getHistoricalPressure(int i) { return historicalPressures[i]; }
    }

    public interface StylusViewEventListener {
        void onStylusMotionEvent(StylusMotionEvent event);
    }

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls share one Manager.
     */
    private static Manager instance;

    /**
     * Keyed by Bluetooth address. An entry is added the first time an address is seen and is never
     * removed, so later results reuse the same Device.
     */
    private final Map<String, Device> devices = new HashMap<>();
    /**
     * A daemon thread, so pending tasks do not keep the process alive.
     */
    private final Timer timer = new Timer("stylus", true);
    private BluetoothLeScanner scanner;
    private BluetoothGatt gatt;
    private Device selectedDevice;
    /**
     * True from deselectDevice until the next selectDevice; it tells a disconnect we asked for
     * apart from one the pen caused.
     */
    private boolean deselecting;
    private DeviceDiscoveredListener listener;
    private StylusViewEventListener viewListener;

    public static synchronized Manager getInstance() {
        if (instance == null) {
            instance = new Manager();
        }
        return instance;
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String address = result.getDevice().getAddress();
            boolean first = !devices.containsKey(address);
            if (first) {
                // The advertised name is used when present; otherwise the address stands in as the
                // name.
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                devices.put(address, new Device(result.getDevice(), name != null ? name : address));
            }
            DeviceDiscoveredListener l = listener;
            if (l != null) {
                // Every result is reported, not only the first; isInRange is false only for a
                // match-lost callback.
                l.onDeviceDiscovered(devices.get(address), first, callbackType != ScanSettings.CALLBACK_TYPE_MATCH_LOST);
            }
        }
    };

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            Device device = selectedDevice;
            // Read once into locals so a listener or selection changed meanwhile cannot differ
            // between the checks and the calls.
            DeviceDiscoveredListener l = listener;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED && !deselecting && device != null && l != null) {
                l.onDeviceDisconnectedByDevice(device);
            }
            // The status change is reported for every new state, after the disconnect notice, and
            // only while a device is selected.
            if (device != null && l != null) {
                l.onDeviceStatusChange(device, newState);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Runs with no delay on the timer thread instead of the GATT callback thread;
                // nothing happens when discovery fails.
                timer.schedule(new CharacteristicTask(Manager.this), 0);
            }
        }
    };

    BluetoothGatt getGatt() {
        return gatt;
    }

    /** 0 when discovery has started; -1 when Bluetooth is off or missing (the caller asks to turn it on). */
    public int startDeviceDiscovery(Context context) {
        BluetoothManager bm = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bm != null ? bm.getAdapter() : null;
        // The LE scanner is null while Bluetooth is off, so that case also gives -1.
        if (adapter == null || !adapter.isEnabled() || adapter.getBluetoothLeScanner() == null) {
            return -1;
        }
        // Stops a running scan first, so the same callback is never registered twice.
        stopDeviceDiscovery();
        scanner = adapter.getBluetoothLeScanner();
        ScanFilter stylusService = new ScanFilter.Builder()
                .setServiceUuid(new ParcelUuid(UUID.fromString(StylusNative.c()))).build();
        scanner.startScan(Collections.singletonList(stylusService), new ScanSettings.Builder().build(), scanCallback);
        return 0;
    }

    public void stopDeviceDiscovery() {
        if (scanner != null) {
            scanner.stopScan(scanCallback);
            scanner = null;
        }
    }

    public void setDeviceDiscoveredListener(DeviceDiscoveredListener listener) {
        this.listener = listener;
    }

    public void selectDevice(Context context, Device device) {
        // Does nothing when no device is selected. The flag is cleared afterwards so that later
        // drops of the new pen are reported.
        deselectDevice(selectedDevice);
        deselecting = false;
        selectedDevice = device;
        // autoConnect: a pen that drops off is connected again when it comes back (status 2)
        gatt = device.bluetoothDevice.connectGatt(context, true, gattCallback);
    }

    public void deselectDevice(Device device) {
        // A device other than the selected one is ignored, as is null.
        if (device == null || device != selectedDevice) {
            return;
        }
        deselecting = true;
        if (gatt != null) {
            gatt.disconnect();
            // close releases the connection after disconnect; gatt is set to null so getGatt shows
            // there is no connection.
            gatt.close();
            gatt = null;
        }
        selectedDevice = null;
    }

    public boolean isADeviceSelected() {
        return selectedDevice != null;
    }

    public Device getSelectedDevice() {
        return selectedDevice;
    }

    public void registerForStylusMotionEventNotification(StylusViewEventListener listener) {
        viewListener = listener;
    }

    /** A touch becomes a stylus event only while a stylus is selected; other touches are dropped. */
    public void registerMotionEvent(MotionEvent event) {
        StylusViewEventListener l = viewListener;
        if (selectedDevice != null && l != null) {
            l.onStylusMotionEvent(new StylusMotionEvent(event));
        }
    }
}
