/*
 * Holds the contact, location and reason for a PDF signature and converts them to and from JSON.
 * The fields keep the raw values, and only the getters substitute the library defaults for null or
 * empty ones.
 */
package com.dalnedor.android.namirialds.data

import com.dalnedor.android.namirialds.OpenForTesting
import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import java.io.Serializable
import org.json.JSONObject

@OpenForTesting
class SignatureInfoAttributes(
    contactInfo: String? = null,
    location: String? = null,
    reason: String? = null
) : Serializable {
    private var contactInfo: String? = contactInfo
    private var location: String? = location
    private var reason: String? = reason

    /**
     * Starts from all nulls, so a null JSON leaves every getter returning its default.
     */
    constructor(jsonObject: JSONObject?) : this() {
        setFromJsonObject(jsonObject)
    }


    fun setLocation(locationString: String?) {
        location = locationString
    }


    fun setReason(reasonString: String?) {
        reason = reasonString
    }


    fun setContactInfo(contactString: String?) {
        contactInfo = contactString
    }


    fun getContactInfo(): String {
        if (contactInfo.isNullOrEmpty()) {
            return NamDSPDFConstants.pdfDefaultContactInfo
        }
        return contactInfo!!
    }


    fun getLocation(): String {
        if (location.isNullOrEmpty()) {
            return NamDSPDFConstants.pdfDefaultLocation
        }
        return location!!
    }


    fun getReason(): String {
        if (reason.isNullOrEmpty()) {
            return NamDSPDFConstants.pdfDefaultReason
        }
        return reason!!
    }


    /**
     * JSONObject.put removes the key for a null value, so unset fields are left out rather than
     * written as null.
     */
    fun toJsonObject(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("contactInfo", contactInfo)
        jsonObject.put("location", location)
        jsonObject.put("reason", reason)

        return jsonObject
    }


    /**
     * optString returns an empty string for a missing key, so JSON without a location entry sets
     * location to an empty string, and getLocation then returns the default.
     */
    fun setFromJsonObject(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            setContactInfo(jsonObject.optString("contactInfo"))
            setLocation(jsonObject.optString("location"))
            setReason(jsonObject.optString("reason"))
        }
    }
}
