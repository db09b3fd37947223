/*
 * Wraps one given FeaServiceSoapBridge: every create() returns a new FeaServiceWrapperImpl, but
 * all of them share that same bridge instance.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.interfaces.FeaServiceWrapper
import com.dalnedor.android.license.services.FeaServiceSoapBridge
import com.dalnedor.android.license.services.FeaServiceWrapperImpl

class FeaServiceWrapperFactory(
    private val feaServiceSoapBridge: FeaServiceSoapBridge
) : LicenseDependencyProvider.Factory<FeaServiceWrapper> {

    override fun create(): FeaServiceWrapper = FeaServiceWrapperImpl(feaServiceSoapBridge)

}
