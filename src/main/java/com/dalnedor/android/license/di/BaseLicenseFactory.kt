package com.dalnedor.android.license.di

import com.dalnedor.android.license.BaseLicenseImpl
import com.dalnedor.android.license.interfaces.IBaseLicense

internal class BaseLicenseFactory : LicenseDependencyProvider.Factory<IBaseLicense> {
    override fun create(): IBaseLicense = BaseLicenseImpl.getInstance()
}
