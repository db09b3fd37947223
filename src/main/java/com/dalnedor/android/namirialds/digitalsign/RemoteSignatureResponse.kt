/*
 * Outcome of a remote signature; @JvmField lets Java callers read the fields directly, without
 * getters.
 */
package com.dalnedor.android.namirialds.digitalsign

import com.dalnedor.android.namirialds.exceptions.RemoteSignatureException

data class RemoteSignatureResponse(
    @JvmField val success: Boolean,
    @JvmField val filePath: String?,
    @JvmField val exception: RemoteSignatureException?,
)
