/*
 * Gathers the data of a handwritten signature (pen points, digitizer geometry, photo, logo,
 * biometric certificate and stroke colour) for subclasses that pass it on when signing. Points
 * build up in one list through addSignaturePoint or setSignaturePoints. Each read of
 * signaturePoints turns that list into a new FCNormalizedSignaturePoints of integer arrays.
 * Normalizing reads the device's pressure levels, so a device must be set first, either by the
 * constructor or by a successful setDigitizerInfo call.
 */
package com.dalnedor.android.namirialds

import android.graphics.Color
import androidx.annotation.ColorInt

abstract class FCSignatureGraphometric(device: FCUtils.Device?) : FCSignature() {
    @JvmField
    var digitizerInfo: DigitizerInfo? = null
    private var signaturePointList: ArrayList<SignaturePoint>? = null
    private var photo: Photo? = null
    @JvmField
    var mBioCertificate: Certificate? = null
    private var include_biometric_data_in_document = true
    @JvmField
    protected var mLogo: Logo? = null
    @JvmField
    var mStrokeColor = Color.BLACK
    protected var device: FCUtils.Device? = null

    init {
        setStrokeColor(Color.BLACK)
        this.device = device
    }

    /** related with FCSignatureGraphometricPAdES  */
    fun getIncludeBiometricDataInDocument(): Boolean {
        return include_biometric_data_in_document
    }

    fun setIncludeBiometricDataInDocument(include: Boolean) {
        include_biometric_data_in_document = include
    }

    /** related to signature graphometric data  */
    fun setPhoto(photo: Photo?) {
        this.photo = photo
    }

    protected fun getPhoto(): ByteArray? {
        return if (photo != null) photo!!.photoBytes else null
    }

    fun setStrokeColor(@ColorInt color: Int) {
        mStrokeColor = color
    }
    fun setLogo(logo: Logo?) {
        mLogo = logo
    }
    fun setCertificateBiometricData(cert: Certificate?) {
        mBioCertificate = cert
    }
    fun setDigitizerInfo(
        signatureAreaWidth: Int,
        signatureAreaHeight: Int,
        coordinatesSystem: Int
    ): Boolean {
        // Falls back to FCUtils.getDevice() when the constructor got null, and keeps the result
        // for later point normalization.
        if (device == null) {
            device = FCUtils.getDevice()
        }
        return if (device != null) {
            // millimetres to inches
            val UM = .03937f
            // Resolution is pixels per inch, truncated, then times 100. For example, 1080 px
            // across 68 mm gives 68 * 0.03937 ≈ 2.677 in, which is about 403.4, truncated to 403,
            // stored as 40300. Area sizes are also scaled by 100 to match the normalized point
            // coordinates.
            digitizerInfo = DigitizerInfo(
                device!!.width_mm.toDouble(),
                device!!.height_mm.toDouble(),
                device!!.width,
                device!!.height,
                (device!!.width / (device!!.width_mm * UM)).toInt() *
                        100,
                signatureAreaWidth,
                signatureAreaHeight,
                signatureAreaWidth * 100,
                signatureAreaHeight * 100,
                device!!.pressure_levels - 1,
                device!!.friendlyName,
                coordinatesSystem.toByte()
            )
            true
        } else {
            false
        }
    }

    /**
     * Values meant for setDigitizerInfo's coordinatesSystem argument, which is stored as a byte.
     */
    object CoordinatesSystem {
        const val TOP_LEFT = 1
        const val BOTTOM_LEFT = 2
    }

    fun setSignaturePoints(signaturePoints: ArrayList<SignaturePoint>?) {
        this.signaturePointList = signaturePoints
    }

    /**
     * Creates the list on first use, and eventtime is kept as given.
     */
    fun addSignaturePoint(x: Float, y: Float, pressure: Float, eventtime: Long) {
        if (signaturePointList == null) signaturePointList = ArrayList()
        signaturePointList!!.add(SignaturePoint(x, y, pressure, eventtime))
    }
    /**
     * Returns null if no points were ever added or set; otherwise builds a fresh snapshot on each
     * access.
     */
    val signaturePoints: FCNormalizedSignaturePoints?
        get() = if (signaturePointList != null) FCNormalizedSignaturePoints(signaturePointList!!) else null

    /**
     * Inner class so it can read the outer object's device for pressure scaling.
     */
    inner class FCNormalizedSignaturePoints(signaturePoints: ArrayList<SignaturePoint>?) {
        lateinit var y: IntArray
        lateinit var eventtime: IntArray
        lateinit var pressure: IntArray
        lateinit var x: IntArray

        /**
         * With a null list the lateinit arrays stay unset and reading them throws; the getter
         * above never passes null.
         */
        init {
            if (signaturePoints != null) {
                x = IntArray(signaturePoints.size)
                y = IntArray(signaturePoints.size)
                eventtime = IntArray(signaturePoints.size)
                pressure = IntArray(signaturePoints.size)
                var i = 0
                var firstEventTime: Long = 0
                for (point in signaturePoints) {
                    // Coordinates are scaled by 100 and truncated, so 12.345 becomes 1234.
                    x[i] = (point.x * 100).toInt()
                    y[i] = (point.y * 100).toInt()
                    // With 1024 levels, pressure 0.5 gives 512, and 1.0 gives 1024, which is
                    // clamped to 1023.
                    pressure[i] = (point.pressure * device!!.pressure_levels).toInt()
                        .coerceAtMost(device!!.pressure_levels - 1)
                    if (i == 0) firstEventTime = point.eventtime
                    // Times become offsets from the first point, so 1000, 1016 becomes 0, 16.
                    eventtime[i] = (point.eventtime - firstEventTime).toInt()
                    i++
                }
            }
        }
    }
}
