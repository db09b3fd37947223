/*
 * A timer task that, when run, takes the owner's current GATT connection and looks up a service
 * and then a characteristic, using UUID strings returned by StylusNative. If both are found, it
 * passes the characteristic to a method resolved at runtime by reflection on the BluetoothGatt
 * object. The class names and the method name for that reflective call are produced by
 * decodeString. decodeString works on shared static state in StringCipher under StringCipher.lock.
 * Any throwable raised during the run leaves through rethrow without being wrapped. For a
 * reflective call, the cause is rethrown first.
 */
package com.dalnedor.android.namirialfeastylus.bt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfeastylus.StringCipher;

import java.util.TimerTask;
import java.util.UUID;

final class CharacteristicTask extends TimerTask {
    private static int branchState;
    private static long decodeKey = -6695094766382489023L;
    private static int branchSeed = 1;
    /**
     * Supplies the GATT connection. It is queried again at each use rather than cached, so a
     * connection that is absent yields no work.
     */
    private Manager owner;

    CharacteristicTask(Manager manager) {
        this.owner = manager;
    }

    @Override
    public final void run() {
        try {
            int seed = branchSeed + 113;
            branchState = seed % 128;
            if (seed % 2 != 0) {
                this.owner.getGatt();
                throw null;
            }
            // With no connection the lookups are skipped and the run ends without touching the
            // device.
            if (this.owner.getGatt() != null) {
                int next = branchState + 93;
                branchSeed = next % 128;
                // getService returns null when the service has not been discovered on this
                // connection. The null check below covers that case.
                BluetoothGattService service = this.owner.getGatt().getService(UUID.fromString(StylusNative.c()));
                if (next % 2 == 0) {
                    int trap = 30 / 0;
                }
                if (service != null) {
                    BluetoothGattCharacteristic characteristic = service.getCharacteristic(UUID.fromString(StylusNative.a()));
                    if (characteristic != null) {
                        BluetoothGatt gatt = this.owner.getGatt();
                        // Resolves the target class and method at runtime and invokes it with the characteristic
                        try {
                            // The second argument to decodeString comes from platform values
                            // reduced to a small integer. Here the sign of the timeout maps to -1,
                            // 0 or 1.
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class.forName(decodeString("", zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1).intern())
                                    .getMethod(decodeString("", View.resolveSizeAndState(0, 0, 0) + 1).intern(),
                                            Class.forName(decodeString("", 1 - (KeyEvent.getMaxKeyCode() >> 16)).intern()))
                                    .invoke(gatt, characteristic);
                        } catch (Throwable th) {
                            // Reflective invoke wraps an exception thrown by the target method in
                            // InvocationTargetException. Rethrowing the cause hands the caller the
                            // original throwable instead of the wrapper.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                }
            }
            int tail = branchSeed + 69;
            branchState = tail % 128;
            if (tail % 2 != 0) {
                int trap = 14 / 0;
            }
        } catch (Throwable th5) {
            // Passes the throwable on unchanged, checked or not, so run() needs no throws clause.
            throw rethrow(th5);
        }
    }

    /**
     * Turns the text into a char array (null stays null) and decodes it with decodeKey and the
     * given argument. It then XORs each char from index 4 on with one of the first four chars and
     * with its offset times decodeKey. The first four chars act only as a mask and are cut from
     * the result. The lock is required because position and offset are static fields of
     * StringCipher that the loop uses as its indices, and a concurrent caller would move them
     * mid-loop.
     */
    private static String decodeString(String str, int i) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.decode(decodeKey, charArray, i);
            for (StringCipher.position = 4; StringCipher.position < decoded.length; StringCipher.position++) {
                StringCipher.offset = StringCipher.position - 4;
                int index = StringCipher.position;
                decoded[index] = (char) (int) (decoded[index] ^ decoded[StringCipher.position % 4] ^ StringCipher.offset * decodeKey);
            }
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so it cannot fail. The declared
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
