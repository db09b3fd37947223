/*
 * Resolves the SDK's service graph lazily: each getter checks the cache and, on a miss, asks the
 * provider to build the object from a factory, then stores it. Getters for composite services call
 * the getters of their parts first, so a SOAP service request walks down to its wrapper, then to
 * the bridge service and service utilities, caching each level on the way. Callers get the same
 * object until dispose empties the cache and resets the provider, after which the next request
 * builds a fresh chain.
 */
package com.dalnedor.android.namirialds.di

import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapService
import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapWrapper
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapService
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapWrapper
import com.dalnedor.android.namirialds.interfaces.ServiceUtils
import com.dalnedor.android.namirialds.interfaces.SigningCertProvider
import com.dalnedor.android.namirialds.interfaces.TimeStampClientInterface
import com.dalnedor.android.namirialds.services.RaoEnrollBridgeService
import com.dalnedor.android.namirialds.services.RemoteSignatureBridgeService
import com.dalnedor.android.namirialds.system.SystemPropertiesProvider
import com.dalnedor.android.utils.canonicalName
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out one shared instance per service type. Each instance is built by the provider on first
 * request and kept in a concurrent map until dispose. The key is the package prefix plus the
 * interface's canonical name; for the RAO enroll services it also carries the pinning flag.
 */
object DSDependencyHolder {
    /**
     * The lazy delegate only defers the first reference to the provider object; every getter
     * reaches it through getProvider.
     */
    private val providerHolder: DSDependencyProviderImpl by lazy {
        DSDependencyProviderImpl
    }

    /**
     * Keys map to instances of different types, so values are stored as Any and cast back by each
     * getter; ConcurrentHashMap rejects null values, so a provider that returned null would make
     * putIfAbsent throw a NullPointerException.
     */
    private val cache = ConcurrentHashMap<String, Any>()

    internal fun getProvider() = providerHolder

    /**
     * After this, every getter misses the cache and builds a new instance, including new parts for
     * composite services.
     */
    fun dispose() {
        cache.clear()
        getProvider().clearDependencies()
    }

    internal fun getTimeStampClient(): TimeStampClientInterface {
        val key = "com.dalnedor.android.namirialds${TimeStampClientInterface::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            instance = getProvider().getTimeStampClient(Factories.TimeStampClientFactory())
            // Two threads can both miss and build an instance; putIfAbsent keeps whichever was
            // stored first, and the elvis returns that stored one, so both callers get the same
            // object and the other build is dropped.
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as TimeStampClientInterface
    }

    internal fun getServiceUtils(): ServiceUtils {
        val key = "com.dalnedor.android.namirialds${ServiceUtils::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            instance = getProvider().getServiceUtils(Factories.ServiceUtilsFactory())
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as ServiceUtils
    }

    @JvmOverloads
    fun getRaoEnrollBridgeService(doCertificatePinning: Boolean = true): RaoEnrollBridgeService {
        // The flag is part of the key, so calls with true and with false give two separate cached
        // instances, under keys ending in :true and :false.
        val key = "com.dalnedor.android.namirialds${RaoEnrollBridgeService::class.canonicalName()}:$doCertificatePinning"
        var instance: Any? = cache[key]
        if (instance == null) {
            instance = getProvider().getRaoEnrollBridgeService(Factories.RaoEnrollBridgeServiceFactory(doCertificatePinning))
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as RaoEnrollBridgeService
    }

    @JvmOverloads
    internal fun getRaoEnrollSoapWrapper(doCertificatePinning: Boolean = true): RaoEnrollSoapWrapper {
        val key = "com.dalnedor.android.namirialds${RaoEnrollSoapWrapper::class.canonicalName()}:$doCertificatePinning"
        var instance: Any? = cache[key]
        if (instance == null) {
            // Dependencies are obtained through their own getters, so they are cached and shared
            // too. The pinning flag selects which cached bridge service is used.
            instance = getProvider().getRaoEnrollSoapWrapper(
                Factories.RaoEnrollSoapWrapperFactory(
                    getRaoEnrollBridgeService(doCertificatePinning),
                    getServiceUtils()
                )
            )
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as RaoEnrollSoapWrapper

    }

    @JvmOverloads
    internal fun getRaoEnrollSoapService(doCertificatePinning: Boolean = true): RaoEnrollSoapService {
        val key = "com.dalnedor.android.namirialds${RaoEnrollSoapService::class.canonicalName()}:$doCertificatePinning"
        var instance: Any? = cache[key]
        if (instance == null) {
            // Building the wrapper through its getter means a call with false gives a service
            // whose wrapper and bridge service were also built with pinning off.
            instance =
                getProvider().getRaoEnrollSoapService(Factories.RaoEnrollSoapServiceFactory(getRaoEnrollSoapWrapper(doCertificatePinning)))
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as RaoEnrollSoapService

    }

    fun getRemoteSignatureBridgeService(): RemoteSignatureBridgeService {
        val key = "com.dalnedor.android.namirialds${RemoteSignatureBridgeService::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            instance = getProvider().getRemoteSignatureBridgeService(Factories.RemoteSignatureBridgeServiceFactory())
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as RemoteSignatureBridgeService
    }

    internal fun getRemoteSignatureSoapWrapper(): RemoteSignatureSoapWrapper {
        val key = "com.dalnedor.android.namirialds${RemoteSignatureSoapWrapper::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            // Like the RAO wrapper but without a pinning flag: the one remote wrapper uses the
            // single cached bridge service and the same ServiceUtils instance the RAO wrappers
            // use.
            instance = getProvider().getRemoteSignatureSoapWrapper(
                Factories.RemoteSignatureSoapWrapperFactory(
                    getRemoteSignatureBridgeService(),
                    getServiceUtils()
                )
            )
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as RemoteSignatureSoapWrapper
    }

    internal fun getRemoteSignatureSoapService(): RemoteSignatureSoapService {
        val key = "com.dalnedor.android.namirialds${RemoteSignatureSoapService::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            // This is the instance RemoteSignatureCallBack calls for the certificate and PKCS#1
            // signature; its first request also builds the wrapper and bridge service.
            instance = getProvider().getRemoteSignatureSoapService(
                Factories.RemoteSignatureSoapServiceFactory(getRemoteSignatureSoapWrapper())
            )
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as RemoteSignatureSoapService
    }

    internal fun getSigningCertProvider(): SigningCertProvider {
        val key = "com.dalnedor.android.namirialds${SigningCertProvider::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            // Plain services such as this one take a factory with no arguments and depend on no
            // other getter.
            instance = getProvider().getSigningCertProvider(Factories.SigningCertProviderFactory())
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as SigningCertProvider
    }

    fun getSystemPropertiesProvider(): SystemPropertiesProvider {
        val key = "com.dalnedor.android.namirialds${SystemPropertiesProvider::class.canonicalName()}"
        var instance: Any? = cache[key]
        if (instance == null) {
            instance = getProvider().getSystemPropertiesProvider(Factories.SystemPropertiesProviderFactory())
            instance = cache.putIfAbsent(key, instance) ?: instance
        }
        return instance as SystemPropertiesProvider
    }
}
