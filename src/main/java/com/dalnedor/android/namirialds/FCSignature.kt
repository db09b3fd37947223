/*
 * Abstract base for signers. Callers set the layout, signing certificate, signature info and field
 * name through the setters, then call one of the three sign overloads that subclasses implement
 * for a File, a path or a NamPdfHelper. The issuer certificate is filled at construction from an
 * embedded PEM block, so it is set before any subclass initializer runs.
 */
package com.dalnedor.android.namirialds

import com.dalnedor.android.namirialds.data.SignatureInfoAttributes
import com.dalnedor.android.namirialds.exceptions.FCException
import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException
import com.dalnedor.android.namirialpdf.NamPdfHelper
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException

import java.io.File
import java.security.cert.CertificateException

abstract class FCSignature {

    /**
     * Null until setSignatureLayuot is first called; later calls reuse the same instance.
     */
    protected var mSignatureLayout: SignatureLayout? = null
    /**
     * Stays null unless setCertificateSignature is given a certificate; passing null clears it
     * again.
     */
    protected var mSignCertificate: CertificateData? = null
    /**
     * Starts as an empty attributes object, so it is never null.
     */
    protected var mSignatureInfo: com.dalnedor.android.namirialds.data.SignatureInfoAttributes = SignatureInfoAttributes()
    /**
     * Declared lateinit but assigned in init, so it is set for every instance; subclasses may
     * replace it.
     */
    protected lateinit var mIssuerCertificate: CertificateData
    var signatureFieldName: String? = null

    init {
        // The certificate text is passed as UTF-8 bytes and keeps its CRLF line ends.
        mIssuerCertificate = CertificateData(("-----BEGIN CERTIFICATE-----\r\n" +
                "MIIDwzCCAqugAwIBAgIIQvjPu6KvOwcwDQYJKoZIhvcNAQELBQAwbzELMAkGA1UE\r\n" +
                "BhMCSVQxJDAiBgNVBAoMG05hbWlyaWFsIFMucC5BLi8wMjA0NjU3MDQyNjEgMB4G\r\n" +
                "A1UECwwXQ2VydGlmaWNhdGlvbiBBdXRob3JpdHkxGDAWBgNVBAMMD05hbWlyaWFs\r\n" +
                "IENBIFBLSTAeFw0xMjEwMTIxMTMxMDVaFw0zMjEwMTIxMTMxMDVaMG8xCzAJBgNV\r\n" +
                "BAYTAklUMSQwIgYDVQQKDBtOYW1pcmlhbCBTLnAuQS4vMDIwNDY1NzA0MjYxIDAe\r\n" +
                "BgNVBAsMF0NlcnRpZmljYXRpb24gQXV0aG9yaXR5MRgwFgYDVQQDDA9OYW1pcmlh\r\n" +
                "bCBDQSBQS0kwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQCozQ5Voicz\r\n" +
                "YMeQboNmgFzF/RdncSE2gXh6zqujf1E7k8RbARN2Brflbo5GJj+MmXsd5Giq3+K6\r\n" +
                "th/8br+Afbf8PDejNT9Bh45h/TGuQvzRQr1g90ja42Goc+JuJqOHnLPLj010/TGq\r\n" +
                "FuQ+PrTY/d0/9Dw82m+GJwVrjJ9as+FUX5/W3+xN1S6nIX/jMXapq0g3/1Ko9WRX\r\n" +
                "j5yeB6Z5lOWJqx3q0hgh0SNPX0uxz81FFz6aTX1e9gJ8n5bpUVy/ZZTdgOshk9on\r\n" +
                "qTfI5yQGMtUhbCpoYoOp9cSwoM3nvZ5GGJ6uuj4WIormn7Uq7Ugli3NcXfLvruY0\r\n" +
                "Gxi1GP/NEFxJAgMBAAGjYzBhMB0GA1UdDgQWBBS+2RHCV/5an76QnTbmkyHPR1fR\r\n" +
                "WjAPBgNVHRMBAf8EBTADAQH/MB8GA1UdIwQYMBaAFL7ZEcJX/lqfvpCdNuaTIc9H\r\n" +
                "V9FaMA4GA1UdDwEB/wQEAwIBBjANBgkqhkiG9w0BAQsFAAOCAQEAEma5I5Cl1loq\r\n" +
                "YhXSsdEBGOMyfCy0M2bL+4UFW80uRFOFGnQQXvlAHfSGQnmo0iB05quTvNgxirVo\r\n" +
                "yM6E/qLLN+ybTreBmZns5t8FLseX4+zG/+WRXf3ljmkqC/yWXDe328aiv0nLc/kw\r\n" +
                "8AYpoB3r8XKpikOmNS6RZh+CP+kuAkjHCU31ifXdI03gdoMlCS2/fkKXQwVQPDq4\r\n" +
                "1i9074bAT/v8YHeGFdOa0GqZBxkUZQx141K0+cYBycMhhU9M+eLwPsc9IXYPMXzy\r\n" +
                "1Ujcqni3zGtpdtq04MWzxQYUaMarT3Our8+WJl1dDgPItIgRXycX0h3MegiAPVYJ\r\n" +
                "ykVRwJHuFg==\r\n" +
                "-----END CERTIFICATE-----").toByteArray(Charsets.UTF_8), "")
    }

    /**
     * The overloads take the PDF as a File, a path or a NamPdfHelper; only the NamPdfHelper
     * overload does not declare FCInvalidDocumentException.
     */
    @Throws(FCException::class, FCInvalidDocumentException::class, RemoteSignatureException::class, CertificateException::class)
    abstract fun sign(file: File, password: String): Boolean

    @Throws(FCException::class, FCInvalidDocumentException::class, RemoteSignatureException::class, CertificateException::class)
    abstract fun sign(filePath: String, password: String): Boolean

    @Throws(FCException::class, RemoteSignatureException::class, CertificateException::class)
    abstract fun sign(pdfHelper: NamPdfHelper): Boolean

    fun setSignatureLayuot(x: Float, y: Float, width: Float, height: Float, page: Int, fieldName: String?) {

        if (mSignatureLayout == null) {
            mSignatureLayout = SignatureLayout()
        }

        // Floats are truncated toward zero, so 10.9 becomes 10 and -0.5 becomes 0.
        mSignatureLayout!!.x = x.toInt()
        mSignatureLayout!!.y = y.toInt()
        mSignatureLayout!!.width = width.toInt()
        mSignatureLayout!!.height = height.toInt()
        mSignatureLayout!!.page = page
        // fieldName may be null; the public signatureFieldName property is not touched.
        mSignatureLayout!!.fieldName = fieldName
    }

    fun setCertificateSignature(signCertificate: CertificateData?) {
        mSignCertificate = signCertificate
    }

    fun setSignatureInfo(signatureInfoAttributes: com.dalnedor.android.namirialds.data.SignatureInfoAttributes) {
        mSignatureInfo = signatureInfoAttributes
    }
}
