package com.dalnedor.android.namirialds

import com.dalnedor.android.namirialpdf.NamDSPDFConstants
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Biometric signature data.
 *
 * Every field of BiometricData is serialized in the following form:
 * fieldLabel + '=' + encodedFieldValue + NamDSPDFConstants.pdfBiometricDataSeparator
 */
class BiometricData(val digitizerInfo: DigitizerInfo, rawSignaturePoints: FCSignatureGraphometric.FCNormalizedSignaturePoints) {
    /**
     * Must stay one character: with '@' it forms the two-byte prefix that fromByteArray drops by
     * fixed offset, so a longer version would leave bytes in the decoded payload.
     */
    private val version = "2"

    var model = "0"
    var signaturePoints = ArrayList<BiometricPoint>()

    init {
        // Iterates over x, so y, pressure and eventtime must each hold at least as many entries as
        // x, or indexing throws.
        for (i in rawSignaturePoints.x.indices) {
            signaturePoints.add(BiometricPoint(rawSignaturePoints.x[i],
                    rawSignaturePoints.y[i], rawSignaturePoints.pressure[i], rawSignaturePoints.eventtime[i]))
        }
    }

    /**
     * Converts the current object to a string, used as the content of the byte array
     * describing the biometric data
     */
    fun serialize(): String {
        // Fields are written in this fixed order, and every field, the last included, ends with
        // the separator.
        var nextDataFieldString = "Model="
        nextDataFieldString += model
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "ScreenWidthMM="
        nextDataFieldString += digitizerInfo.screenWidthMM.format(2)
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "ScreenHeightMM="
        nextDataFieldString += digitizerInfo.screenHeightMM.format(2)
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "ScreenWidthDefault="
        nextDataFieldString += digitizerInfo.screenWidthDefault
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "ScreenHeightDefault="
        nextDataFieldString += digitizerInfo.screenHeightDefault
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "SamplesRate="
        nextDataFieldString += digitizerInfo.samplesRate
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "Resolution="
        nextDataFieldString += digitizerInfo.resolution
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "SignatureAreaWidth="
        nextDataFieldString += digitizerInfo.signatureAreaWidth
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "SignatureAreaHeight="
        nextDataFieldString += digitizerInfo.signatureAreaHeight
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "MaxX="
        nextDataFieldString += digitizerInfo.maxX
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "MaxY="
        nextDataFieldString += digitizerInfo.maxY
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "MaxPressure="
        nextDataFieldString += digitizerInfo.maxPressure
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "DeviceName="
        nextDataFieldString += digitizerInfo.deviceName
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator
        nextDataFieldString += "Points="
        nextDataFieldString += signaturePoints.serialize()
        nextDataFieldString += NamDSPDFConstants.pdfBiometricDataSeparator

        return nextDataFieldString
    }

    /**
     * Gives the byte array containing the info on the biometric data using the format:
     *  version id + '@' (2 bytes) + biometric data string, optionally zip-compressed
     *
     *  @param compress, whether the inner content is compressed
     */
    @Throws(IOException::class)
    fun toByteArray(compress: Boolean): ByteArray {
        val buffer = ByteArrayOutputStream()
        val currentBiometricdataString = this.serialize()
        // Nothing in the output records whether it was compressed, so the caller must pass the
        // same flag to fromByteArray.
        if (compress) {
            // Compress the biometric data into a zip entry
            val compressedByteOutputStream = ByteArrayOutputStream()
            // Kotlin's toByteArray encodes as UTF-8, matching the UTF-8 decoding in fromByteArray.
            val inputStream = ByteArrayInputStream(currentBiometricdataString.toByteArray())
            val gzipStream = ZipOutputStream(compressedByteOutputStream)
            // The entry name must match the "biodata" check in fromByteArray, or decoding yields
            // an empty string.
            gzipStream.putNextEntry(ZipEntry("biodata"))

            val bytesRead = inputStream.readBytes()

            gzipStream.write(bytesRead)
            // Closing finishes the entry and writes the archive trailer; it must happen before the
            // bytes are copied below, or the zip is incomplete.
            gzipStream.close()
            inputStream.close()
            compressedByteOutputStream.close()

            // Prefix the compressed result with the version id and '@'
            buffer.write(version.toByteArray()) // fromByteArray skips these first two bytes
            buffer.write("@".toByteArray())
            buffer.write(compressedByteOutputStream.toByteArray())

        } else {

            // Prefix the uncompressed biometric data string with the version id and '@'
            buffer.write(version.toByteArray()) // fromByteArray skips these first two bytes
            buffer.write("@".toByteArray())
            buffer.write(currentBiometricdataString.toByteArray())
        }

        return buffer.toByteArray()
    }


    companion object {
        /**
         * Gives the biometric data string from a byte array made by toByteArray,
         * skipping the version id and '@' prefix
         */
        @JvmStatic
        @Throws(IOException::class)
        fun fromByteArray(bytes: ByteArray, compressed: Boolean): String {
            // Input shorter than two bytes makes copyOfRange throw.
            val biometricStringBytes = bytes.copyOfRange(2, bytes.size)

            if (compressed) {
                val byteInputStream = ByteArrayInputStream(biometricStringBytes)
                val gzipInputStream = ZipInputStream(byteInputStream)

                val gzipEntry = gzipInputStream.nextEntry
                // An empty archive or a first entry with another name returns an empty string
                // instead of throwing.
                return if (gzipEntry != null && gzipEntry.name == "biodata") {

                    // readText stops at the end of the current entry and decodes it as UTF-8.
                    gzipInputStream.bufferedReader().use { it.readText() }
                } else {
                    ""
                }
            } else {
                return String(biometricStringBytes, Charsets.UTF_8)
            }
        }
    }
}
