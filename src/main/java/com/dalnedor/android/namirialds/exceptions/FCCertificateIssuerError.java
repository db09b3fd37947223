/*
 * Checked FCException subtype whose only state is the message string.
 */
package com.dalnedor.android.namirialds.exceptions;

public class FCCertificateIssuerError extends FCException {
    public FCCertificateIssuerError(String string) {
        super(string);
    }
}
