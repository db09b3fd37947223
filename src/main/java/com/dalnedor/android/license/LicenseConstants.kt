/*
 * Shared string constants: a platform name and a purchase label ending in a colon.
 */
package com.dalnedor.android.license

object LicenseConstants {

    const val PLATFORM_NAME = "Android SDK"

    const val PURCHASE = "PURCHASE:"
}
