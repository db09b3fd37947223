/*
 * Holds one factory per service of the signing module, each implementing
 * DSDependencyProvider.Factory through a single create() method. The SOAP layers are assembled
 * bottom-up: the bridge service is created first, then passed with a ServiceUtils into the wrapper
 * factory, and the resulting wrapper is passed into the service factory. The remote signature
 * chain follows the same order. Dependencies are fixed when a factory is constructed, so every
 * object that factory creates shares the same injected instances. Every factory except
 * ServiceUtilsFactory builds a new object on each create() call.
 */
package com.dalnedor.android.namirialds.di

import com.dalnedor.android.namirialds.SigningCertProviderImpl
import com.dalnedor.android.namirialds.TimeStampClient
import com.dalnedor.android.namirialds.callbacks.RemoteSignatureCallBack
import com.dalnedor.android.namirialds.callbacks.SignatureCallBack
import com.dalnedor.android.namirialds.digitalsign.SignData
import com.dalnedor.android.namirialds.interfaces.DSDependencyProvider
import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapService
import com.dalnedor.android.namirialds.interfaces.RaoEnrollSoapWrapper
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapService
import com.dalnedor.android.namirialds.interfaces.RemoteSignatureSoapWrapper
import com.dalnedor.android.namirialds.interfaces.ServiceUtils
import com.dalnedor.android.namirialds.interfaces.SigningCertProvider
import com.dalnedor.android.namirialds.services.RaoEnrollBridgeService
import com.dalnedor.android.namirialds.services.RaoEnrollSoapServiceImpl
import com.dalnedor.android.namirialds.services.RaoEnrollSoapWrapperImpl
import com.dalnedor.android.namirialds.services.RemoteSignatureBridgeService
import com.dalnedor.android.namirialds.services.RemoteSignatureSoapServiceImpl
import com.dalnedor.android.namirialds.services.RemoteSignatureSoapWrapperImpl
import com.dalnedor.android.namirialds.system.SystemPropertiesProvider
import com.dalnedor.android.namirialds.system.SystemPropertiesProviderImpl
import com.dalnedor.android.namirialds.utils.ServiceUtilsImpl

/**
 * Acts only as a namespace for the nested factory classes and has no state or members of its own.
 */
internal class Factories {

    internal class TimeStampClientFactory : DSDependencyProvider.Factory<TimeStampClient> {

        override fun create(): TimeStampClient {
            return TimeStampClient()
        }
    }

    internal class ServiceUtilsFactory : DSDependencyProvider.Factory<ServiceUtils> {

        override fun create(): ServiceUtils {
            // Returns the ServiceUtilsImpl object itself rather than constructing one, so every
            // caller and every wrapper built with it share a single instance.
            return ServiceUtilsImpl
        }
    }

    /**
     * Certificate pinning stays on unless the caller passes false; the flag is captured once and
     * forwarded to each bridge service this factory creates.
     */
    internal class RaoEnrollBridgeServiceFactory(
        private val doCertificatePinning: Boolean = true
    ) : DSDependencyProvider.Factory<RaoEnrollBridgeService> {

        override fun create(): RaoEnrollBridgeService {
            return RaoEnrollBridgeService(doCertificatePinning = doCertificatePinning)
        }
    }

    /**
     * Both dependencies must already exist, so build the bridge service and ServiceUtils first;
     * every wrapper from this factory reuses those same two objects.
     */
    internal class RaoEnrollSoapWrapperFactory(
        private val raoEnrollBridgeService: RaoEnrollBridgeService,
        private val serviceUtils: ServiceUtils,
    ) : DSDependencyProvider.Factory<RaoEnrollSoapWrapper> {

        override fun create(): RaoEnrollSoapWrapper {
            return RaoEnrollSoapWrapperImpl(
                raoEnrollBridgeService = raoEnrollBridgeService,
                serviceUtils = serviceUtils
            )
        }
    }

    /**
     * Takes the finished wrapper as the last step of the enrollment chain, and each service
     * created wraps that same wrapper instance.
     */
    internal class RaoEnrollSoapServiceFactory(
        private val soapWrapper: RaoEnrollSoapWrapper
    ) : DSDependencyProvider.Factory<RaoEnrollSoapService> {

        override fun create(): RaoEnrollSoapService {
            return RaoEnrollSoapServiceImpl(soapWrapper )
        }
    }

    internal class RemoteSignatureBridgeServiceFactory : DSDependencyProvider.Factory<RemoteSignatureBridgeService> {

        override fun create(): RemoteSignatureBridgeService {
            return RemoteSignatureBridgeService()
        }
    }

    /**
     * Follows the same order as the enrollment wrapper factory: create the remote signature bridge
     * and ServiceUtils first, then pass them here.
     */
    internal class RemoteSignatureSoapWrapperFactory(
        private val remoteSignatureBridgeService: RemoteSignatureBridgeService,
        private val serviceUtils: ServiceUtils,
    ) : DSDependencyProvider.Factory<RemoteSignatureSoapWrapper> {

        override fun create(): RemoteSignatureSoapWrapper {
            return RemoteSignatureSoapWrapperImpl(
                remoteSignatureBridgeService = remoteSignatureBridgeService,
                serviceUtils = serviceUtils
            )
        }
    }

    internal class RemoteSignatureSoapServiceFactory(
        private val remoteSignatureSoapWrapper: RemoteSignatureSoapWrapper
    ) : DSDependencyProvider.Factory<RemoteSignatureSoapService> {

        override fun create(): RemoteSignatureSoapService {
            return RemoteSignatureSoapServiceImpl(remoteSignatureSoapWrapper )
        }
    }

    internal class SigningCertProviderFactory: DSDependencyProvider.Factory<SigningCertProvider> {

        override fun create(): SigningCertProvider {
            return SigningCertProviderImpl()
        }
    }

    /**
     * Binds the SignData given at construction into each new RemoteSignatureCallBack and exposes
     * it only through the SignatureCallBack interface.
     */
    internal class RemoteSignatureCallBackFactory(
        private val signData: SignData
    ) : DSDependencyProvider.Factory<SignatureCallBack> {

        override fun create(): SignatureCallBack {
            return RemoteSignatureCallBack(signData)
        }
    }

    internal class SystemPropertiesProviderFactory : DSDependencyProvider.Factory<SystemPropertiesProvider> {

        override fun create(): SystemPropertiesProvider {
            return SystemPropertiesProviderImpl()
        }
    }
}
