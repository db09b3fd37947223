/*
 * Declares one getter per license component, and each getter takes the concrete factory class for
 * that component. The caller chooses how a component is built, while the implementing provider
 * decides whether and when to call create(). The generic Factory is the shared contract that those
 * factory classes implement. clearDependencies is the single reset entry point, and the
 * implementation decides what it releases.
 */
package com.dalnedor.android.license.di

import com.dalnedor.android.license.interfaces.FeaServiceWrapper
import com.dalnedor.android.license.interfaces.IBaseLicense
import com.dalnedor.android.license.interfaces.LicenseEngine
import com.dalnedor.android.license.interfaces.LicenseServiceWrapper
import com.dalnedor.android.license.interfaces.LicenseTasks
import com.dalnedor.android.license.interfaces.LicenseUtils
import com.dalnedor.android.license.interfaces.SerialProvider
import com.dalnedor.android.license.services.FeaServiceSoapBridge
import com.dalnedor.android.license.services.LicenseServiceSoapBridge
import com.dalnedor.android.mrtd.license.interfaces.IMrtdLicense
import com.dalnedor.android.namirialfea.license.interfaces.IFeaLicense

/**
 * Dependency provider that supplies license components
 * built by the given factories
 */
interface LicenseDependencyProvider {

    /**
     * As a fun interface, Factory can be implemented by a lambda such as Factory {
     * FeaLicense.getInstance() }, but the getters below still require the named factory classes,
     * not any Factory<T>.
     */
    fun interface Factory<T> { fun create(): T }

    fun getMrtdLicense(factory: MrtdLicenseFactory): IMrtdLicense

    fun getLicenseServiceSoapBridge(factory: LicenseServiceSoapBridgeFactory): LicenseServiceSoapBridge

    fun getLicenseServiceSoapWrapper(factory: LicenseServiceWrapperFactory): LicenseServiceWrapper

    fun getLicenseTasks(factory: LicenseTasksFactory): LicenseTasks

    fun getLicenseUtils(factory: LicenseUtilsFactory): LicenseUtils

    fun getSerialProvider(factory: SerialProviderFactory): SerialProvider

    fun getLicenseEngine(factory: LicenseEngineFactory): LicenseEngine


    fun getFeaServiceSoapBridge(factory: FeaServiceSoapBridgeFactory): FeaServiceSoapBridge
    fun getFeaServiceSoapWrapper(factory: FeaServiceWrapperFactory): FeaServiceWrapper

    fun getFeaLicense(factory: FeaLicenseFactory): IFeaLicense
    fun getBaseLicense(factory: BaseLicenseFactory): IBaseLicense

    fun clearDependencies()
}
