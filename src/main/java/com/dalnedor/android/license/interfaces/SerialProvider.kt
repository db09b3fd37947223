package com.dalnedor.android.license.interfaces

/**
 * Gives the device serial a license is bound to
 */
interface SerialProvider {
    fun getSerial(serialType: SerialType): String
}
