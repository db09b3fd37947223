/*
 * Timestamps a password-protected file, either as a suspend call or through an
 * OnTimeStampEndListener.
 */
package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.digitalsign.OnTimeStampEndListener
import com.dalnedor.android.namirialds.digitalsign.TimeStampResponse

interface ITimeStamp {
    suspend fun execute(file: String, filePassword: String): TimeStampResponse
    fun execute(file: String, filePassword: String, listener: OnTimeStampEndListener)
}
