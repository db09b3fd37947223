/*
 * Callback that receives the CertificateInfoResponse once a remote certificate-info request
 * finishes.
 */
package com.dalnedor.android.namirialds.digitalsign

interface OnRemoteCertificateInfoEndListener {
    fun onRemoteCertificateInfoEnd(response: CertificateInfoResponse)
}
