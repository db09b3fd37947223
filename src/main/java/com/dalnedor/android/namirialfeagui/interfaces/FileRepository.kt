/*
 * Declares writing between a URI and a File, in callback and suspend forms.
 */
package com.dalnedor.android.namirialfeagui.interfaces

import android.net.Uri

import java.io.File
import java.io.IOException

interface FileRepository {
    fun writeUriToFile(uri: Uri, file: File, listener: WriteFileListener)
    @Throws(IOException::class)
    suspend fun writeUriToFile(uri: Uri, file: File)
}
