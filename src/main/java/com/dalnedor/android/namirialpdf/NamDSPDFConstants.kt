/*
 * Collects the names used across the module: PDF dictionary keys, signature filter and subfilter
 * names, default signature metadata, biometric separators and OIDs, and certification levels. Most
 * entries are read-only vals. The license string and the certification levels are vars, so code in
 * this module can change them at runtime. Because the object is internal, none of these values is
 * visible outside the module.
 */
package com.dalnedor.android.namirialpdf

internal object NamDSPDFConstants {

    /**
     * Declared var, so code in the module can overwrite it before the library is initialised.
     */
    var pdfnet: String = """YOUR_PDFNET_LICENSE_KEY"""

    val pdfNameV = "V"
    val pdfNameAnnot = "Annot"
    val pdfNameType = "Type"
    val pdfNameFt = "FT"
    val pdfNameSig = "Sig" // Field type in this case
    val pdfNameTimestamp = "DocTimeStamp"
    val pdfNameFilter = "Filter"
    val pdfNameAdobePpkLite = "Adobe.PPKMS"
    val pdfNameSubFilter = "SubFilter"
    val pdfNameFilterDetached = "ETSI.CAdES.detached"
    val pdfNameFilterTimestamp = "ETSI.RFC3161"
    val pdfNameFilterSha1 = "adbe.pkcs7.sha1"
    val pdfNameReason = "Reason"
    val pdfDefaultReason = "ExampleSign SDK Android"
    val pdfNameLocation = "Location"
    val pdfDefaultLocation = "Not specified"
    val pdfNameName = "Name"
    val pdfNameContactInfo = "ContactInfo"
    val pdfDefaultContactInfo = "Firma Grafometrica"
    /**
     * Key for the signing time in a signature dictionary.
     */
    val pdfNameTime = "M"

    /*
     * Signature related
     */ val pdfNameContents = "Contents"
    val pdfNameByteRange = "ByteRange"

    val version = "version"
    val xyzmoSignature = "xyzmo_signature"
    val encContainerName = "EncContainer"
    val customFieldsName = "CustomFields"
    val encCertName = "EncCert"
    val encSigName = "EncSig"
    /**
     * PDF names are case-sensitive, so this and encSigName name different keys.
     */
    val encSigOld = "Encsig"
    val embeddedFiles = "EmbeddedFiles"
    val acroForm = "AcroForm"

    // Signature biometric data
    val pdfNameBiometricData = "BiometricData"
    /**
     * Nested separators, outermost first: CRLF, then pipe, then semicolon.
     */
    val pdfBiometricDataSeparator = "\r\n"
    val pdfBiometricDataPointSeparator = "|"
    val pdfBiometricDataPointPropertySeparator = ";"

    val pdfNameT = "T"
    val pdfNameRect = "Rect"
    val pdfNameF = "F"
    val pdfNameP = "P"
    val pdfNameSubtype = "Subtype"

    val pdfOIDBiometricDataDevice = "1.22.33.44.1"
    val pdfOIDBiometricDataKey = "1.22.33.44.4"
    val pdfOIDBiometricDataKeyHash = "1.22.33.44.3"
    val pdfOIDBiometricDocHash = "1.22.33.44.2"
    /**
     * Standard CMS attribute OID for an RFC 3161 timestamp token.
     */
    val timeStampTokenOID = "1.2.840.113549.1.9.16.2.14"

    val pdfBiometricDataFeatureNotSupported = "NOT_SUPPORTED"

    /**
     * Certification levels: 0 means not certified, and 1 to 3 allow progressively more changes
     * after signing.
     */
    var certifyLevelNoChangesAllowed = 1

    var certifyLevelFormFilling = 2

    var certifyLevelFormFillingAndAnnotations = 3

    var certifyLevelNotCertified = 0

}
