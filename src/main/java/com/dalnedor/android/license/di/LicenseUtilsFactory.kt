/*
 * Supplies the license dependency provider with a new LicenseUtilsImpl on each create call.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.LicenseUtilsImpl
import com.dalnedor.android.license.interfaces.LicenseUtils

class LicenseUtilsFactory: LicenseDependencyProvider.Factory<LicenseUtils> {
    override fun create(): LicenseUtils {
        return LicenseUtilsImpl()
    }
}
