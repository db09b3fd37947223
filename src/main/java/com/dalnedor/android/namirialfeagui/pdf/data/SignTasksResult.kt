package com.dalnedor.android.namirialfeagui.pdf.data

import com.dalnedor.android.namirialds.DalnedorFEAError

/**
 * Modal class holding result of the sign tasks process
 *
 * There is a success (success is true) or a failure (success is false)
 */

data class SignTasksResult(
    @JvmField var success: Boolean = false,	// [signTasksResult] Flag indicating whether the process was successful
    @JvmField var errorMessage: String = "",	// [signTasksResult] UI message
    @JvmField var error: DalnedorFEAError? = null 	// [signTasksResult] Error code definition if process failed
)
