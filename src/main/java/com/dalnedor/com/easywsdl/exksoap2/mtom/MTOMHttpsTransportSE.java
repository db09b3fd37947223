/*
 * The HTTPS counterpart of the HTTP MTOM transport. Its constructors forward host, port, file and
 * timeout to HttpsTransportSE. Responses pass through MTOMTransportImplementation.parseResponse
 * before the base parser reads them, and sendData hands requests to
 * MTOMTransportImplementation.sendData.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.transport.HttpsTransportSE;
import com.dalnedor.org.ksoap2.transport.ServiceConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class MTOMHttpsTransportSE extends HttpsTransportSE 
{

	public MTOMHttpsTransportSE(String host, int port, String file,
			int timeout) {
		super(host, port, file, timeout);
	}

	public MTOMHttpsTransportSE(Proxy proxy, String host, int port,
			String file, int timeout) {
		super(proxy, host, port, file, timeout);
	}

	public void parseResponse(SoapEnvelope envelope, InputStream is, List response) throws XmlPullParserException, IOException {
		is = MTOMTransportImplementation.parseResponse(envelope, is, response);
		// The base parser reads the stream returned by the helper, not the original one.
		super.parseResponse(envelope, is, response);
	}

	
	
	public void sendData(byte[] data, ServiceConnection connection, SoapEnvelope envelope) throws IOException{
    MTOMTransportImplementation.sendData(data, connection, envelope);
	}
}
