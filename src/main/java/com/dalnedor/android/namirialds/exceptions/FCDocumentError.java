/*
 * Checked FCException subtype carrying just the message given to its constructor.
 */
package com.dalnedor.android.namirialds.exceptions;

public class FCDocumentError extends FCException {
    public FCDocumentError(String string) {
        super(string);
    }
}
