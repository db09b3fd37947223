package com.dalnedor.android.namirialds.exceptions

/**
 * The [InvalidPKCS12Exception] class extends the most general [Exception] class to be thrown when
 * a PKCS12 is invalid
 */
class InvalidPKCS12Exception internal constructor(message: String?) : Exception(message)
