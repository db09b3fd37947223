package com.dalnedor.android.namirialds

/**
 * The capture device and area a graphometric signature was taken on. Point coordinates are
 * scaled by 100, so [maxX]/[maxY] (the area size times 100) are the extent the appearance maps
 * to 0..100 as [width]/[height].
 */
class DigitizerInfo(
    val screenWidthMM: Double,
    val screenHeightMM: Double,
    val screenWidthDefault: Int,
    val screenHeightDefault: Int,
    val resolution: Int,
    val signatureAreaWidth: Int,
    val signatureAreaHeight: Int,
    val maxX: Int,
    val maxY: Int,
    val maxPressure: Int,
    val deviceName: String,
    /** Origin of the y axis: FCSignatureGraphometric.CoordinatesSystem (2 is bottom left). */
    yOriginMode: Byte
) {
    val yOriginMode: Int = yOriginMode.toInt()
    /** Samples per second; 0 when the device does not report it. */
    var samplesRate = 0
    /** The stylus pressure setting and its maximum; they thin the drawn stroke. */
    var stylusPressure = 0f
    var maxStylusPressure = 1f
    val width: Int get() = maxX
    val height: Int get() = maxY
}
