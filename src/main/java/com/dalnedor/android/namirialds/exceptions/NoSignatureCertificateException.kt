package com.dalnedor.android.namirialds.exceptions

/**
 * The [NoSignatureCertificateException] class extends the most general [Exception] class to
 * be thrown when there is no signature certificate available
 */
class NoSignatureCertificateException internal constructor(message: String) : Exception(message)
