/*
 * Defines simple-signature operations on a PDF. setPDF opens a file with an optional password, and
 * a signature can be placed in a drawn area, in a cropped area or in a named field. Existing
 * fields can be listed as empty or signed, through suspend calls, blocking calls or one combined
 * listener.
 */
package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.DalnedorFEAData
import com.dalnedor.android.namirialds.OnSignedEmptyFieldsListeners
import com.dalnedor.android.namirialds.SignRect
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException

interface IDalnedorFEA {

    fun close()

    /**
     * Declares FCInvalidDocumentException for a document that cannot be used.
     */
    @Throws(FCInvalidDocumentException::class)
    fun setPDF(filePath: String, password: String?)

    suspend fun signArea(fieldName: String?, signRect: SignRect, page: Int, includeBiometricData: Boolean, signatureData: DalnedorFEAData.SignatureData): Boolean

    suspend fun signAreaCrop(fieldName: String?, signRect: SignRect, page: Int, includeBiometricData: Boolean, signatureData: DalnedorFEAData.SignatureData): Boolean

    suspend fun signField(fieldName: String?, includeBiometricData: Boolean, signatureData: DalnedorFEAData.SignatureData): Boolean

    suspend fun getSignatureFieldsEmpty(): List<DalnedorFEAData.SignatureFieldEmpty>

    suspend fun getSignatureFieldsSigned(): List<DalnedorFEAData.SignatureFieldSigned>

    fun blockingGetSignatureFieldsEmpty(): List<DalnedorFEAData.SignatureFieldEmpty>

    fun blockingGetSignatureFieldsSigned(): List<DalnedorFEAData.SignatureFieldSigned>

    fun getSignatureFields(listener: OnSignedEmptyFieldsListeners)
}
