/*
 * Implements FileRepository by calling Files.writeFileToUri on the IO dispatcher; the listener
 * form runs that suspend form on the main dispatcher and reports the outcome to a
 * WriteFileListener.
 */
package com.dalnedor.android.namirialfeagui.pdf

import android.net.Uri

import com.dalnedor.android.namirialfeagui.interfaces.FileRepository
import com.dalnedor.android.namirialfeagui.interfaces.WriteFileListener
import com.dalnedor.android.utils.Files
import com.dalnedor.android.utils.di.UtilsDependencyHolder

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FileRepositoryImpl : FileRepository {
    override suspend fun writeUriToFile(uri: Uri, file: File) {
        withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {
            Files.writeFileToUri(file, uri)
        }
    }

    override fun writeUriToFile(uri: Uri, file: File, listener: WriteFileListener) {
        // Returns immediately; the scope is not kept anywhere, so the callbacks arrive later on
        // the main dispatcher.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            try {
                writeUriToFile(uri, file)
                // Reached only when the write throws nothing; any Exception skips this call and
                // goes to onError instead.
                listener.onWriteEnd()
            } catch (error: Exception) {
                listener.onError(error)
            }
        }
    }
}
