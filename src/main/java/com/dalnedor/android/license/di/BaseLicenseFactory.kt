/*
 * Supplies IBaseLicense by returning BaseLicenseImpl.getInstance() rather than constructing a new
 * object in create().
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.BaseLicenseImpl
import com.dalnedor.android.license.interfaces.IBaseLicense

class BaseLicenseFactory : LicenseDependencyProvider.Factory<IBaseLicense> {
    override fun create(): IBaseLicense = BaseLicenseImpl.getInstance()
}
