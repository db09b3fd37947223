/*
 * Carries the result of turning a URI into a local file: flags for how the source was reached, the
 * file's name and path, and the original URI. It is Parcelable so it can travel in an Intent or
 * Bundle, and the parcel constructor must read fields in exactly the order writeToParcel writes
 * them.
 */
package com.dalnedor.android.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class UriData(
    val fromUri: Boolean = false,
    val fileFromUri: Boolean = false,
    val writableSourceUri: Boolean = false,
    val fileName: String = "",
    val filePath: String = "",
    val fileUri: Uri? = null
) : Parcelable {
    /**
     * The `!!` on both strings holds for parcels built by writeToParcel, which always writes the
     * non-null fileName and filePath.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable(Uri::class.java.classLoader)
    ) {
    }

    // True when a content URI was copied to a local file
    fun fromContentUri(): Boolean {
        // In evaluateUriFile, filePath is set for a content URI only after the copy succeeds, and
        // file URIs set fileFromUri, so both are excluded.
        return fromUri && !fileFromUri && filePath.isNotEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (fromUri) 1 else 0.toByte())
        parcel.writeByte(if (fileFromUri) 1 else 0.toByte())
        parcel.writeByte(if (writableSourceUri) 1 else 0.toByte())
        parcel.writeString(fileName)
        parcel.writeString(filePath)
        parcel.writeParcelable(fileUri, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UriData> {
        override fun createFromParcel(parcel: Parcel): UriData {
            return UriData(parcel)
        }

        override fun newArray(size: Int): Array<UriData?> {
            return arrayOfNulls(size)
        }
    }
}
