/*
 * Keeps one instance of each license component per process. Instances are keyed by interface class
 * and built on first use by the factory that provider returns. Components built from others ask
 * the holder for them. For example, the first call for the task runner also builds the engine, the
 * SOAP bridge and the service wrapper. dispose empties the cache and clears the provider's own
 * state, so the next call builds fresh instances.
 */
package com.dalnedor.android.license.di

import android.content.Context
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
import com.dalnedor.android.utils.di.UtilsDependencyHolder
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide cache of the license components, each built once by its factory through
 * [provider]. Reachable as functions (getX()) and, from Kotlin, as properties.
 */
object LicenseDependencyHolder {

    /**
     * Replacing the provider affects only components not yet cached. Call dispose to drop the ones
     * already built.
     */
    var provider: LicenseDependencyProvider = LicenseDependencyProviderImpl
        internal set

    /**
     * Read anew each time a factory needs it, which happens only when a component is built.
     */
    private val context: Context get() = SdkContextLambda() as Context
    private val map = ConcurrentHashMap<Class<*>, Any>()

    /**
     * Two threads can both run create for the same type. putIfAbsent keeps the first value stored,
     * and every caller gets that one. create runs outside the map, so a factory may call other
     * getters of the holder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> get(type: Class<T>, create: () -> T): T {
        map[type]?.let { return it as T }
        val value = create()
        return (map.putIfAbsent(type, value) ?: value) as T
    }

    fun dispose() {
        map.clear()
        provider.clearDependencies()
    }

    @JvmStatic
    fun getLicenseEngine(): LicenseEngine =
        get(LicenseEngine::class.java) { provider.getLicenseEngine(LicenseEngineFactory(context)) }

    @JvmStatic
    fun getSerialProvider(): SerialProvider = get(SerialProvider::class.java) {
        provider.getSerialProvider(SerialProviderFactory(context, UtilsDependencyHolder.buildVersionProvider()))
    }

    @JvmStatic
    fun getLicenseUtils(): LicenseUtils = get(LicenseUtils::class.java) { provider.getLicenseUtils(LicenseUtilsFactory()) }

    @JvmStatic
    fun getLicenseServiceSoapBridge(): LicenseServiceSoapBridge = get(LicenseServiceSoapBridge::class.java) {
        provider.getLicenseServiceSoapBridge(LicenseServiceSoapBridgeFactory(getLicenseEngine()))
    }

    @JvmStatic
    fun getLicenseServiceWrapper(): LicenseServiceWrapper = get(LicenseServiceWrapper::class.java) {
        provider.getLicenseServiceSoapWrapper(LicenseServiceWrapperFactory(getLicenseServiceSoapBridge()))
    }

    @JvmStatic
    fun getFeaServiceSoapBridge(): FeaServiceSoapBridge = get(FeaServiceSoapBridge::class.java) {
        val engine = getLicenseEngine()
        // The FEA bridge is built from the base URL and auth code of the cached engine.
        provider.getFeaServiceSoapBridge(FeaServiceSoapBridgeFactory(engine.getWSBaseURL(), engine.wsAuthCode, ""))
    }

    @JvmStatic
    fun getFeaServiceWrapper(): FeaServiceWrapper = get(FeaServiceWrapper::class.java) {
        provider.getFeaServiceSoapWrapper(FeaServiceWrapperFactory(getFeaServiceSoapBridge()))
    }

    @JvmStatic
    fun getLicenseTasks(): LicenseTasks = get(LicenseTasks::class.java) {
        provider.getLicenseTasks(
            LicenseTasksFactory(
                UtilsDependencyHolder.getCoroutineDispatcherProvider(), getLicenseEngine(),
                getLicenseServiceWrapper(), UtilsDependencyHolder.network()
            )
        )
    }

    @JvmStatic
    fun getBaseLicense(): IBaseLicense = get(IBaseLicense::class.java) { provider.getBaseLicense(BaseLicenseFactory()) }

    @JvmStatic
    fun getFeaLicense(): IFeaLicense = get(IFeaLicense::class.java) { provider.getFeaLicense(FeaLicenseFactory()) }

    @JvmStatic
    fun getMrtdLicense(): IMrtdLicense = get(IMrtdLicense::class.java) { provider.getMrtdLicense(MrtdLicenseFactory()) }

    /**
     * The property getters get their own JVM names because the default names, getBaseLicense and
     * the like, would clash with the functions of the same name.
     */
    @get:JvmName("baseLicenseProperty")
    val baseLicense: IBaseLicense get() = getBaseLicense()
    @get:JvmName("feaLicenseProperty")
    val feaLicense: IFeaLicense get() = getFeaLicense()
    @get:JvmName("licenseUtilsProperty")
    val licenseUtils: LicenseUtils get() = getLicenseUtils()
}
