/*
 * Reads Build.MODEL again on every access, with no caching.
 */
package com.dalnedor.android.namirialds.system

import android.os.Build

class SystemPropertiesProviderImpl: SystemPropertiesProvider {
    override val buildModel: String
        get() = Build.MODEL
}
