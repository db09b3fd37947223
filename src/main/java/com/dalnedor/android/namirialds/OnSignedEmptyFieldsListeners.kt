/*
 * Callback that delivers signed and empty signature fields together in one call.
 */
package com.dalnedor.android.namirialds

interface OnSignedEmptyFieldsListeners {
    fun onEnd(
        signedFields: List<DalnedorFEAData.SignatureFieldSigned>,
        emptyFields: List<DalnedorFEAData.SignatureFieldEmpty>
    )
}
