/*
 * Remote signing failure carrying a code; wrapping another exception leaves the code empty.
 */
package com.dalnedor.android.namirialds.exceptions

class RemoteSignatureException(val code: String, message: String?) : Exception(message) {

    constructor(e: Exception) : this("", e.message ?: "")

}
