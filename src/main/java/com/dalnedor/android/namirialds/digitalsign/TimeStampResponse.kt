/*
 * Carries a timestamp outcome: success flag, resulting file path, or exception.
 */
package com.dalnedor.android.namirialds.digitalsign

data class TimeStampResponse(
    val success: Boolean,
    val filePath: String?,
    val exception: Exception?
)
