/*
 * Abstract checked exception base that carries only a message string.
 */
package com.dalnedor.android.namirialds.exceptions;

public abstract class FCException extends Exception {
    public FCException(String string) {
        super(string);
    }
}
