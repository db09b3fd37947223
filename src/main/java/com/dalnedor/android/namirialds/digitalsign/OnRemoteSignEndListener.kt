/*
 * Callback that receives the RemoteSignatureResponse once a remote signing operation finishes.
 */
package com.dalnedor.android.namirialds.digitalsign

interface OnRemoteSignEndListener {
    fun onSignEnd(response: RemoteSignatureResponse)
}
