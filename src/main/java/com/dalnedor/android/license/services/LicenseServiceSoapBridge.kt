/*
 * Points the SOAP license client at the endpoint formed by joining the engine's base URL and
 * service path.
 */
package com.dalnedor.android.license.services

import com.dalnedor.android.license.OpenForTesting
import com.dalnedor.android.license.interfaces.LicenseEngine
import com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap

@OpenForTesting
class LicenseServiceSoapBridge(licenseEngine: LicenseEngine): LicenseServiceSoap(licenseEngine.getWSBaseURL() + licenseEngine.getWSURL())
