/*
 * Describes one signature target and converts it to and from a JSON string. It holds the source
 * file and its password, a named field or a rectangle on a page, the page geometry and display
 * options. Each JSON key matches the property it comes from, so setValuesFromJsonString reads back
 * what toJsonString wrote. Photo is not written, and rotation travels as its degree value.
 */
package com.dalnedor.android.namirialfeagui.pdf

import android.graphics.Bitmap

import com.dalnedor.android.namirialpdf.rotationutils.Rotation

import org.json.JSONObject

class SignatureAreaField {
    @JvmField var fileName = ""
    @JvmField var password = ""
    @JvmField var description = ""
    @JvmField var includeBiometricData = true
    @JvmField var required = true
    @JvmField var aspectRatio = 0.0f
    /**
     * FIELD needs only name when signed; other types also need page and the x0, y0, width and
     * height rectangle.
     */
    @JvmField var type = SignatureFieldType.FIELD
    @JvmField var page = 0
    @JvmField var x0 = 0.0f
    @JvmField var y0 = 0.0f
    @JvmField var width = 0.0f
    @JvmField var height = 0.0f
    @JvmField var name = ""
    @JvmField var rotation = Rotation.R_0
    @JvmField var pageWidth = 0.0f
    @JvmField var pageHeight = 0.0f
    /**
     * Has no JSON counterpart, so it keeps its current value across setValuesFromJsonString.
     */
    @JvmField var photo: Bitmap? = null

    @Throws(org.json.JSONException::class)
    fun toJsonString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("fileName", fileName)
        jsonObject.put("password", password)
        jsonObject.put("description", description)
        jsonObject.put("includeBiometricData", includeBiometricData)
        jsonObject.put("required", required)
        // JSONObject stores these floats as doubles; the read side narrows them back with toFloat.
        jsonObject.put("aspectRatio", aspectRatio.toDouble())
        // Stored by ordinal, so reordering the SignatureFieldType constants changes what existing
        // strings decode to.
        jsonObject.put("type", type.ordinal)
        jsonObject.put("page", page)
        jsonObject.put("x0", x0.toDouble())
        jsonObject.put("y0", y0.toDouble())
        jsonObject.put("width", width.toDouble())
        jsonObject.put("height", height.toDouble())
        jsonObject.put("name", name)
        jsonObject.put("rotation", rotation.rotationDegreeVal)
        jsonObject.put("pageWidth", pageWidth.toDouble())
        jsonObject.put("pageHeight", pageHeight.toDouble())
        return jsonObject.toString()
    }

    @Throws(org.json.JSONException::class)
    fun setValuesFromJsonString(json: String) {
        // Input that is not a JSON object throws JSONException here; the opt getters below return
        // fallbacks instead of throwing on absent keys.
        val jsonObject = JSONObject(json)
        fileName = jsonObject.optString("fileName")
        password = jsonObject.optString("password")
        description = jsonObject.optString("description")
        // A missing boolean reads false, not the true default declared above; a missing string
        // reads as empty.
        includeBiometricData = jsonObject.optBoolean("includeBiometricData")
        required = jsonObject.optBoolean("required")
        // A missing number comes back as NaN from optDouble and stays NaN after toFloat.
        aspectRatio = jsonObject.optDouble("aspectRatio").toFloat()
        // A missing type reads 0, the first constant; a stored index outside the enum's range
        // throws ArrayIndexOutOfBoundsException.
        type = SignatureFieldType.values()[jsonObject.optInt("type")]
        page = jsonObject.optInt("page")
        x0 = jsonObject.optDouble("x0").toFloat()
        y0 = jsonObject.optDouble("y0").toFloat()
        width = jsonObject.optDouble("width").toFloat()
        height = jsonObject.optDouble("height").toFloat()
        name = jsonObject.optString("name")
        rotation = Rotation.fromDegreeVal(jsonObject.optInt("rotation"))
        pageWidth = jsonObject.optDouble("pageWidth").toFloat()
        pageHeight = jsonObject.optDouble("pageHeight").toFloat()
    }
}
