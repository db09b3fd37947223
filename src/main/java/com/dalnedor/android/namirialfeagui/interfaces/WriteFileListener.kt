/*
 * Callback for the listener form of FileRepository.writeUriToFile, reporting completion or an
 * error.
 */
package com.dalnedor.android.namirialfeagui.interfaces

interface WriteFileListener {
    fun onWriteEnd()
    fun onError(throwable: Throwable?)
}
