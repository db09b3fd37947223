/*
 * Declares the dependency container behind the library's services and clients. Each getter takes
 * the factory type for its own dependency, so an implementation can build instances on demand
 * through Factory.create. clearDependencies is the container's reset hook.
 */
package com.dalnedor.android.namirialds.interfaces

import com.dalnedor.android.namirialds.di.Factories
import com.dalnedor.android.namirialds.services.RaoEnrollBridgeService
import com.dalnedor.android.namirialds.services.RemoteSignatureBridgeService
import com.dalnedor.android.namirialds.system.SystemPropertiesProvider

internal interface DSDependencyProvider {

    /**
     * A single-method builder that a getter can call to create an instance of T.
     */
    interface Factory<T> {
        fun create(): T
    }

    fun clearDependencies();

    fun getSystemPropertiesProvider(factory: Factories.SystemPropertiesProviderFactory): SystemPropertiesProvider

    fun getTimeStampClient(factory: Factories.TimeStampClientFactory): TimeStampClientInterface

    fun getRemoteSignatureSoapWrapper(factory: Factories.RemoteSignatureSoapWrapperFactory): RemoteSignatureSoapWrapper

    fun getRemoteSignatureSoapService(factory: Factories.RemoteSignatureSoapServiceFactory): RemoteSignatureSoapService

    fun getSigningCertProvider(factory: Factories.SigningCertProviderFactory): SigningCertProvider

    fun getRemoteSignatureBridgeService(factory: Factories.RemoteSignatureBridgeServiceFactory): RemoteSignatureBridgeService

    fun getRaoEnrollSoapService(factory: Factories.RaoEnrollSoapServiceFactory): RaoEnrollSoapService

    fun getRaoEnrollSoapWrapper(factory: Factories.RaoEnrollSoapWrapperFactory): RaoEnrollSoapWrapper

    fun getServiceUtils(factory: Factories.ServiceUtilsFactory): ServiceUtils

    fun getRaoEnrollBridgeService(factory: Factories.RaoEnrollBridgeServiceFactory): RaoEnrollBridgeService
}
