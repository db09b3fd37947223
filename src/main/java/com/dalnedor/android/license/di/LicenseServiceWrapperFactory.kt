/*
 * Wraps the SOAP bridge given at construction in a LicenseServiceWrapperImpl; every create call
 * yields a new wrapper, yet all wrappers from one factory share that bridge.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.interfaces.LicenseServiceWrapper
import com.dalnedor.android.license.services.LicenseServiceSoapBridge
import com.dalnedor.android.license.services.LicenseServiceWrapperImpl

class LicenseServiceWrapperFactory(private val licenseServiceSoapBridge: LicenseServiceSoapBridge) :
    LicenseDependencyProvider.Factory<LicenseServiceWrapper> {
    override fun create(): LicenseServiceWrapper = LicenseServiceWrapperImpl(licenseServiceSoapBridge)
}
