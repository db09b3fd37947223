/*
 * Holds a flat, string-based summary of an X.509 certificate: its serial, validity dates, and the
 * name attributes and key identifiers of both subject and issuer. A summary is filled either from
 * a certificate holder or from JSON that serialize wrote earlier; both methods use the same
 * private key names, so the two round-trip. Chains are linked only through key identifiers.
 * findIssuer matches this certificate's issuer identifier against other entries' subject
 * identifiers, and getChain repeats that lookup to order the certificates from the root down to
 * this one.
 */
package com.dalnedor.android.namirialds

import java.util.Date

import org.json.JSONObject
import org.spongycastle.asn1.x500.style.BCStyle
import org.spongycastle.asn1.x509.Extension
import org.spongycastle.cert.X509CertificateHolder

class CertificateInfo {
  private val keyCertSerial = "certSerial"
  private val keyCertStartDate = "certStartDate"
  private val keyCertEndDate = "certEndDate"
  private val keySubjectNameCommonName = "subjectNameCommonName"
  private val keySubjectOrganization = "subjectOrganization"
  private val keySubjectState = "subjectState"
  private val keySubjectUnity = "subjectUnity"
  private val keySubjectIdentifier = "subjectIdentifier"
  private val keyIssuerNameCommonName = "issuerNameCommonName"
  private val keyIssuerOrganization = "issuerOrganization"
  private val keyIssuerState = "issuerState"
  private val keyIssuerUnity = "issuerUnity"
  private val keyIssuerIdentifier = "issuerIdentifier"

  var certSerial: String = ""
  var certStartDate: Date = Date()
  var certEndDate: Date = Date()
  var subjectNameCommonName: String = ""
  var subjectOrganization: String = ""
  var subjectState: String = ""
  var subjectUnity: String = ""
  var subjectIdentifier: String = ""
  var issuerNameCommonName: String = ""
  var issuerOrganization: String = ""
  var issuerState: String = ""
  var issuerUnity: String = ""
  var issuerIdentifier: String = ""

  constructor()

  constructor(certHolder: X509CertificateHolder) {
    // The serial is uppercase hexadecimal with no leading zeros, e.g. serial 255 becomes "FF".
    // This is the string findCert compares against.
    val certSerial = certHolder.serialNumber.toString(16).uppercase()
    this.certSerial = certSerial

    this.certStartDate = certHolder.notBefore
    this.certEndDate = certHolder.notAfter

    val subject = certHolder.subject
    this.subjectNameCommonName = getRDNString(subject, BCStyle.CN)
    this.subjectOrganization = getRDNString(subject, BCStyle.O)
    this.subjectState = getRDNString(subject, BCStyle.C)
    this.subjectUnity = getRDNString(subject, BCStyle.OU)
    // Key identifiers are taken from the extension's string form, between '#' and ']'
    val subjectIdentifier = certHolder.getExtension(Extension.subjectKeyIdentifier)?.parsedValue?.toString() ?: ""
    // With no '#' in the text, substringAfter keeps the whole string, and with no ']',
    // substringBefore keeps the rest. A missing extension leaves the identifier empty.
    val subjectIdentifierParsed = subjectIdentifier.substringAfter('#').substringBefore(']')
    val issuerIdentifier = certHolder.getExtension(Extension.authorityKeyIdentifier)?.parsedValue?.toString() ?: ""
    val issuerIdentifierParsed = issuerIdentifier.substringAfter('#').substringBefore(']')
    this.subjectIdentifier = subjectIdentifierParsed
    this.issuerIdentifier = issuerIdentifierParsed

    val issuer = certHolder.issuer
    this.issuerNameCommonName = getRDNString(issuer, BCStyle.CN)
    this.issuerOrganization = getRDNString(issuer, BCStyle.O)
    this.issuerState = getRDNString(issuer, BCStyle.C)
    this.issuerUnity = getRDNString(issuer, BCStyle.OU)
  }

  /**
   * Dates are written as epoch milliseconds, so deserialize has to read them back as longs.
   */
  fun serialize(): String {
    val json = JSONObject()
    json.put(keyCertSerial, this.certSerial)
    json.put(keyCertStartDate, this.certStartDate.time)
    json.put(keyCertEndDate, this.certEndDate.time)
    json.put(keySubjectNameCommonName, this.subjectNameCommonName)
    json.put(keySubjectOrganization, this.subjectOrganization)
    json.put(keySubjectState, this.subjectState)
    json.put(keySubjectUnity, this.subjectUnity)
    json.put(keySubjectIdentifier, this.subjectIdentifier)
    json.put(keyIssuerNameCommonName, this.issuerNameCommonName)
    json.put(keyIssuerOrganization, this.issuerOrganization)
    json.put(keyIssuerState, this.issuerState)
    json.put(keyIssuerUnity, this.issuerUnity)
    json.put(keyIssuerIdentifier, this.issuerIdentifier)
    return json.toString()
  }

  /**
   * Overwrites every field. A missing key gives an empty string, or Date(0) (the epoch), rather
   * than an error. Text that is not a JSON object makes the JSONObject constructor throw.
   */
  fun deserialize(serializedString: String) {
    val json = JSONObject(serializedString)
    this.certSerial = json.optString(keyCertSerial)
    this.certStartDate = Date(json.optLong(keyCertStartDate))
    this.certEndDate = Date(json.optLong(keyCertEndDate))
    this.subjectNameCommonName = json.optString(keySubjectNameCommonName)
    this.subjectOrganization = json.optString(keySubjectOrganization)
    this.subjectState = json.optString(keySubjectState)
    this.subjectUnity = json.optString(keySubjectUnity)
    this.subjectIdentifier = json.optString(keySubjectIdentifier)
    this.issuerNameCommonName = json.optString(keyIssuerNameCommonName)
    this.issuerOrganization = json.optString(keyIssuerOrganization)
    this.issuerState = json.optString(keyIssuerState)
    this.issuerUnity = json.optString(keyIssuerUnity)
    this.issuerIdentifier = json.optString(keyIssuerIdentifier)
  }

  fun getChain(certList: ArrayList<CertificateInfo>): ArrayList<CertificateInfo> {
    val chain = ArrayList<CertificateInfo>()
    chain.add(this)
    var cert: CertificateInfo? = this
    do {
      if (cert == null) {
        break
      }
      var found = false
      val parent = cert.findIssuer(certList);
      // contains compares by reference, because equals is not overridden here. A self-signed root
      // finds itself as its own issuer, so the walk stops there, as it does on any cycle. If the
      // first match is already in the chain, the walk ends even when a later entry would also
      // match.
      if (parent != null && !chain.contains(parent)) {
        found = true
        chain.add(0, parent)
        cert = parent
      }
    } while (found)

    return chain
  }

  /**
   * Scans the list in order and returns the first entry whose subject identifier equals this
   * issuer identifier, or null if none does. Entries are compared only by these strings.
   */
  fun findIssuer(certList: ArrayList<CertificateInfo>): CertificateInfo? {
    var foundCert: CertificateInfo? = null
    for (cert in certList) {
      if (cert.subjectIdentifier == this.issuerIdentifier) {
        foundCert = cert
        break
      }
    }
    return foundCert
  }
}
