/*
 * Exception whose message falls back to an empty string when given null.
 */
package com.dalnedor.android.namirialpdf.exceptions

class FCInvalidDocumentException(message: String?) : Exception(message?: "")
