package com.dalnedor.android.namirialpdf.exceptions

/***
 * Exception thrown when a field can not be found in a document...
 */
class NoFieldException(message: String) : Exception(message)
