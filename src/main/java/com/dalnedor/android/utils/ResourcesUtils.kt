/*
 * Copies a raw resource either to a file at a given path or into memory, closing both streams
 * after the copy. I/O errors reach the caller as IOException.
 */
package com.dalnedor.android.utils

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ResourcesUtils {

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun getFileFromResource(context: Context, rawId: Int, destPath: String): File {
            val inputStream = context.resources.openRawResource(rawId)
            val outputFile = File(destPath)
            // Any existing file is removed first, and the parent directory must already exist or
            // FileOutputStream throws.
            outputFile.delete()
            val outputStream = FileOutputStream(outputFile)
            inputStream.use { input ->
                outputStream.use { output ->
                    input.copyTo(output)
                }
            }
            return outputFile
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getByteArrayFromRawResource(context: Context, rawId: Int): ByteArray {
            val inputStream = context.resources.openRawResource(rawId)
            val outPutStream = ByteArrayOutputStream()
            inputStream.use { input ->
                outPutStream.use { output ->
                    input.copyTo(output)
                }
            }
            // Closing a ByteArrayOutputStream has no effect, so the copied bytes are still
            // readable after use ends.
            return outPutStream.toByteArray()
        }
    }

}
