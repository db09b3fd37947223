/*
 * Signs a PDF as PAdES with a graphometric signature. Both file overloads open a NamPdfHelper with
 * use, so it is closed even on exceptions, and pass it to sign(pdfHelper). That method calls
 * FCAndroid.signPdfFile only when doBeforeSign returns true. doBeforeSign passes layout, logo,
 * info, certificates, points, digitizer data, photo, colour and field name into FCAndroid, and
 * returns false at the first required item that is missing.
 */
package com.dalnedor.android.namirialds

import com.dalnedor.android.namirialds.exceptions.FCException
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialpdf.NamPdfHelper
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import java.io.File
import java.security.cert.CertificateException

open class FCSignatureGraphometricPAdES(device: FCUtils.Device?) : FCSignatureGraphometric(device) {
    @Throws(
        FCInvalidDocumentException::class,
        FCException::class,
        RemoteSignatureException::class,
        CertificateException::class
    )
    override fun sign(file: File, password: String): Boolean {
        return NamPdfHelper(file, password).use { pdfHelper -> sign(pdfHelper) }
    }

    @Throws(
        FCInvalidDocumentException::class,
        FCException::class,
        RemoteSignatureException::class,
        CertificateException::class
    )
    override fun sign(filePath: String, password: String): Boolean {
        return NamPdfHelper(filePath, password).use { pdfHelper -> sign(pdfHelper) }
    }

    @Throws(RemoteSignatureException::class, CertificateException::class)
    override fun sign(pdfHelper: NamPdfHelper): Boolean {
        return doBeforeSign() && FCAndroid.signPdfFile(pdfHelper)
    }

    protected open fun doBeforeSign(): Boolean {
        // At least one of logo, layout or a non-empty field name is required.
        if (mLogo == null && mSignatureLayout == null && (signatureFieldName == null || signatureFieldName == "")) return false
        FCAndroid.setSignatureLayout(mSignatureLayout)
        FCAndroid.setLogo(mLogo)
        FCAndroid.setSignatureInfoAttribute(mSignatureInfo)
        val issuerCertBytes = mIssuerCertificate.certBytes
        // mSignCertificate and mBioCertificate must already be set, so setCertificateBiometricData
        // has to be called before signing.
        val signCertBytes = mSignCertificate!!.certBytes
        val bioCertBytes = mBioCertificate!!.certBytes
        if (issuerCertBytes == null || signCertBytes == null || bioCertBytes == null) return false
        FCAndroid.setSigningCertificate(
            signCertBytes,
            mSignCertificate!!.password,
            issuerCertBytes
        )
        FCAndroid.setBiometricDataPublicKeyCertificate(bioCertBytes)
        val signaturePoints: FCNormalizedSignaturePoints? = this.signaturePoints
        // A logo alone can replace the points, in which case null points are passed on.
        if (signaturePoints == null && mLogo == null) return false
        FCAndroid.setBiometricDataPoints(
            signaturePoints,
            getIncludeBiometricDataInDocument()
        )
        // setDigitizerInfo must have succeeded before this point; by now the earlier FCAndroid
        // setters have already been applied even though false is returned.
        if (digitizerInfo == null) return false
        FCAndroid.setDigitizerInfo(digitizerInfo!!)
        FCAndroid.setPhoto(getPhoto())
        FCAndroid.setSignatureStrokeColor(mStrokeColor)
        val fieldName = signatureFieldName
        // Both branches call the setter, so the field name is overwritten on every call.
        if (fieldName != null && fieldName != "") FCAndroid.setSignatureEmptyFieldName(
            fieldName
        ) else FCAndroid.setSignatureEmptyFieldName("")

        return true
    }
}
