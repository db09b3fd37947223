package com.dalnedor.android.namirialds;

/**
 * Contains the counter signature information of a signed document or signature field
 */
public class CounterSignatureInfo {
}
