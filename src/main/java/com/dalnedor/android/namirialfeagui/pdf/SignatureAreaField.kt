package com.dalnedor.android.namirialfeagui.pdf

import android.graphics.Bitmap

import com.dalnedor.android.namirialpdf.rotationutils.Rotation

import org.json.JSONObject

/**
 * photo is not written by toJsonString, so a JSON round trip leaves it null.
 */
class SignatureAreaField {
    var fileName = ""
    var password = ""
    var description = ""
    var includeBiometricData = true
    var required = true
    var aspectRatio = 0.0f
    var type = SignatureFieldType.FIELD
    var page = 0
    var x0 = 0.0f
    var y0 = 0.0f
    var width = 0.0f
    var height = 0.0f
    var name = ""
    var rotation = Rotation.R_0
    var pageWidth = 0.0f
    var pageHeight = 0.0f
    var photo: Bitmap? = null

    fun toJsonString(): String {
        val jsonObject = JSONObject()
        jsonObject.put("fileName", fileName)
        jsonObject.put("password", password)
        jsonObject.put("description", description)
        jsonObject.put("includeBiometricData", includeBiometricData)
        jsonObject.put("required", required)
        jsonObject.put("aspectRatio", aspectRatio.toDouble())
        // The type is stored by ordinal, so reordering SignatureFieldType changes what saved JSON
        // means.
        jsonObject.put("type", type.ordinal)
        jsonObject.put("page", page)
        jsonObject.put("x0", x0.toDouble())
        jsonObject.put("y0", y0.toDouble())
        jsonObject.put("width", width.toDouble())
        jsonObject.put("height", height.toDouble())
        jsonObject.put("name", name)
        // The rotation is stored as its degree value and read back through Rotation.fromDegreeVal.
        jsonObject.put("rotation", rotation.rotationDegreeVal)
        jsonObject.put("pageWidth", pageWidth.toDouble())
        jsonObject.put("pageHeight", pageHeight.toDouble())
        return jsonObject.toString()
    }

    fun setValuesFromJsonString(json: String) {
        // Missing keys take org.json defaults: "" for strings, false for booleans, 0 for ints and
        // NaN for doubles. A missing includeBiometricData therefore becomes false.
        val jsonObject = JSONObject(json)
        fileName = jsonObject.optString("fileName")
        password = jsonObject.optString("password")
        description = jsonObject.optString("description")
        includeBiometricData = jsonObject.optBoolean("includeBiometricData")
        required = jsonObject.optBoolean("required")
        aspectRatio = jsonObject.optDouble("aspectRatio").toFloat()
        // An ordinal outside SignatureFieldType's range throws.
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
