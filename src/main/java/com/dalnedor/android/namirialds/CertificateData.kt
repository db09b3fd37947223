package com.dalnedor.android.namirialds

/**
 * A certificate (or PKCS#12 container) with the password that opens it.
 */
class CertificateData(certBytes: ByteArray?, val password: String) : Certificate(certBytes)
