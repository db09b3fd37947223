/*
 * Collects static helpers for copying, reading, writing, encoding and deleting files, for turning
 * file facts into display strings, and for moving bytes between files and content Uris. Every
 * stream copy ends in the InputStream-to-OutputStream overload, which closes both streams when it
 * finishes, so callers must not reuse streams they pass in. The Uri helpers take their
 * ContentResolver from DalnedorSdk.context(), so that context has to be ready before they run.
 * Base64 text is written and read without line wrapping, so the two conversions round-trip.
 */
package com.dalnedor.android.utils

import android.content.ContentResolver
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

import com.dalnedor.android.utils.api.DalnedorSdk

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import kotlin.jvm.JvmStatic

@Suppress("unused")
object Files {
    @JvmStatic
    fun getMimeType(fileName: String): String? {
        val mime = MimeTypeMap.getSingleton()
        val ext = MimeTypeMap.getFileExtensionFromUrl(fileName)
        val mimeType = mime.getMimeTypeFromExtension(ext)
        // Only a name with no extension gets the generic "application/binary"; an extension the
        // platform map does not know yields null.
        return if (ext.isEmpty()) "application/binary" else mimeType
    }

    @JvmStatic
    fun getMimeType(file: File): String? {
        return getMimeType(file.name)
    }

    /**
     * A missing source returns false without touching the destination; a missing destination is
     * created first, and the method then calls itself once, taking the copy branch.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun copyFile(srcPath: File, destPath: File): Boolean {
        if (srcPath.exists()) {
            return if (destPath.exists()) {
                // The output stream is opened here and handed to the stream overload, which closes
                // it together with the input.
                FileInputStream(srcPath).use { copyFile(it, FileOutputStream(destPath)) }
            } else {
                destPath.createNewFile()
                copyFile(srcPath, destPath)
            }
        }
        return false
    }

    @Throws(IOException::class)
    @JvmStatic
    fun copyFile(input: InputStream, dest: File): Boolean {
        return copyFile(input, FileOutputStream(dest))
    }

    /**
     * Both streams are closed even when copyTo throws, and true is returned on every normal
     * finish.
     */
    @Throws(IOException::class)
    @JvmStatic
    fun copyFile(input: InputStream, dest: OutputStream): Boolean {
        input.use { input ->
            dest.use { output ->
                input.copyTo(output)
            }
        }
        return true
    }

    @Throws(IOException::class)
    fun copyFile(input: InputStream, destPath: String): Boolean {
        return copyFile(input, FileOutputStream(destPath))
    }

    @Throws(FileNotFoundException::class, IOException::class)
    @JvmStatic
    fun getByteArrayFromFile(file: File): ByteArray {
        return file.readBytes()
    }

    @Throws(FileNotFoundException::class, IOException::class)
    @JvmStatic
    fun getByteArrayFromInputStream(inputStream: InputStream): ByteArray {
        val result = inputStream.readBytes()
        inputStream.close()
        return result
    }

    @Throws(FileNotFoundException::class, IOException::class)
    @JvmStatic
    fun getByteArrayFromFile(filePath: String): ByteArray {
        return getByteArrayFromFile(File(filePath))
    }

    @Throws(FileNotFoundException::class, IOException::class)
    @JvmStatic
    fun writeTextToFile(fileOut: File, data: String) {
        // Unlike writeByteArrayToFile, which creates or replaces the file, this refuses a missing
        // file; existing content is replaced, not appended.
        if(!fileOut.exists()) throw FileNotFoundException("File doesn't exist!")
        fileOut.also {
            with(it) {
                writeText(data)
            }
        }

    }

    @Throws(FileNotFoundException::class, IOException::class)
    @JvmStatic
    fun writeByteArrayToFile(inBytes: ByteArray, out: File) {
        out.writeBytes(inBytes)
    }

    @JvmStatic
    fun getFileExtension(file: File): String {
        return getFileExtension(file.name)
    }

    @JvmStatic
    fun getFileExtension(fileName: String): String {
        // Takes the text after the last dot, so "a.tar.gz" gives "gz" and a name without a dot
        // gives "".
        val lastIndexOf = fileName.lastIndexOf('.')
        return if (lastIndexOf > -1) fileName.substring(lastIndexOf + 1) else ""
    }


    @Throws(IOException::class)
    @JvmStatic
    fun getBase64StringFromFile(inFile: File): String {
        return getBase64StringFromFile(getByteArrayFromFile(inFile))
    }

    @Throws(IOException::class)
    @JvmStatic
    fun getBase64StringFromFile(filePath: String): String {
        val file = File(filePath)
        return getBase64StringFromFile(file)
    }

