/*
 * Holds a private byte array and exposes it through a final getter.
 */
package com.dalnedor.android.namirialds;

class DataHolder {
    private byte[] data;

    final byte[] getData() {
        return this.data;
    }
}
