/*
 * Callback reporting a failure as an exception with a message text.
 */
package com.dalnedor.android.namirialds

interface OnRemoteDalnedorErrorListener {
    fun error(exception: Exception, message: String)
}
