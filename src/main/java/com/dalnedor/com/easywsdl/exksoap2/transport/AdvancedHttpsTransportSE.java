package com.dalnedor.com.easywsdl.exksoap2.transport;

import com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.transport.HttpsTransportSE;

import java.util.List;

/** HTTPS transport of the generated clients: a SOAP 1.1 call with the profile's extensions. */
public class AdvancedHttpsTransportSE extends HttpsTransportSE {

    public AdvancedHttpsTransportSE(String host, int port, String file, int timeout) {
        super(host, port, file, timeout);
    }

    /** Sends the call; the output file (outputFile) and the profile's WS-* headers are not used. */
    public List call(String soapAction, SoapEnvelope envelope, List headers, java.io.File outputFile, WS_Profile profile)
            throws Exception {
        return call(soapAction, envelope, headers);
    }
}
