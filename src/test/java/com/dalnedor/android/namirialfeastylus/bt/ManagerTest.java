/*
 * Exercises the stylus manager singleton against Robolectric's Bluetooth shadows. Discovery starts
 * one LE scan and stops it, discovery with the adapter off returns -1, and touches become stylus
 * events only after a device is selected and its GATT connection is reported.
 * Manager.getInstance() is shared by all tests in the JVM. So each test that registers listeners
 * sets them back to null at the end, and the selection test deselects its device so the next test
 * starts with none selected.
 */
package com.dalnedor.android.namirialfeastylus.bt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/** Stylus discovery over Bluetooth LE with no stylus about (Robolectric's adapter), and the touch rule. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    /**
     * Robolectric's application and its default Bluetooth adapter. Each test sets the adapter's
     * enabled state through its shadow before calling the manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();

    @Test
    public void discoveryWithNoStylusFindsNoneAndStops() {
        // Enabled first: with the adapter off, discovery returns -1, as the second test shows.
        shadowOf(adapter).setEnabled(true);
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // a heart-rate sensor is about, no stylus
        byte[] advert = {3, 0x03, 0x0D, 0x18, 4, 0x09, 'H', 'R', 'M'};
        // Raw advertising bytes are parsed into a scan record and queued on the shadow scanner as
        // a result from a fixed address, with an RSSI of -50 and the current timestamp.
        scanner.addScanResult(new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"),
                ScanRecord.parseFromBytes(advert), -50, SystemClock.elapsedRealtimeNanos()));
        List<Device> found = new ArrayList<>();
        Manager manager = Manager.getInstance();
        // The listener records each discovered device; the other callbacks are ignored here.
        manager.setDeviceDiscoveredListener(new DeviceDiscoveredListener() {
            public void onDeviceDiscovered(Device device, boolean first, boolean inRange) { found.add(device); }
            public void onDeviceBatteryLevelChange(Device device, int level) {}
            public void onDeviceStatusChange(Device device, int status) {}
            public void onDeviceDisconnectedByDevice(Device device) {}
        });

        // 0 means discovery started. Exactly one scan is then active, and the queued result is not
        // reported as a device, so nothing gets selected.
        assertEquals(0, manager.startDeviceDiscovery(app));
        assertEquals(1, scanner.getActiveScans().size());
        assertTrue(found.isEmpty());
        assertFalse(manager.isADeviceSelected());
        assertNull(manager.getSelectedDevice());

        // Stopping leaves no active scan. Clearing the listener keeps the singleton from calling
        // this test's list later.
        manager.stopDeviceDiscovery();
        assertTrue(scanner.getActiveScans().isEmpty());
        manager.setDeviceDiscoveredListener(null);
    }

    @Test
    public void bluetoothOffAsksTheCallerToTurnItOn() {
        shadowOf(adapter).setEnabled(false);
        // Returns -1 while the adapter is disabled.
        assertEquals(-1, Manager.getInstance().startDeviceDiscovery(app));
    }

    @Test
    public void touchesAreStylusEventsOnlyWhileAPenIsSelectedAndItsDropIsReported() {
        List<Manager.StylusMotionEvent> events = new ArrayList<>();
        List<String> told = new ArrayList<>();
        Manager manager = Manager.getInstance();
        // Every stylus motion event the manager emits is added to the list.
        manager.registerForStylusMotionEventNotification(events::add);
        manager.setDeviceDiscoveredListener(new DeviceDiscoveredListener() {
            public void onDeviceDiscovered(Device device, boolean first, boolean inRange) {}
            public void onDeviceBatteryLevelChange(Device device, int level) {}
            public void onDeviceStatusChange(Device device, int status) { told.add("status " + status); }
            public void onDeviceDisconnectedByDevice(Device device) { told.add("dropped"); }
        });
        long t = SystemClock.uptimeMillis();
        // Before any device is selected, a touch is not turned into a stylus event.
        manager.registerMotionEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(events.isEmpty());

        Device pen = new Device(adapter.getRemoteDevice("00:11:22:33:44:66"), "Pen");
        manager.selectDevice(app, pen);
        // selectDevice opens the GATT connection that getGatt exposes, and the shadow then reports
        // it connected. After that, a MOVE at (12,14) yields one stylus event of type MOVE with y
        // 14.
        shadowOf(manager.getGatt()).notifyConnection("00:11:22:33:44:66");
        manager.registerMotionEvent(MotionEvent.obtain(t, t + 5, MotionEvent.ACTION_MOVE, 12, 14, 0));
        assertEquals(1, events.size());
        assertEquals(MotionEvent.ACTION_MOVE, events.get(0).type);
        assertEquals(14f, events.get(0).y, 0f);

        shadowOf(manager.getGatt()).notifyDisconnection("00:11:22:33:44:66");
        // A disconnection from the device side is reported in this order: status 2, then the
        // dropped callback, then status 0.
        assertEquals(Arrays.asList("status 2", "dropped", "status 0"), told);
        // Deselecting clears the selection. The null registrations that follow detach this test's
        // lists from the singleton.
        manager.deselectDevice(pen);
        assertFalse(manager.isADeviceSelected());
        manager.registerForStylusMotionEventNotification(null);
        manager.setDeviceDiscoveredListener(null);
    }
}
