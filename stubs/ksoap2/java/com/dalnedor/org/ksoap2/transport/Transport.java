// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had: the transport
// base the SDK's bridge services and generated SOAP clients use, with the members they call.
package com.dalnedor.org.ksoap2.transport;

import java.io.IOException;
import java.net.Proxy;

public abstract class Transport {
    protected final Proxy proxy;
    protected final String url;
    protected final int timeout;
    public boolean debug;
    public String requestDump;
    public String responseDump;

    protected Transport(Proxy proxy, String url, int timeout) {
        this.proxy = proxy;
        this.url = url;
        this.timeout = timeout;
    }

    /** The connection the next call goes through. */
    public abstract ServiceConnection getServiceConnection() throws IOException;
}
