/*
 * Resolves a URI into a UriData. File URIs are used in place, and content URIs are copied into the
 * app's files directory under a name forced to end in .pdf. Any other scheme keeps only its path.
 * writableSourceUri starts true and is cleared whenever a step fails or the scheme is neither
 * kind.
 */
package com.dalnedor.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import java.io.File
import java.util.Locale

object UriUtils {
    @JvmStatic
    fun evaluateUriFile(context: Context, uri: Uri): UriData {
        // A null scheme matches neither string, so it falls to the last branch with fromUri false.
        val fromUri: Boolean = uri.scheme.equals("content") || uri.scheme.equals("file")
        var fileFromUri: Boolean = false
        var writableSourceUri: Boolean = true
        var filePath: String = ""
        var fileName: String = ""

        if (uri.scheme.equals("file")) {
            val uriPath = uri.path
            if (uriPath != null && uriPath != "") {
                val localFile = File(uriPath)
                fileName = localFile.name
                filePath = localFile.absolutePath
            }
            fileFromUri = true
        } else if (uri.scheme.equals("content")) {
            try {
                // The grant targets the app's own package; a SecurityException only clears
                // writableSourceUri, and the copy below still runs.
                context.grantUriPermission(
                    context.packageName,
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                )
            } catch (e: SecurityException) {
                writableSourceUri = false
            }

            val documentFileFromUri = DocumentFile.fromSingleUri(context, uri)
            // A missing name becomes document.pdf, and a null DocumentFile gives an empty name.
            // Wrapping in File keeps only the last path segment, so "a/b.PDF" becomes "b.PDF".
            fileName = documentFileFromUri?.let { File(it.name ?: "document.pdf").name } ?: ""
            if (!fileName.lowercase(Locale.getDefault()).endsWith(".pdf")) {
                // For example, "report" becomes "report.pdf", and an empty name becomes ".pdf".
                fileName = "${fileName}.pdf"
            }

            // Copy the content into the app's files directory
            try {
                val file = File(context.filesDir.path, fileName)
                Files.writeUriToFile(uri, file.absolutePath)
                filePath = file.absolutePath
            } catch (e: Exception) {
                // On failure filePath stays empty, so fromContentUri on the result returns false.
                writableSourceUri = false
            }
        } else {
            val uriPath = uri.path
            filePath = uriPath ?: ""
            writableSourceUri = false
        }

        return UriData(fromUri, fileFromUri, writableSourceUri, fileName, filePath, uri)
    }
}
