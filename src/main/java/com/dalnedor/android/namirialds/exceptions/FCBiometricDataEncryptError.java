/*
 * Checked FCException subtype that passes its message straight to the base.
 */
package com.dalnedor.android.namirialds.exceptions;

public class FCBiometricDataEncryptError extends FCException {
    public FCBiometricDataEncryptError(String string) {
        super(string);
    }
}
