package com.dalnedor.android.namirialds.services

import android.util.Base64

import com.dalnedor.android.namirialds.NDSAndroid
import com.dalnedor.android.namirialds.OpenForTesting
import com.dalnedor.android.namirialds.services.wsdl.remotesignature.SignEngineDispatcherServiceSoapBinding
import com.dalnedor.android.utils.services.BaseBridgeService
import com.dalnedor.org.ksoap2.HeaderProperty
import com.dalnedor.org.ksoap2.transport.Transport

import javax.net.ssl.SSLSocketFactory

@OpenForTesting
class RemoteSignatureBridgeService(doCertificatePinning: Boolean = true) :
    SignEngineDispatcherServiceSoapBinding(
        null,
        "https://" + NDSAndroid.RSSBaseUrl + NDSAndroid.RSSUrl) {
    var socketFactory: SSLSocketFactory? = null
    init {
        val username = NDSAndroid.RSSUsername
        val password = NDSAndroid.RSSPassword
        // The header value is "Basic " plus the Base64 of "username:password", encoded without
        // line breaks so it stays a single header line.
        val basic_cred = "Basic " +
                Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)
        httpHeaders.add(HeaderProperty("Authorization", basic_cred))

        socketFactory = if (doCertificatePinning) BaseBridgeService.initSocketFactory(NDSAndroid.RSSBaseUrl)
            else null
    }

    /**
     * The factory is attached only if one was built and the parent returned a transport.
     */
    override fun createTransport(): Transport? {
        val transport = super.createTransport()
        socketFactory?.let {
            if (transport != null) {
                BaseBridgeService.addCCA(transport, it)
            }
        }
        return transport
    }
}