    @Throws(IOException::class)
    @JvmStatic
    fun getBase64StringFromFile(bytes: ByteArray): String {
        // NO_WRAP keeps the output on one line, matching the flag used for decoding.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }


    @JvmStatic
    fun getByteArrayFromBase64String(fileBase64: String): ByteArray {
        // An empty input gives an empty array without calling the decoder.
        var decoded = ByteArray(0)
        if (fileBase64.isNotEmpty())
            decoded = Base64.decode(fileBase64, Base64.NO_WRAP)
        return decoded
    }

    @JvmStatic
    fun getLastModifiedString(file: File): String {
        return with(file.lastModified()) {
            // lastModified() is 0 for a missing file, which yields "". "HH" is the hour as 0-23.
            if (this > 0) {
                Dates.getStringFromDate(this, "dd/MM/yyyy - HH:mm")
            } else ""
        }
    }

    @JvmStatic
    fun getDimensionsString(file: File): String {
        return getDimensionsString(file.length())
    }

    /**
     * Sizes above 1024 become KB, and above 1024 KB become MB, rounded to two decimals: 1536 gives
     * "1.5 KB", 3145728 gives 3072 KB and then "3.0 MB", exactly 1024 stays "1024 bytes", and
     * negative sizes give "".
     */
    @JvmStatic
    fun getDimensionsString(sizeLong: Long): String {
        var sizeFile = ""
        when {
            sizeLong < 0 -> sizeFile = ""
            sizeLong > 1024 -> {
                val kb = sizeLong / 1024.0f
                sizeFile = if (kb > 1024) {
                    val mb = kb / 1024f
                    "${((Math.round(100.0f * mb)).toFloat() / 100.0f)} MB"
                } else
                    "${((Math.round(100.0f * kb)).toFloat() / 100.0f)} KB"
            }
            else -> sizeFile = "$sizeLong bytes"
        }

        return sizeFile
    }

    @JvmStatic
    fun getDirectoryString(file: File): String {
        if (file.parent == null)
            return ""

        // Shortens the shared storage prefix, so a file in "/storage/emulated/0/Download" shows as
        // "/sdcard/Download".
        return file.parent.replace("storage/emulated/0", "sdcard")
    }

    @JvmStatic
    fun removeDirectory(path: String): Boolean {
        // A path that does not exist counts as already removed and returns true; a plain file is
        // left in place and returns false.
        val file = File(path)
        if (!file.exists())
            return true
        if (!file.isDirectory)
            return false
        return file.deleteRecursively()
    }

    @JvmStatic
    fun removeFile(path: String): Boolean {
        // Mirrors removeDirectory: a missing path returns true and a directory is refused with
        // false.
        val file = File(path)
        if (!file.exists())
            return true

        if (file.isDirectory)
            return false

        return file.delete()
    }

    @JvmStatic
    fun getSubDirectoriesName(path: String): ArrayList<String> {
        val subDirectories = ArrayList<String>()
        // listFiles() is null when the path is missing or not a directory, which yields an empty
        // list.
        val files = File(path).listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isDirectory)
                    subDirectories.add(f.name)
            }
        }
        return subDirectories
    }


    @JvmStatic
    fun getFileName(uri: Uri): String? {
        var result: String? = null
        val ctx = DalnedorSdk.context()
        val contentResolver = ctx.contentResolver

        // Only content Uris are asked for the provider's display name; the first row's
        // DISPLAY_NAME column supplies it.
        if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // a missing permission on the content provider is reported as an invalid argument
            try {
                contentResolver.query(uri, null, null, null, null).use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        val columnIndex: Int = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        result = cursor.getString(columnIndex)
                    }
                }
            } catch (e: SecurityException) {
                throw IllegalArgumentException()
            }
        }

        // Without a display name, the Uri path is used, and only its last segment is kept, so
        // "/docs/report.pdf" gives "report.pdf".
        if (result == null)
            result = uri.path
        if (result != null) {
            val cut = result!!.lastIndexOf('/')
            if (cut != -1)
                result = result!!.substring(cut + 1)
        }
        return result
    }

    /**
     * From file to Uri
     * @param sourceFile
     * @param destUri  the destination document Uri
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeFileToUri(sourceFile: File, destUri: Uri) {
        val ctx = DalnedorSdk.context()
        val contentResolver = ctx.contentResolver

        // copyFile closes the source stream as well; use also closes it when opening the
        // destination fails, and a null destination stream raises IOException.
        FileInputStream(sourceFile).use { filePickedStream ->
            contentResolver.openOutputStream(destUri)?.let {
                // drop the previous content of the destination before writing
                when (it) {
                    is ParcelFileDescriptor.AutoCloseOutputStream -> it.channel.truncate(0)
                }
                copyFile(filePickedStream, it)
            } ?: throw IOException("Invalid out stream")
        }
    }

    /**
     * From Uri to file
     * @param srcUri document Uri
     * @param destPath the destination path
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeUriToFile(srcUri: Uri, destPath: String) {
        val ctx = DalnedorSdk.context()
        val contentResolver = ctx.contentResolver
        val destFile = File(destPath)
        // When the resolver returns no input stream, nothing is copied and no exception is raised;
        // otherwise the destination file is created or overwritten.
        contentResolver.openInputStream(srcUri)?.use { pdfInputStream ->
            copyFile(pdfInputStream, destFile.absolutePath)
        }
    }

    /**
     * From Uri document to Uri document
     * @param srcUri document Uri
     * @param destUri the destination document Uri
     */
    @JvmStatic
    @Throws(IOException::class)
    fun writeUriToUri(srcUri: Uri, destUri: Uri) {
        val ctx = DalnedorSdk.context()
        val contentResolver = ctx.contentResolver
        // "wt" opens the destination for writing with truncation, so older, longer content does
        // not survive; if either stream is null the method returns quietly.
        contentResolver.openInputStream(srcUri)?.use { pdfInputStream ->
            contentResolver.openOutputStream(destUri, "wt")?.use { outputStream ->
                copyFile(pdfInputStream, outputStream)
            }
        }
    }
}
