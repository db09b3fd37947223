/*
 * Holds a navigation label, a camera index, the position of the current photo and the list of
 * photos to take, and is passed as a Parcelable. The parcel constructor reads the fields in the
 * same order that writeToParcel writes them: label, camera index, photo index, then the photo
 * list.
 */
package com.dalnedor.android.namirialcamera

import android.os.Parcel
import android.os.Parcelable

data class CameraSettings(val label: String?,
                          val cameraIndex: Int, var photoIndex: Int,
                          val photos: ArrayList<Photo>?): Parcelable {

    //
    // Parcelable
    //


    companion object CREATOR: Parcelable.Creator<CameraSettings> {

        override fun createFromParcel(parcel: Parcel): CameraSettings {
            return CameraSettings(parcel)
        }

        override fun newArray(size: Int): Array<CameraSettings?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        ArrayList<Photo>().apply {
            // A null list read from the parcel still yields an empty list here, not null.
            parcel.readArrayList(Photo::class.java.classLoader)?.let { addAll(it.filterIsInstance<Photo>()) }
        }
    )

    internal fun isLastPhoto(): Boolean {
        // The index is advanced before the check. With two photos, the first call moves 0 to 1 and
        // returns false, and the second moves 1 to 2 and returns true.
        photoIndex++
        return photoIndex >= photos!!.size
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(cameraIndex)
        parcel.writeInt(photoIndex)
        parcel.writeList(photos?.toList())
    }

    override fun describeContents(): Int {
        return 0
    }
}
