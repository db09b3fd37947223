package com.dalnedor.android.namirialpdf.exceptions

/***
 * Exception thrown when the field type is unknown...
 */
class UnhandledFieldTypeException(message: String) : Exception(message)
