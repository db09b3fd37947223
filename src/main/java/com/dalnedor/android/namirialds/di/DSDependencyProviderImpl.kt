/*
 * Supplies the signing module's services by passing each request straight to the factory the
 * caller provides, so that factory alone decides which implementation is built and with which
 * arguments. Nothing is cached: every getter returns whatever factory.create() yields on that
 * call. A factory that builds fresh objects therefore gives a new instance per call, while one
 * that returns a shared object gives the same one each time. The caller must keep any instance it
 * wants to reuse.
 */
package com.dalnedor.android.namirialds.di

import com.dalnedor.android.namirialds.interfaces.DSDependencyProvider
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

/**
 * Declared as a Kotlin object, so one stateless instance serves the whole process, and internal
 * keeps it within the module.
 */
internal object DSDependencyProviderImpl : DSDependencyProvider {

    override fun getTimeStampClient(factory: Factories.TimeStampClientFactory): TimeStampClientInterface {
        return factory.create()
    }

    override fun getServiceUtils(factory: Factories.ServiceUtilsFactory): ServiceUtils {
        return factory.create()
    }

    override fun getRaoEnrollBridgeService(factory: Factories.RaoEnrollBridgeServiceFactory): RaoEnrollBridgeService {
        return factory.create()
    }

    override fun getRaoEnrollSoapWrapper(factory: Factories.RaoEnrollSoapWrapperFactory): RaoEnrollSoapWrapper {
        return factory.create()
    }

    override fun getRaoEnrollSoapService(factory: Factories.RaoEnrollSoapServiceFactory): RaoEnrollSoapService {
        return factory.create()
    }

    override fun getRemoteSignatureBridgeService(factory: Factories.RemoteSignatureBridgeServiceFactory): RemoteSignatureBridgeService {
        return factory.create()
    }

    override fun getRemoteSignatureSoapWrapper(factory: Factories.RemoteSignatureSoapWrapperFactory): RemoteSignatureSoapWrapper {
        return factory.create()
    }

    override fun getRemoteSignatureSoapService(factory: Factories.RemoteSignatureSoapServiceFactory): RemoteSignatureSoapService {
        return factory.create()
    }

    override fun getSigningCertProvider(factory: Factories.SigningCertProviderFactory): SigningCertProvider {
        return factory.create()
    }

    override fun getSystemPropertiesProvider(factory: Factories.SystemPropertiesProviderFactory): SystemPropertiesProvider {
        return factory.create()
    }

    /**
     * Left empty because this provider holds no references; created instances live only with the
     * callers that received them.
     */
    override fun clearDependencies() {
        // No-Op
    }
}
