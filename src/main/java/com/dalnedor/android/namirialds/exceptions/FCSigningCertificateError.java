/*
 * Checked FCException subtype constructed from a message and nothing else.
 */
package com.dalnedor.android.namirialds.exceptions;

public class FCSigningCertificateError extends FCException {
    public FCSigningCertificateError(String string) {
        super(string);
    }
}
