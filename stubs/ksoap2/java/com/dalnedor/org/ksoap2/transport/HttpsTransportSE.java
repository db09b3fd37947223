// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.transport;

import java.io.IOException;
import java.net.Proxy;

/**
 * SOAP over HTTPS. One connection is made per transport and handed out until it is used, so that a
 * caller can set its socket factory before the call.
 */
public class HttpsTransportSE extends HttpTransportSE {
    protected final String host;
    protected final int port;
    protected final String file;
    private HttpsServiceConnectionSE connection;

    public HttpsTransportSE(String host, int port, String file, int timeout) {
        this(null, host, port, file, timeout);
    }

    public HttpsTransportSE(Proxy proxy, String host, int port, String file, int timeout) {
        super(proxy, "https://" + host + ":" + port + file, timeout);
        this.host = host;
        this.port = port;
        this.file = file;
    }

    @Override
    public ServiceConnection getServiceConnection() throws IOException {
        if (connection == null) {
            connection = new HttpsServiceConnectionSE(proxy, host, port, file, timeout);
        }
        return connection;
    }
}
