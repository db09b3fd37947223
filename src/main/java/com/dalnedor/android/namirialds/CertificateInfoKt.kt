/*
 * Extensions on a list of certificate summaries: lookup by hex serial, plus appending or
 * prepending a summary built from a certificate holder.
 */
@file:JvmName("CertificateInfoKt")

package com.dalnedor.android.namirialds

import org.spongycastle.cert.X509CertificateHolder

fun ArrayList<CertificateInfo>.findCert(certSerial: String): CertificateInfo? {
  return find { it.certSerial == certSerial }
}

fun ArrayList<CertificateInfo>.add(certHolder: X509CertificateHolder) {
  add(CertificateInfo(certHolder))
}

fun ArrayList<CertificateInfo>.prepend(certHolder: X509CertificateHolder) {
  add(0, CertificateInfo(certHolder))
}
