package com.dalnedor.android.namirialds.exceptions

/**
 * The [NoSignatureFieldException] class extends the most general [Exception] class to
 * be thrown when there is no signature field available
 */
class NoSignatureFieldException internal constructor(message: String) : Exception(message)
