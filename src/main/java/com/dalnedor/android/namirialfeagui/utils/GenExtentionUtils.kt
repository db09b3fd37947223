package com.dalnedor.android.namirialfeagui.utils

import android.graphics.Bitmap

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Write [bitmap] to [FileOutputStream]
 *
 * @param bitmap the image to write
 * @param format the image format (PNG, JPEG...)
 * @param quality the quality (only if the image is lossy)
 */
@Throws(IOException::class)
fun File.writeBitmap(bitmap: Bitmap, format: Bitmap.CompressFormat, quality: Int) {
    // Truncates any existing file. use() closes the stream even if compress throws.
    FileOutputStream(this).use { out ->
        bitmap.compress(format, quality, out)
        out.flush()
    }
}
