/*
 * Keeps the endpoint URL and credentials, and builds a new FeaServiceSoapBridge from them on each
 * create().
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.services.FeaServiceSoapBridge

class FeaServiceSoapBridgeFactory @JvmOverloads constructor(
    private val url: String,
    private val user: String,
    private val pwd: String,
    private val doCertificatePinning: Boolean = true,
) : LicenseDependencyProvider.Factory<FeaServiceSoapBridge> {

    override fun create() =
        FeaServiceSoapBridge(url, user, pwd, doCertificatePinning)


}
