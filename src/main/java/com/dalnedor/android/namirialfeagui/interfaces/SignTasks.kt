/*
 * Declares signing a SignatureAreaField with DalnedorFEAData.SignatureData; both forms yield a
 * SignTasksResult, either returned by the suspend call or delivered to OnSignTasksListener.onEnd.
 */
package com.dalnedor.android.namirialfeagui.interfaces

import com.dalnedor.android.namirialds.DalnedorFEAData
import com.dalnedor.android.namirialfeagui.pdf.SignatureAreaField
import com.dalnedor.android.namirialfeagui.pdf.data.SignTasksResult

interface SignTasks {
    suspend fun sign(
        signatureAreaField: SignatureAreaField,
        signatureData: DalnedorFEAData.SignatureData
    ): SignTasksResult

    fun sign(
        signatureAreaField: SignatureAreaField,
        signatureData: DalnedorFEAData.SignatureData,
        listener: OnSignTasksListener
    )
}
