/*
 * Joins biometric points into one string with a separator after every point, including the last,
 * and reads the first value of one attribute from an X.500 name.
 */
package com.dalnedor.android.namirialds

import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.x500.X500Name

fun ArrayList<BiometricPoint>.serialize(): String {
    var str = ""
    this.forEach {
        str += it.serialize() + NamDSPDFConstants.pdfBiometricDataPointSeparator
    }
    return str
}

/**
 * Gives an empty string when the name has no such attribute.
 */
internal fun getRDNString(x500Name: X500Name, identifier: ASN1ObjectIdentifier): String =
    if (x500Name.getRDNs(identifier).isEmpty()) ""
    else x500Name.getRDNs(identifier).first().first.value.toString()
