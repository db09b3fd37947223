/*
 * Supplies each license dependency by calling create() on the factory passed in. Every getter
 * returns that result directly, so which class is built and with which collaborators depends
 * wholly on the factory. Wiring the factories together is left to the caller, for example passing
 * an engine into the bridge factory and that bridge into the wrapper factory.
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
 * As a Kotlin object there is one shared instance, and it keeps no fields, so no call affects
 * another.
 */
internal object LicenseDependencyProviderImpl : LicenseDependencyProvider {

    /** [LicenseEngine] dependency. */
    override fun getLicenseEngine(factory: LicenseEngineFactory): LicenseEngine {
        // LicenseEngineFactory builds a new LicenseEngineImpl on every call, so two calls give two
        // engines; a caller that needs one shared engine must keep the first result.
        return factory.create()
    }

    /** [LicenseServiceSoapBridge] dependency. */
    override fun getLicenseServiceSoapBridge(factory: LicenseServiceSoapBridgeFactory): LicenseServiceSoapBridge {
        // The bridge returned here is bound to whatever engine the factory was constructed with,
        // not to an engine from getLicenseEngine.
        return factory.create()
    }

    /** [LicenseServiceWrapper] dependency. */
    override fun getLicenseServiceSoapWrapper(factory: LicenseServiceWrapperFactory): LicenseServiceWrapper {
        return factory.create()
    }

    /** [LicenseUtils] dependency. */
    override fun getLicenseUtils(factory: LicenseUtilsFactory): LicenseUtils {
        return factory.create()
    }

    /** [LicenseTasks] dependency. */
    override fun getLicenseTasks(factory: LicenseTasksFactory): LicenseTasks {
        return factory.create()
    }

    /** [SerialProvider] dependency. */
    override fun getSerialProvider(factory: SerialProviderFactory): SerialProvider {
        return factory.create()
    }

    /** [FeaServiceSoapBridge] dependency. */
    override fun getFeaServiceSoapBridge(factory: FeaServiceSoapBridgeFactory): FeaServiceSoapBridge {
        return factory.create()
    }

    /** [FeaServiceWrapper] dependency. */
    override fun getFeaServiceSoapWrapper(factory: FeaServiceWrapperFactory): FeaServiceWrapper {
        return factory.create()
    }

    /** [IBaseLicense] dependency. */
    override fun getBaseLicense(factory: BaseLicenseFactory): IBaseLicense {
        return factory.create()
    }

    /** [IFeaLicense] dependency. */
    override fun getFeaLicense(factory: FeaLicenseFactory): IFeaLicense {
        return factory.create()
    }

    /** [IMrtdLicense] dependency. */
    override fun getMrtdLicense(factory: MrtdLicenseFactory): IMrtdLicense {
        return factory.create()
    }

    /**
     * Left empty because this object caches nothing, so there is nothing to release.
     */
    override fun clearDependencies() {
    }
}
