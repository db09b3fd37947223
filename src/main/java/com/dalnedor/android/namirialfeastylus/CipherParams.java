/*
 * Holds an int mode and an IV read in that order; iv is null when the stored length is -1.
 */
package com.dalnedor.android.namirialfeastylus;

import java.io.IOException;

public class CipherParams implements Deserializable {
    public int mode;
    public byte[] iv;

    @Override
    public void deserialize(ObjectReader reader) throws IOException {
        this.mode = reader.readInt();
        this.iv = (byte[])reader.readArray(byte[].class);
    }
}
