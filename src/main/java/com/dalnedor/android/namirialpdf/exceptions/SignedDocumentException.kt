package com.dalnedor.android.namirialpdf.exceptions

/***
 * Exception thrown when a user wants to manipulate a signed PDF.
 */
class SignedDocumentException(message: String = "Editing a signed PDF will corrupt the signature!") : Exception(message)
