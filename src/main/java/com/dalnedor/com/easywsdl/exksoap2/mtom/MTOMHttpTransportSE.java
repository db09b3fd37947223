/*
 * A plain-HTTP SOAP transport whose constructors forward to HttpTransportSE. Its two overrides
 * route traffic through MTOMTransportImplementation: responses are pre-processed before the usual
 * envelope parsing, and request bytes are sent by that helper instead of the base class.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.transport.HttpTransportSE;
import com.dalnedor.org.ksoap2.transport.ServiceConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.Proxy;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public class MTOMHttpTransportSE extends HttpTransportSE 
{

	public MTOMHttpTransportSE(String url) {
		super(url);
	}

	public MTOMHttpTransportSE(Proxy proxy, String url) {
		super(proxy, url);
	}

	public MTOMHttpTransportSE(String url, int timeout) {
		super(url, timeout);
	}

	public MTOMHttpTransportSE(Proxy proxy, String url, int timeout) {
		super(proxy, url, timeout);
	}

	public MTOMHttpTransportSE(String url, int connectTimeout,
			int readTimeout) {
		super(url, connectTimeout, readTimeout);
	}

	public MTOMHttpTransportSE(Proxy proxy, String url,
			int connectTimeout, int readTimeout) {
		super(proxy, url, connectTimeout, readTimeout);
	}

	public void parseResponse(SoapEnvelope envelope, InputStream is, List response) throws XmlPullParserException, IOException {
		is = MTOMTransportImplementation.parseResponse(envelope, is, response);
		super.parseResponse(envelope, is, response);
	}
	
	/**
	 * The base sendData is not called, so writing the request is entirely the helper's job.
	 */
	public void sendData(byte[] data, ServiceConnection connection, SoapEnvelope envelope) throws IOException{
		MTOMTransportImplementation.sendData(data, connection, envelope);
	}
}
