/*
 * Exception type holding only a message, passed unchanged to Exception.
 */
package com.dalnedor.android.namirialpdf.exceptions

class InvalidPageNumberException(message: String) : Exception(message)
