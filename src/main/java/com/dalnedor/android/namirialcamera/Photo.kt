/*
 * Describes one picture to capture: the file path to write, a description, an image format name
 * and a compression quality. savePhoto turns the format name into a Bitmap.CompressFormat through
 * getCompressFormat and passes the bitmap to Bitmaps.saveBitmapToFile. The Parcelable members
 * write and read the four fields in the same order.
 */
package com.dalnedor.android.namirialcamera

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.dalnedor.android.utils.Bitmaps
import java.io.File
import java.util.Locale

data class Photo(val path: String?, val description: String?, val format: String? = "JPEG", val quality: Int = 100): Parcelable {

    //
    // Parcelable
    //

    companion object CREATOR : Parcelable.Creator<Photo> {
        override fun createFromParcel(parcel: Parcel): Photo {
            return Photo(parcel)
        }

        override fun newArray(size: Int): Array<Photo?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt()
    )

    internal fun savePhoto(bitmap: Bitmap): Boolean {
        // The local copy lets the null check smart-cast the property to a non-null String.
        val path = path
        // A null path returns false and writes nothing.
        return if (path != null) {
            Bitmaps.saveBitmapToFile(bitmap, getCompressFormat(), quality, File(path))
        } else false
    }

    fun getCompressFormat(): Bitmap.CompressFormat {
        var compressFormat = Bitmap.CompressFormat.JPEG

        // Matching ignores case, so "jpg", "Jpeg" and "JPG" all give JPEG. A null, empty or
        // unrecognised name such as "BMP" falls back to JPEG.
        if (format != null && format != "") {
            // Locale.ENGLISH keeps the uppercasing independent of the device's locale.
            when (format.uppercase(Locale.ENGLISH)) {
                "JPG", "JPEG" -> {
                    compressFormat = Bitmap.CompressFormat.JPEG
                }
                "PNG" -> {
                    compressFormat = Bitmap.CompressFormat.PNG
                }
                "WEBP" -> {
                    compressFormat = Bitmap.CompressFormat.WEBP
                }
            }
        }

        return compressFormat
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(description)
        parcel.writeString(format)
        parcel.writeInt(quality)
    }

    override fun describeContents(): Int {
        return 0
    }
}
