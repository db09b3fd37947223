/*
 * Holds the raw bytes of a brand certificate and a signature certificate.
 */
package com.dalnedor.android.namirialds

data class FCSignatureCertificates(
    val brandCertificate: ByteArray,
    val signatureCertificate: ByteArray,
)
