package com.dalnedor.com.easywsdl.exksoap2.transport;

import com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.transport.HttpTransportSE;

import java.util.List;

/** HTTP transport of the generated clients: a SOAP 1.1 call with the profile's extensions. */
public class AdvancedHttpTransportSE extends HttpTransportSE {

    public AdvancedHttpTransportSE(String url, int timeout) {
        super(url, timeout);
    }

    /** Sends the call; the output file (outputFile) and the profile's WS-* headers are not used. */
    public List call(String soapAction, SoapEnvelope envelope, List headers, java.io.File outputFile, WS_Profile profile)
            throws Exception {
        return call(soapAction, envelope, headers);
    }
}
