/*
 * Suspends until it can supply the FCSignatureCertificates used for signing.
 */
package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.FCSignatureCertificates

internal interface SigningCertProvider {

    suspend fun signatureCertificates(): FCSignatureCertificates
}
