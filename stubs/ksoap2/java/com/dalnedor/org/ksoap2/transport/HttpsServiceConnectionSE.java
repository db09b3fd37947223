// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.transport;

import java.io.IOException;
import java.net.Proxy;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

/** A ServiceConnection over HTTPS, whose socket factory the caller may set (certificate pinning). */
public class HttpsServiceConnectionSE extends ServiceConnectionSE {

    public HttpsServiceConnectionSE(Proxy proxy, String host, int port, String file, int timeout) throws IOException {
        super(proxy, "https://" + host + ":" + port + file, timeout);
    }

    public void setSSLSocketFactory(SSLSocketFactory factory) {
        ((HttpsURLConnection) connection).setSSLSocketFactory(factory);
    }
}
