/*
 * Checked FCException subtype that forwards its message unchanged to the base.
 */
package com.dalnedor.android.namirialds.exceptions;

public class FCEncryptionError extends FCException {
    public FCEncryptionError(String string) {
        super(string);
    }
}
