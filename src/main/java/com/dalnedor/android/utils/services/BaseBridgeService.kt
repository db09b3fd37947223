/*
 * Creates a TLS socket factory whose only trust manager is a CheckServerTrustManager bound to one
 * host, and installs such a factory on a SOAP transport; the result of initSocketFactory is meant
 * to be passed to addCCA.
 */
package com.dalnedor.android.utils.services

import android.annotation.SuppressLint
import com.dalnedor.android.utils.api.DalnedorSdk
import com.dalnedor.org.ksoap2.transport.HttpsServiceConnectionSE
import com.dalnedor.org.ksoap2.transport.HttpsTransportSE
import com.dalnedor.org.ksoap2.transport.Transport

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * Helpers to set up the TLS socket factory used by the SOAP transports.
 */
internal object BaseBridgeService {
    @SuppressLint("CustomX509TrustManager", "TrustAllX509TrustManager")
    fun initSocketFactory(host: String): SSLSocketFactory {
        val checkServerTrustManager = CheckServerTrustManager(
            DalnedorSdk.context(),
            CheckServerProviderImpl,
            host
        )
        val trustManagers = arrayOf<TrustManager>(checkServerTrustManager)

        val sslContext: SSLContext = SSLContext.getInstance("TLS")
        // Null key managers and a null SecureRandom leave those to the provider's defaults, so
        // only server trust is customised.
        sslContext.init(null, trustManagers, null)
        return sslContext.socketFactory
    }

    /**
     * The casts throw ClassCastException unless the transport is an HttpsTransportSE whose
     * connection is an HttpsServiceConnectionSE.
     */
    fun addCCA(transport: Transport, socketFactory: SSLSocketFactory) {
        ((transport as HttpsTransportSE).getServiceConnection() as HttpsServiceConnectionSE).setSSLSocketFactory(socketFactory)
    }
}
