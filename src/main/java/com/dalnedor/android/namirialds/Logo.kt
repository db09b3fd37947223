/*
 * Describes a logo placed at x, y on a page inside a width by height box, and builds the bitmap to
 * draw. The image comes from logoPath when set, or otherwise from a Base64 PNG in the app
 * resources. getFinalLogoSize and getScaledBitmap both fit the image into the box with
 * Bitmaps.scaledSizeKeepAspect. With KeepAspect the result fills the whole box, and with
 * KeepAspectByExpanding it takes the scaled size. The parcel form stores a fixed field sequence
 * that leaves out signingTime, pubKeyLength and subjectSignatureInfos.
 */
package com.dalnedor.android.namirialds

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import android.util.Size
import com.dalnedor.android.utils.Bitmaps
import com.dalnedor.android.utils.api.DalnedorSdk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class Logo : Parcelable {
    var subjectSignatureInfos: ArrayList<Pair<String, String>>? = null
    var x: Int = 0
    var y: Int = 0
    var page: Int = 0
    /**
     * Holds text in the pattern yyyy-MM-dd HH:mm:ss Z under the device's default locale. It
     * changes only through setSigningTime.
     */
    private var signingTime: String = ""
    var pubKeyLength: String = ""
    var logoPath: String? = null
    var logoScale: LogoScaleType = LogoScaleType.KeepAspect
    var transparency: Boolean = true
    /**
     * Box that the image is fitted into. Both sides start at 70.
     */
    protected var width: Int = 70
    protected var height: Int = 70
    /**
     * Only subclasses can change it, and it is carried through the parcel as 1 or 0.
     */
    var addText: Boolean = true
        protected set

    fun getSigningTime(): String {
        return this.signingTime
    }

    fun setSigningTime(signingDate: Date) {
        this.signingTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", Locale.getDefault()).format(signingDate)
    }

    @JvmOverloads
    constructor(x: Int, y: Int, page: Int, logoPath: String? = null, logoScale: LogoScaleType = LogoScaleType.KeepAspect) {
        this.x = x
        this.y = y
        this.page = page
        this.logoPath = logoPath
        this.logoScale = logoScale
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Changing one side alone
     * shifts every later value. An unknown scale code makes fromInt throw.
     */
    constructor (parcel: Parcel) {
        x = parcel.readInt()
        y = parcel.readInt()
        page = parcel.readInt()
        logoPath = parcel.readString()
        logoScale = LogoScaleType.fromInt(parcel.readInt())
        transparency = parcel.readInt() == 1
        width = parcel.readInt()
        height = parcel.readInt()
        addText = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
        parcel.writeInt(page)
        parcel.writeString(logoPath)
        parcel.writeInt(logoScale.value)
        if (transparency) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(width)
        parcel.writeInt(height)
        if (addText) {
            parcel.writeInt(1)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Decodes a new bitmap on each call, so the caller owns and recycles it. Returns null when the
     * file or resource data cannot be decoded.
     */
    fun getBitmap(): Bitmap? {
        logoPath?.let {
            return BitmapFactory.decodeFile(it)
        }
        // No logo path set: use the bundled default logo
        val defaultLogoData = Base64.decode(
            DalnedorSdk.Companion.context().resources.getString(
                R.string.defaultLogo512PadesPngB64
            ),
            Base64.DEFAULT
        )
        return BitmapFactory.decodeByteArray(defaultLogoData, 0, defaultLogoData.size)
    }

    /**
     * Decodes the image only to learn its size and recycles it at once. With KeepAspect, or with
     * no decodable image, the result is the box size, so a 200x100 image in a 70x70 box gives
     * 70x70. With KeepAspectByExpanding the result is the expanded scaled size.
     */
    fun getFinalLogoSize(): Size {
        var result: Size? = null
        getBitmap()?.let { bitmap ->
            val bitmapSize = Size(bitmap.width, bitmap.height)
            bitmap.recycle()
            val allowedSize = Size(width, height)
            val expand = logoScale == LogoScaleType.KeepAspectByExpanding

            result = Bitmaps.scaledSizeKeepAspect(bitmapSize, allowedSize, expand)
            if (!expand) {
                // Without expanding, the full allowed size is returned
                result = Size(allowedSize.width, allowedSize.height)
            }
        }

        return result ?: Size(width, height)
    }

    /**
     * With keepResolution the image keeps its pixel size and the canvas is worked out from it.
     * Otherwise the image is first scaled into the box. The source and scaled bitmaps are recycled
     * before returning, and the caller owns the result.
     */
    fun getScaledBitmap(keepResolution: Boolean): Bitmap? {
         getBitmap()?.let { bitmap ->
             val bitmapSize = Size(bitmap.width, bitmap.height)
             val allowedSize = Size(width, height)
             val expand = logoScale == LogoScaleType.KeepAspectByExpanding
             val finalBitmapSize = if (keepResolution) {
                 bitmapSize
             } else {
                 Bitmaps.scaledSizeKeepAspect(bitmapSize, allowedSize, expand)
             }

             val scaled = Bitmaps.scaleBitmap(bitmap, finalBitmapSize.width, finalBitmapSize.height)

             val finalSize =
                 if (keepResolution) {
                     if (!expand) {
                         Bitmaps.scaledSizeKeepAspect(allowedSize, bitmapSize, true)
                     } else {
                         bitmapSize
                     }
                 } else {
                     if (expand) {
                         finalBitmapSize
                     } else {
                         // Without expanding, the full allowed size is used
                         allowedSize
                     }
                 }

             val result =
                 if (transparency) {
                     Bitmap.createBitmap(finalSize.width, finalSize.height, Bitmap.Config.ARGB_8888)
                 } else {
                     val res = Bitmap.createBitmap(finalSize.width, finalSize.height, Bitmap.Config.RGB_565)
                     res.eraseColor(Color.WHITE)
                     res
                 }

             val canvas = Canvas(result)
             val centerX: Float
             val centerY: Float
             val diffX = finalSize.width - finalBitmapSize.width
             val diffY = finalSize.height - finalBitmapSize.height
             // Only one axis gets an offset. A narrower image is centred horizontally at the top,
             // otherwise a shorter one is centred vertically. For example, a 70x35 image on a
             // 70x70 canvas is drawn at 0, 17.5.
             when {
                 finalBitmapSize.width < finalSize.width -> {
                     centerX = diffX / 2f
                     centerY = 0f
                 }
                 finalBitmapSize.height < finalSize.height -> {
                     centerX = 0f
                     centerY = diffY / 2f
                 }
                 else -> {
                     centerX = 0f
                     centerY = 0f
                 }
             }

             canvas.drawBitmap(scaled, centerX, centerY, null)
             scaled.recycle()
             bitmap.recycle()
             return result
         }

        return null
    }

    companion object CREATOR : Parcelable.Creator<Logo> {
        override fun createFromParcel(parcel: Parcel): Logo {
            return Logo(parcel)
        }

        override fun newArray(size: Int): Array<Logo?> {
            return arrayOfNulls(size)
        }

        /**
         * Turns a few X.500 attribute OIDs into short labels and returns any other OID unchanged.
         */
        fun mapOidToName(oid: String): String {
            return  when (oid) {
                "2.5.4.3" -> "CN"
                "2.5.4.6" -> "C"
                "2.5.4.5" -> "SN"
                "2.5.4.10" -> "O"
                "2.5.4.46" -> "DnQ"
                else -> oid
            }
        }
    }
}
