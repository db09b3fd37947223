package com.dalnedor.android.namirialds.services

import android.util.Base64

import com.dalnedor.android.namirialds.NDSAndroid
import com.dalnedor.android.namirialds.OpenForTesting
import com.dalnedor.android.namirialds.services.wsdl.raoenrollservices.RAOEnrollServicesServiceSoapBinding
import com.dalnedor.android.utils.services.BaseBridgeService
import com.dalnedor.org.ksoap2.HeaderProperty
import com.dalnedor.org.ksoap2.transport.Transport

import javax.net.ssl.SSLSocketFactory

@OpenForTesting
class RaoEnrollBridgeService(doCertificatePinning: Boolean = true) :
    RAOEnrollServicesServiceSoapBinding(
        null,
        "https://" + NDSAndroid.RAOSBaseUrl + NDSAndroid.RAOSUrl) {
    var socketFactory: SSLSocketFactory? = null
    init {
        val username = NDSAndroid.RAOSUsername
        val password = NDSAndroid.RAOSPassword
        // NO_WRAP keeps the encoded credentials on one line, since a line break would corrupt the
        // header value; for example, username "a" and password "b" give "Basic YTpi".
        val basic_cred = "Basic " +
                Base64.encodeToString("$username:$password".toByteArray(), Base64.NO_WRAP)
        httpHeaders.add(HeaderProperty("Authorization", basic_cred))

        // With pinning off, the field stays null and createTransport leaves transports untouched.
        socketFactory = if (doCertificatePinning)
            BaseBridgeService.initSocketFactory(NDSAndroid.RAOSBaseUrl)
        else null
    }

    /**
     * The transport comes from the parent binding, and the factory is attached only when both the
     * factory and the transport are non-null.
     */
    override fun createTransport(): Transport? {
        val transport = super.createTransport()
        socketFactory?.let {
            if (transport != null) {
                // Apply the pinned socket factory to the transport
                BaseBridgeService.addCCA(transport, it)
            }
        }
        return transport
    }
}
