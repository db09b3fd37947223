// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2;

import com.dalnedor.org.kxml2.kdom.Node;

import java.io.IOException;

/** A SOAP 1.1 Fault read from a response body. */
public class SoapFault extends IOException {
    public String faultcode;
    public String faultstring;
    public String faultactor;
    public Node detail;
    public int version = SoapEnvelope.VER11;

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
