/*
 * Holds one license as a JSON object and works out its state from that object on every read.
 * Nothing is cached, so a change made through machineID or the setters shows at once in every
 * getter and in toJsonString. The state checks feed isDemo, which is true when any one of them
 * holds. Two records can also be compared while ignoring when each was last read.
 */
package com.dalnedor.android.license

import com.dalnedor.android.license.interfaces.SerialType
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

/**
 * A license kept on the device: its JSON record (keys of [LicenseField]) with the state read from it.
 * An empty record (no license code) stands for "no license".
 */
class LicenseData() {

    private var json = JSONObject()

    /**
     * Throws JSONException when the text is not a JSON object. The no-argument constructor starts
     * from an empty record, which isEmpty reports as true.
     */
    @Throws(JSONException::class)
    constructor(jsonString: String) : this() {
        json = JSONObject(jsonString)
    }

    /**
     * optString gives an empty string for a missing key, so these getters never return null.
     */
    val licenseCode: String get() = json.optString(LicenseField.LICENSECODE)
    val promoCode: String get() = json.optString(LicenseField.PROMOCODE)
    var machineID: String
        get() = json.optString(LicenseField.MACHINEID)
        set(value) { json.put(LicenseField.MACHINEID, value) }
    val userName: String get() = json.optString(LicenseField.USERNAME)
    val userNote: String get() = json.optString(LicenseField.USERNOTE)
    val userSocialNumber: String get() = json.optString(LicenseField.USERSOCIALNUMBER)
    val brand: String get() = json.optString(LicenseField.BRAND)
    val certificate: String get() = json.optString(CERTIFICATE)
    val certificateBrand: String get() = json.optString(CERTIFICATE_BRAND)
    /**
     * With no expire key this is the epoch, Date(0).
     */
    val expireDate: Date get() = Date(json.optLong(LicenseField.EXPIRE))
    /**
     * A record without a module key counts as FEA. A stored name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    val licenseModule: LicenseModule
        get() = LicenseModule.valueOf(json.optString(MODULE, LicenseModule.FEA.name))

    val isEmpty: Boolean get() = licenseCode.isEmpty()
    /** An evaluation license */
    val isTest: Boolean get() = json.optInt(EVALUATION) != 0
    val isFrozen: Boolean get() = json.optInt(LicenseField.FROZEN) != 0
    /**
     * A record without the expire key never counts as expired. A record with the key counts as
     * expired once that instant is before now.
     */
    val isExpired: Boolean get() = json.has(LicenseField.EXPIRE) && expireDate.time < System.currentTimeMillis()
    /**
     * An end date of 0 (none stored) falls outside 1 until now, so it never counts as expired. An
     * end date of 1000 ms counts as expired as soon as now is past it.
     */
    val isSigningCertificateExpired: Boolean
        get() = getSigningCertificateEndDate() in 1 until System.currentTimeMillis()
    /** Not a license that lets the SDK work fully */
    val isDemo: Boolean get() = isEmpty || isTest || isFrozen || isExpired || isSigningCertificateExpired

    fun getSigningCertificateEndDate(): Long = json.optLong(LicenseField.SIGNINGCERTENDDATE)

    fun setSigningCertificateEndDate(time: Long) {
        json.put(LicenseField.SIGNINGCERTENDDATE, time)
    }

    fun setSerialType(serialType: SerialType) {
        json.put(SERIAL_TYPE, serialType.name)
    }

    /** Milliseconds since the license was last read from the server */
    fun getPassedMilliseconds(): Long = System.currentTimeMillis() - json.optLong(LicenseField.LASTUPDATE)

    /**
     * Both records are copied through their text before LASTUPDATE is removed, so neither original
     * loses the key. The result compares serialized text, so the order of the keys counts as well.
     */
    fun equalsExceptUpdateDate(other: LicenseData): Boolean {
        val a = JSONObject(json.toString()).apply { remove(LicenseField.LASTUPDATE) }
        val b = JSONObject(other.json.toString()).apply { remove(LicenseField.LASTUPDATE) }
        return a.toString() == b.toString()
    }

    @Throws(JSONException::class)
    fun toJsonString(): String = json.toString()

    companion object {
        const val CERTIFICATE = "certificate"
        const val CERTIFICATE_BRAND = "certificateBrand"
        const val EVALUATION = "evaluation"
        const val MODULE = "licenseModule"
        const val SERIAL_TYPE = "serialType"
    }
}
