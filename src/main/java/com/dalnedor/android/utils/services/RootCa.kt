package com.dalnedor.android.utils.services

import android.content.Context
import java.security.cert.X509Certificate

/**
 * The root certificates the SDK trusts beside the platform's. None is bundled with this build, so
 * only the platform's store and the CheckServerProvider decide.
 */
object RootCa {
    @JvmStatic
    fun rootCa(context: Context): Array<X509Certificate> = emptyArray()
}
