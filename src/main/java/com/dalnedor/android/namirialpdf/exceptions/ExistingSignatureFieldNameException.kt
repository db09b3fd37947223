package com.dalnedor.android.namirialpdf.exceptions

/***
 * Exception thrown when a signature field with the given name already exists in a PDF file...
 */
class ExistingSignatureFieldNameException(message: String) : Exception(message)
