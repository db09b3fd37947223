package com.dalnedor.android.namirialpdf.exceptions

/***
 * Exception thrown when a invalid font object is generated for drawing an annotation...
 */
class InvalidFontException(message: String) : Exception(message)
