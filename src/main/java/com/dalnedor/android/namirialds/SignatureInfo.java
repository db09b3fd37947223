/*
 * Declares an empty class with no fields or methods.
 */
package com.dalnedor.android.namirialds;

public class SignatureInfo {

}
