package com.dalnedor.android.license.di

import com.dalnedor.android.license.interfaces.LicenseServiceWrapper
import com.dalnedor.android.license.services.LicenseServiceSoapBridge
import com.dalnedor.android.license.services.LicenseServiceWrapperImpl

internal class LicenseServiceWrapperFactory(private val licenseServiceSoapBridge: LicenseServiceSoapBridge) :
    LicenseDependencyProvider.Factory {
    override fun create(): LicenseServiceWrapper = LicenseServiceWrapperImpl(licenseServiceSoapBridge)
}
