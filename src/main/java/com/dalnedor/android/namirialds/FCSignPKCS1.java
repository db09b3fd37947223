/*
 * Single-method callback: signPKCS1 takes digest bytes and returns the bytes the implementation
 * produces.
 */
package com.dalnedor.android.namirialds;

public interface FCSignPKCS1 {
    byte[] signPKCS1(byte[] digest);
}
