package com.dalnedor.android.namirialds.digitalsign

/**
 * Single callback; failures arrive through the response's exception field.
 */
internal interface OnRemoteSignEndListener {
    fun onSignEnd(response: RemoteSignatureResponse)
}
