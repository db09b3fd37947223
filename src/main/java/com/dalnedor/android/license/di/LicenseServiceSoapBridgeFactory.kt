/*
 * Builds a SOAP bridge around the engine given at construction; each create call returns a new
 * bridge sharing that one engine.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.interfaces.LicenseEngine
import com.dalnedor.android.license.services.LicenseServiceSoapBridge

class LicenseServiceSoapBridgeFactory(private val licenseEngine: LicenseEngine) : LicenseDependencyProvider.Factory<LicenseServiceSoapBridge> {
    override fun create(): LicenseServiceSoapBridge = LicenseServiceSoapBridge(licenseEngine)
}
