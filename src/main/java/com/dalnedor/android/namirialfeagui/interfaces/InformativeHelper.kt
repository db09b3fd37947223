/*
 * Declares creating and saving an informative from a URI, a form Bundle, an optional photo Bundle
 * and a document-photo flag; the result is a nullable Intent, either returned or passed to a
 * listener.
 */
package com.dalnedor.android.namirialfeagui.interfaces

import android.content.Intent
import android.net.Uri
import android.os.Bundle

interface InformativeHelper {
    fun createInformativeAndSave(uri: Uri, resultForm: Bundle,
                                 resultPhoto: Bundle?,
                                 documentPhoto: Boolean,
                                 listener: OnCreateInformativeAndSaveListener
    )
    suspend fun createInformativeAndSave(uri: Uri, resultForm: Bundle,
                                 resultPhoto: Bundle?,
                                 documentPhoto: Boolean
    ): Intent?
}
