/*
 * Runs one signature on a PDF through the IDalnedorFEA instance and reports whether it succeeded
 * in a SignTasksResult. The suspending sign moves the work to the IO dispatcher and opens the
 * document. It then picks field, cropped-area or plain-area signing from the field's type, and
 * closes the engine before returning. The listener overload launches that same call on the main
 * dispatcher and hands the result to onEnd.
 */
package com.dalnedor.android.namirialfeagui.pdf

import android.util.Log

import com.dalnedor.android.namirialds.DalnedorFEAData
import com.dalnedor.android.namirialds.SignRect
import com.dalnedor.android.namirialds.interfaces.IDalnedorFEA
import com.dalnedor.android.namirialfeagui.di.GUIDependencyHolder
import com.dalnedor.android.namirialfeagui.interfaces.OnSignTasksListener
import com.dalnedor.android.namirialfeagui.interfaces.SignTasks
import com.dalnedor.android.namirialfeagui.pdf.data.SignTasksResult
import com.dalnedor.android.namirialpdf.exceptions.FCInvalidDocumentException
import com.dalnedor.android.utils.di.UtilsDependencyHolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Signs through the shared IDalnedorFEA from GUIDependencyHolder. Each call opens the PDF with
 * setPDF and closes it before returning a result.
 */
class SignTasksImpl : SignTasks {

    /**
     * Taken once at construction, so every call on this object drives the same instance, which
     * keeps the document opened by setPDF until close; overlapping sign calls would share that
     * open-document state.
     */
    val dalnedorFEA: IDalnedorFEA = GUIDependencyHolder.dalnedorFEA

    override suspend fun sign(
        signatureAreaField: SignatureAreaField,
        signatureData: DalnedorFEAData.SignatureData
    ): SignTasksResult {

        // Runs the blocking open, sign and close steps on the IO dispatcher; the caller resumes
        // with the result on its own context.
        return withContext(UtilsDependencyHolder.getCoroutineDispatcherProvider().io) {

            val result = SignTasksResult()

            try {
                dalnedorFEA.setPDF(signatureAreaField.fileName, signatureAreaField.password)
            } catch (e: FCInvalidDocumentException) {
                // A document that setPDF rejects ends the task early with success false, after
                // closing the engine so nothing stays open from the failed attempt.
                dalnedorFEA.close()
                Log.e("DalnedorFEA Error", "dalnedorFEA.setPDF", e)
                e.printStackTrace()
                result.success = false
                return@withContext result
            }

            // FIELD signs an existing field by name; every other type builds a rectangle from x0,
            // y0, width and height on the given page, then AREA_AUTOCROP calls signAreaCrop and
            // the rest call signArea.
            result.success = try {
                if (SignatureFieldType.FIELD == signatureAreaField.type)
                    dalnedorFEA.signField(
                        signatureAreaField.name,
                        signatureAreaField.includeBiometricData,
                        signatureData
                    )
                else {
                    val rect = SignRect(
                        signatureAreaField.x0,
                        signatureAreaField.y0,
                        signatureAreaField.width,
                        signatureAreaField.height
                    )

                    if (SignatureFieldType.AREA_AUTOCROP == signatureAreaField.type)
                        dalnedorFEA.signAreaCrop(
                            signatureAreaField.name,
                            rect,
                            signatureAreaField.page,
                            signatureAreaField.includeBiometricData,
                            signatureData
                        )
                    else
                        dalnedorFEA.signArea(
                            signatureAreaField.name,
                            rect,
                            signatureAreaField.page,
                            signatureAreaField.includeBiometricData,
                            signatureData
                        )
                }
            } catch (e: Exception) {
                // Any failure while signing turns into success false instead of propagating, so
                // control still reaches close below and the document is released.
                e.printStackTrace()
                false
            }

            dalnedorFEA.close()

            result
        }

    }

    override fun sign(
        signatureAreaField: SignatureAreaField,
        signatureData: DalnedorFEAData.SignatureData,
        listener: OnSignTasksListener
    ) {
        // Starts a fresh scope on the main dispatcher for callers that cannot suspend; because the
        // suspending overload switches to IO and back, onEnd runs on the main thread.
        CoroutineScope(UtilsDependencyHolder.getCoroutineDispatcherProvider().main).launch {
            listener.onEnd(sign(signatureAreaField, signatureData))
        }
    }
}
