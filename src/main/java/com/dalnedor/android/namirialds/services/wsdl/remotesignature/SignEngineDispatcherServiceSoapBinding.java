/*
 * Sends SOAP 1.1 requests to the remote signature service and returns the bytes of each reply's
 * return element. Both public operations go through call, which builds the request from the
 * credentials and an optional Base64 hash. It then sends the request, with the headers in
 * httpHeaders, over the HTTP or HTTPS transport that createTransport picks from url. A SOAP fault
 * in the reply is thrown, and a reply without return gives null.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.transport.Transport;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * Client of the remote signature service (the sign engine dispatcher), in the form of the RAO
 * binding: the calls the SDK makes, each a request carrying the credentials and, for signing, the
 * hash; the reply's bytes are returned.
 */
public class SignEngineDispatcherServiceSoapBinding {

	String url;
	/**
	 * Handed to every transport that createTransport builds, so it applies to each call.
	 */
	int timeOut = 60000;

	private boolean enableLogging;
	/**
	 * getHttpHeaders returns this same list, so headers a caller adds before a call are sent with
	 * it and with every later call.
	 */
	private List<HeaderProperty> httpHeaders = new ArrayList<HeaderProperty>();

	Object callback;

	public SignEngineDispatcherServiceSoapBinding(Object callback, String url) {
		this.callback = callback;
		this.url = url;
	}

	public List<HeaderProperty> getHttpHeaders() {
		return httpHeaders;
	}

	public Transport createTransport() {
		try {
			URI uri = new URI(this.url);
			if (uri.getScheme().equalsIgnoreCase("https")) {
				// getPort is -1 when the URL names no port, so HTTPS falls back to 443. For
				// example, path /svc with query x=1 gives file /svc?x=1.
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				String file = uri.getPath();
				if (uri.getQuery() != null && !uri.getQuery().isEmpty())
					file += "?" + uri.getQuery();
				return new AdvancedHttpsTransportSE(uri.getHost(), port, file, timeOut);
			} else
				return new AdvancedHttpTransportSE(this.url, timeOut);
		} catch (URISyntaxException e) {
			// A malformed url makes every call fail with this exception before anything is sent.
			throw new IllegalArgumentException(e);
		}
	}

	public byte[] getCertificateWithoutImpl(credentials credentials) throws Exception {
		return call("getCertificateWithoutImpl", credentials, null);
	}

	public byte[] signPKCS1WithSHA256WithoutImpl(credentials credentials, byte[] hash) throws Exception {
		return call("signPKCS1WithSHA256WithoutImpl", credentials, hash);
	}

	private byte[] call(String methodName, credentials credentials, byte[] hash) throws Exception {
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(
				ExtendedSoapSerializationEnvelope.VER11);
		envelope.setEnableLogging(enableLogging);
		SoapObject request = new SoapObject("http://service.ws.nam/", methodName);
		PropertyInfo cred = new PropertyInfo();
		cred.namespace = "";
		cred.name = "credentials";
		cred.type = credentials.class;
		cred.setValue(credentials);
		request.addProperty(cred);
		// Only signPKCS1WithSHA256WithoutImpl passes a hash, sent as a Base64 string element;
		// getCertificateWithoutImpl sends the credentials alone.
		if (hash != null) {
			PropertyInfo h = new PropertyInfo();
			h.namespace = "";
			h.name = "hash";
			h.type = PropertyInfo.STRING_CLASS;
			h.setValue(Base64.encode(hash));
			request.addProperty(h);
		}
		envelope.setOutputSoapObject(request);
		Transport transport = createTransport();
		WS_Profile profile = new WS_Profile();
		// Each transport class is called through its own call method, with an empty SOAP action.
		if (transport instanceof AdvancedHttpsTransportSE)
			((AdvancedHttpsTransportSE) transport).call("", envelope, httpHeaders, null, profile);
		else
			((AdvancedHttpTransportSE) transport).call("", envelope, httpHeaders, null, profile);
		// Rethrowing the parsed fault makes service errors reach the caller as exceptions, not as
		// a null result.
		if (envelope.bodyIn instanceof SoapFault)
			throw (SoapFault) envelope.bodyIn;
		SoapObject body = (SoapObject) envelope.bodyIn;
		if (body == null || !body.hasProperty("return"))
			return null;
		return Helper.getBinary(body.getProperty("return"), false);
	}
}
