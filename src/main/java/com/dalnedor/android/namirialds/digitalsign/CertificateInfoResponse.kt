/*
 * Result of a certificate-info request; certificateInfo and errorMessage both default to null.
 */
package com.dalnedor.android.namirialds.digitalsign

import com.dalnedor.android.namirialds.CertificateInfo

data class CertificateInfoResponse(
    val success: Boolean,
    val certificateInfo: CertificateInfo? = null,
    val errorMessage: String? = null
)
