/*
 * Gives one SOAP service a blocking method and an AsyncTask variant for each of its operations,
 * and holds the settings they share: endpoint URL, timeout, extra HTTP headers, a logging switch
 * and the any-type flag. A blocking method passes execute an anonymous IWcfMethod. Its
 * CreateSoapEnvelope builds the request body, and its ProcessResult turns the decoded reply into
 * the return type, usually through getResult. execute creates a fresh transport and envelope for
 * each call and sends the request with an empty SOAP action. A SOAP fault reply is thrown as the
 * exception that convertToException builds; any other reply goes to ProcessResult. Each Async
 * variant wraps its blocking twin in executeAsync, which runs it on a worker thread and reports
 * start and completion to the optional IServiceEvents callback.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import android.os.AsyncTask;
import android.util.Log;

import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;
import com.dalnedor.org.ksoap2.transport.Transport;
import com.dalnedor.org.kxml2.kdom.Element;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * An instance keeps settings but no per-request state. Every request builds its own transport,
 * envelope and WS_Profile, so one instance can make many calls one after another without earlier
 * calls leaving anything behind for later ones.
 */
public class RAOEnrollServicesServiceSoapBinding {

	/**
	 * This is the default endpoint, and only the constructors that take a url replace it.
	 * createTransport parses it at the start of every request, so a malformed value fails at the
	 * first call, not at construction.
	 */
	String url = "http://ws.signservice.example:80/RAWS/RAOEnrollServices";
	/**
	 * This is the default timeout, passed unchanged to both transport constructors in
	 * createTransport. Only the constructor that takes a timeOut argument changes it.
	 */
	int timeOut = 60000;

	/**
	 * One switch controls three things: envelope logging in createEnvelope; transport.debug in
	 * execute, which makes execute write the request and response dumps to Log.i; and logging of
	 * detail-parsing errors in convertToException. It starts as false.
	 */
	private boolean enableLogging;
	/**
	 * Extra HTTP headers for every request. sendRequest hands this same list to the transport
	 * call, so entries added through getHttpHeaders apply to all later calls on this instance.
	 */
	private List<HeaderProperty> httpHeaders;

	/**
	 * createEnvelope copies this flag into each new envelope when a request starts. A change
	 * therefore affects only requests started after it.
	 */
	private boolean createClassesForAny = false;

	/**
	 * Optional listener used by executeAsync. The no-argument constructor leaves it null; async
	 * calls then still run but report nothing, and the result can only be read from the returned
	 * AsyncTask.
	 */
	IServiceEvents callback;

	/**
	 * Keeps the default url and timeOut and sets no callback. Every constructor creates its own
	 * empty header list, so headers added on one instance do not appear on another.
	 */
	public RAOEnrollServicesServiceSoapBinding() {
		httpHeaders = new ArrayList<HeaderProperty>();
	}

	/**
	 * Sets the callback that executeAsync notifies on start and completion. url and timeOut keep
	 * their defaults.
	 */
	public RAOEnrollServicesServiceSoapBinding(
			IServiceEvents callback) {
		this.callback=callback;
		httpHeaders = new ArrayList<HeaderProperty>();
	}

	/**
	 * The url is stored without any check. It is parsed only when createTransport runs, on the
	 * first request.
	 */
	public RAOEnrollServicesServiceSoapBinding(
			IServiceEvents callback, String url) {
		this.callback=callback;
		this.url = url;
		httpHeaders = new ArrayList<HeaderProperty>();
	}
	
	/**
	 * timeOut is stored as given with no range check, and both transport constructors receive it.
	 */
	public RAOEnrollServicesServiceSoapBinding(
			IServiceEvents callback, String url, int timeOut) {
		this.callback=callback;
		this.url = url;
		this.timeOut = timeOut;
		httpHeaders = new ArrayList<HeaderProperty>();
	}

	/**
	 * Returns the live list, not a copy. Adding or removing entries changes the headers of every
	 * later request, because sendRequest reads this same field.
	 */
	public List<HeaderProperty> getHttpHeaders() {
		return httpHeaders;
	}

	public boolean getEnableLogging() {
		return enableLogging;
	}

	/**
	 * Takes effect from the next request on, since createEnvelope and execute read the flag when a
	 * call starts.
	 */
	public void setEnableLogging(boolean enableLogging) {
		this.enableLogging = enableLogging;
	}

	public boolean getCreateClassesForAny() {
		return createClassesForAny;
	}

	/**
	 * Only envelopes created after this call see the new value. A request already running keeps
	 * the old one.
	 */
	public void setCreateClassesForAny(boolean createClassesForAny) {
		this.createClassesForAny = createClassesForAny;
	}

	/**
	 * Chooses the transport class from the URL scheme, compared without regard to case, so HTTPS
	 * also matches. For https the URL is split into host, port and path plus query for
	 * AdvancedHttpsTransportSE. Any other scheme passes the whole string to
	 * AdvancedHttpTransportSE. A new transport is returned on every call.
	 */
	public Transport createTransport() {
		try {
			URI uri = new URI(this.url);
			// A URL with no scheme makes getScheme return null, and this comparison then throws
			// NullPointerException instead of the IllegalArgumentException further down.
			if (uri.getScheme().equalsIgnoreCase("https")) {
				// getPort returns -1 when the URL names no port, which selects 443. An explicit
				// port is kept: host:8443 gives 8443, while a URL with only a host gives 443.
				int port = uri.getPort() > 0 ? uri.getPort() : 443;
				// The https constructor takes the path apart from the host, so the query has to be
				// added back here. For example, path /svc with query a=1 becomes /svc?a=1.
				String file = uri.getPath();
				if (uri.getQuery() != null && uri.getQuery() != "")
					file += "?" + uri.getQuery();
				return new AdvancedHttpsTransportSE(uri.getHost(), port, file,
						timeOut);
			} else
				return new AdvancedHttpTransportSE(this.url, timeOut);

		} catch (URISyntaxException e) {
			// A syntax error is rethrown unchecked, with the url as message and the parse error as
			// cause. Because execute calls createTransport first, no envelope is built for such a
			// call.
			throw new IllegalArgumentException(this.url, e);
		}
	}

	/**
	 * Builds a SOAP 1.1 envelope with the current logging and any-type settings. Each
	 * CreateSoapEnvelope calls it once per request, so type mappings added to one envelope never
	 * carry over to another call.
	 */
	protected ExtendedSoapSerializationEnvelope createEnvelope() {
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(
				ExtendedSoapSerializationEnvelope.VER11);
		envelope.setEnableLogging(enableLogging);
		envelope.setCreateClassesForAny(this.createClassesForAny);
		return envelope;
	}

	/**
	 * Casts to the concrete transport type to reach its five-argument call, which takes the shared
	 * header list, a null fourth argument and the WS_Profile. createTransport returns only these
	 * two classes, so the cast in the second branch holds for any transport made here. execute
	 * ignores the returned list and reads the decoded reply from envelope.bodyIn instead.
	 */
	protected List sendRequest(String methodName,
			ExtendedSoapSerializationEnvelope envelope, Transport transport,
			WS_Profile wsProfile) throws Exception {
		return (transport instanceof AdvancedHttpTransportSE) ? ((AdvancedHttpTransportSE) transport)
				.call(methodName, envelope, httpHeaders, null, wsProfile)
				: ((AdvancedHttpsTransportSE) transport).call(methodName,
						envelope, httpHeaders, null, wsProfile);
	}

	/**
	 * Converts a decoded reply into destObj by finding the element named resultName. It tries
	 * three shapes: a primitive whose own name matches, a child property with that name, or an
	 * object that itself has that name. Anything else, including null input, gives null, so every
	 * caller must accept a null result.
	 */
	Object getResult(Class destObj, Object source, String resultName,
			ExtendedSoapSerializationEnvelope __envelope) throws Exception {

		if (source == null) {
			return null;
		}

		// A primitive reply is converted only when its element name matches. A primitive named
		// return, checked against return, is converted; the same primitive checked against
		// getOtpResponse falls through to null.
		if ((source) instanceof SoapPrimitive) {
			SoapPrimitive soap = (SoapPrimitive) source;

			if (soap.getName().equals(resultName)) {
				Object instance = __envelope.get(source, destObj, false);

				return instance;
			}
		} else {
			// Any input that is not a primitive is treated as a SoapObject. An input of some other
			// type would throw ClassCastException here.
			SoapObject soap = (SoapObject) source;
			// The child lookup comes before the name check. With resultName return, a reply object
			// holding a return child converts that child, not the reply itself.
			if (soap.hasProperty(resultName)) {
				Object j = soap.getProperty(resultName);
				// A child that exists but holds null returns null without calling the envelope
				// converter.
				if (j == null) {
					return null;
				}
				Object instance = __envelope.get(j, destObj, false);

				return instance;
			} else if (soap.getName().equals(resultName)) {
				Object instance = __envelope.get(source, destObj, false);

				return instance;
			}
		}

		return null;
	}

	/**
	 * Sends getOtp with a username and three optional Boolean flags. The reply is read through the
	 * getOtpResponse element name, not through a return child.
	 */
	public getOtpResponse getOtp(final String username,
			final Boolean activated, final Boolean allowDisabled,
			final Boolean all) throws Exception {
		// A default WS_Profile is made for each request. It is only handed through execute and
		// sendRequest to the transport call.
		WS_Profile wsProfile = new WS_Profile();
		// execute runs the anonymous IWcfMethod on the calling thread. It calls CreateSoapEnvelope
		// before sending and ProcessResult only after a reply that is not a SOAP fault.
		return (getOtpResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				// The request element is getOtp in the service namespace. The child properties
				// added below use an empty namespace, so they are written without a namespace.
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getOtp");

				// The request object is attached before its properties are added. The envelope
				// holds a reference to this same object, so properties added afterwards still
				// reach the request.
				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo unusername = new PropertyInfo();
				unusername.namespace = "";
				unusername.name = "username";
				unusername.type = PropertyInfo.STRING_CLASS;
				// A null argument is replaced by the SoapPrimitive.NullSkip marker instead of
				// passing a Java null to setValue. The three Boolean flags below follow the same
				// rule.
				unusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				// addProperty keeps insertion order, and that order becomes the element order of
				// the request. Keep username, activated, allowDisabled and all in this sequence
				// when editing.
				__soapReq.addProperty(unusername);

				PropertyInfo uactivated = new PropertyInfo();
				uactivated.namespace = "";
				uactivated.name = "activated";
				uactivated.type = PropertyInfo.BOOLEAN_CLASS;
				uactivated
						.setValue((activated != null) ? ((Object) activated) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uactivated);

				PropertyInfo uallowDisabled = new PropertyInfo();
				uallowDisabled.namespace = "";
				uallowDisabled.name = "allowDisabled";
				uallowDisabled.type = PropertyInfo.BOOLEAN_CLASS;
				uallowDisabled
						.setValue((allowDisabled != null) ? ((Object) allowDisabled) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uallowDisabled);

				PropertyInfo uall = new PropertyInfo();
				uall.namespace = "";
				uall.name = "all";
				uall.type = PropertyInfo.BOOLEAN_CLASS;
				uall
						.setValue((all != null) ? ((Object) all) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uall);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The resultName getOtpResponse selects the name-based branches of getResult: a
				// child with that name, or a reply object that itself has that name.
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getOtpResponse.class, inputResult,
								"getOtpResponse", __envelope);
				// A null from getResult casts without error, so getOtp returns null when the reply
				// matched no branch. Callers must check for it.
				return (getOtpResponse) result;
			}

		}, "", wsProfile);
	}

	/**
	 * Starts the task at once and returns it. The OperationResult given to the callback is tagged
	 * getOtp and holds either the getOtpResponse or the exception that getOtp threw.
	 */
	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getOtpResponse>> getOtpAsync(
			final String username, final Boolean activated,
			final Boolean allowDisabled, final Boolean all) {
		return executeAsync(new Functions.IFunc<getOtpResponse>() {

			// Runs on the AsyncTask worker thread, so the blocking network call does not run on
			// the thread that started the task.
			public getOtpResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this.getOtp(
						username, activated, allowDisabled, all);
			}

		}, "getOtp");
	}

	/**
	 * Unlike the operations that build the request one property at a time, this one takes the
	 * whole request body from the caller as an enrollRequestRAO object and sends it as the output
	 * object.
	 */
	public enrollRequestRAOResponse enrollRequestRAO(final enrollRequestRAO wsw)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (enrollRequestRAOResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Registers the enrollRequestRAO class under that element name in the service
				// namespace so the envelope can serialize the caller's object. It is added on
				// every call because every call gets a new envelope.
				__envelope.addMapping("http://service.ws.nam/",
						"enrollRequestRAO", enrollRequestRAO.class);

				// The caller's object is passed straight through with no null check and no change.
				__envelope.setOutputSoapObject(wsw);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The reply is converted whole into enrollRequestRAOResponse, found by element
				// name in getResult.
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(enrollRequestRAOResponse.class, inputResult,
								"enrollRequestRAOResponse", __envelope);
				return (enrollRequestRAOResponse) result;
			}

		}, "", wsProfile);
	}

	/**
	 * wsw is captured by reference. Changes the caller makes before the worker thread serializes
	 * it still end up in the request.
	 */
	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<enrollRequestRAOResponse>> enrollRequestRAOAsync(
			final enrollRequestRAO wsw) {
		return executeAsync(new Functions.IFunc<enrollRequestRAOResponse>() {
			public enrollRequestRAOResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.enrollRequestRAO(wsw);
			}

		}, "enrollRequestRAO");
	}

	/**
	 * Sends three byte arrays and a device OS string, and converts the return child of the reply
	 * into virtualOTPFeatures.
	 */
	public virtualOTPFeatures enrollVirtualOTPToken(
			final byte[] encryptedActivationCode,
			final byte[] encryptedDeviceId,
			final byte[] encryptedSymmetricKey, final java.lang.String deviceOS)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (virtualOTPFeatures) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"enrollVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uencryptedActivationCode = new PropertyInfo();
				uencryptedActivationCode.namespace = "";
				uencryptedActivationCode.name = "encryptedActivationCode";
				uencryptedActivationCode.type = PropertyInfo.STRING_CLASS;
				// Byte arrays are sent as Base64 text, which is why the type is STRING_CLASS.
				// Base64 turns every 3 bytes into 4 characters, so the bytes 1, 2, 3 become AQID.
				// A null array becomes NullSkip instead.
				uencryptedActivationCode
						.setValue((encryptedActivationCode != null) ? (Base64
								.encode(encryptedActivationCode))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(uencryptedActivationCode);

				PropertyInfo uencryptedDeviceId = new PropertyInfo();
				uencryptedDeviceId.namespace = "";
				uencryptedDeviceId.name = "encryptedDeviceId";
				uencryptedDeviceId.type = PropertyInfo.STRING_CLASS;
				// The encoding is the same as above. This class does nothing else to the device
				// id; the array is Base64-encoded exactly as the caller passed it.
				uencryptedDeviceId
						.setValue((encryptedDeviceId != null) ? (Base64
								.encode(encryptedDeviceId))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(uencryptedDeviceId);

				PropertyInfo uencryptedSymmetricKey = new PropertyInfo();
				uencryptedSymmetricKey.namespace = "";
				uencryptedSymmetricKey.name = "encryptedSymmetricKey";
				uencryptedSymmetricKey.type = PropertyInfo.STRING_CLASS;
				uencryptedSymmetricKey
						.setValue((encryptedSymmetricKey != null) ? (Base64
								.encode(encryptedSymmetricKey))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(uencryptedSymmetricKey);

				PropertyInfo udeviceOS = new PropertyInfo();
				udeviceOS.namespace = "";
				udeviceOS.name = "deviceOS";
				udeviceOS.type = PropertyInfo.STRING_CLASS;
				udeviceOS
						.setValue((deviceOS != null) ? ((Object) deviceOS) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceOS);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// With resultName return, getResult converts the return child of the reply object,
				// whatever that wrapper element is called.
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(virtualOTPFeatures.class, inputResult,
								"return", __envelope);
				return (virtualOTPFeatures) result;
			}

		}, "", wsProfile);
	}

	/**
	 * Starts the task at once. The callback's OperationResult is tagged enrollVirtualOTPToken and
	 * holds the virtualOTPFeatures or the exception.
	 */
	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<virtualOTPFeatures>> enrollVirtualOTPTokenAsync(
			final byte[] encryptedActivationCode,
			final byte[] encryptedDeviceId,
			final byte[] encryptedSymmetricKey, final java.lang.String deviceOS) {
		// The three arrays are captured by reference, not copied. Bytes changed before the worker
		// thread encodes them change the request.
		return executeAsync(new Functions.IFunc<virtualOTPFeatures>() {
			public virtualOTPFeatures Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.enrollVirtualOTPToken(encryptedActivationCode,
								encryptedDeviceId, encryptedSymmetricKey,
								deviceOS);
			}

		}, "enrollVirtualOTPToken");
	}

	/**
	 * Uses the same wrapper approach as enrollRequestRAO: the caller's renewSmartCardCerts object
	 * is the whole request body.
	 */
	public renewSmartCardCertsResponse renewSmartCardCerts(
			final renewSmartCardCerts wsw) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (renewSmartCardCertsResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Registered again on every call because mappings belong to the envelope, and
				// createEnvelope builds a new one for each request.
				__envelope.addMapping("http://service.ws.nam/",
						"renewSmartCardCerts", renewSmartCardCerts.class);

				__envelope.setOutputSoapObject(wsw);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The reply is converted whole into renewSmartCardCertsResponse, matched by
				// element name.
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(renewSmartCardCertsResponse.class,
								inputResult, "renewSmartCardCertsResponse",
								__envelope);
				return (renewSmartCardCertsResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<renewSmartCardCertsResponse>> renewSmartCardCertsAsync(
			final renewSmartCardCerts wsw) {
		return executeAsync(new Functions.IFunc<renewSmartCardCertsResponse>() {
			public renewSmartCardCertsResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.renewSmartCardCerts(wsw);
			}

		}, "renewSmartCardCerts");
	}

	/**
	 * Sends a Base64-encoded activation code with a digest string, and converts the return child
	 * into virtualOTPConfiguration. setConfigurationVirtualOTPToken takes the same first two
	 * arguments and writes this type back.
	 */
	public virtualOTPConfiguration getConfigurationVirtualOTPToken(
			final byte[] encryptedActivationCode,
			final java.lang.String symmetricKeyDigest) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (virtualOTPConfiguration) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getConfigurationVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uencryptedActivationCode = new PropertyInfo();
				uencryptedActivationCode.namespace = "";
				uencryptedActivationCode.name = "encryptedActivationCode";
				uencryptedActivationCode.type = PropertyInfo.STRING_CLASS;
				// The activation code is Base64-encoded, while symmetricKeyDigest below is sent as
				// the unchanged string the caller passed.
				uencryptedActivationCode
						.setValue((encryptedActivationCode != null) ? (Base64
								.encode(encryptedActivationCode))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(uencryptedActivationCode);

				PropertyInfo usymmetricKeyDigest = new PropertyInfo();
				usymmetricKeyDigest.namespace = "";
				usymmetricKeyDigest.name = "symmetricKeyDigest";
				usymmetricKeyDigest.type = PropertyInfo.STRING_CLASS;
				usymmetricKeyDigest
						.setValue((symmetricKeyDigest != null) ? ((Object) symmetricKeyDigest) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(usymmetricKeyDigest);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(virtualOTPConfiguration.class, inputResult,
								"return", __envelope);
				return (virtualOTPConfiguration) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<virtualOTPConfiguration>> getConfigurationVirtualOTPTokenAsync(
			final byte[] encryptedActivationCode,
			final java.lang.String symmetricKeyDigest) {
		return executeAsync(new Functions.IFunc<virtualOTPConfiguration>() {
			public virtualOTPConfiguration Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getConfigurationVirtualOTPToken(
								encryptedActivationCode, symmetricKeyDigest);
			}

		}, "getConfigurationVirtualOTPToken");
	}

	/**
	 * Returns nothing because ProcessResult discards the reply. A SOAP fault still comes back as
	 * an exception from execute, before ProcessResult runs.
	 */
	public void alignVirtualOTPToken(final java.lang.Integer idOtp,
			final java.lang.String otpCode1, final java.lang.String otpCode2,
			final java.lang.String mobileDate) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"alignVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidOtp = new PropertyInfo();
				uidOtp.namespace = "";
				uidOtp.name = "idOtp";
				uidOtp.type = PropertyInfo.INTEGER_CLASS;
				// idOtp is set as is, without the NullSkip replacement that the string arguments
				// get. A null Integer therefore reaches the serializer as a plain null value.
				uidOtp.setValue(idOtp);
				__soapReq.addProperty(uidOtp);

				PropertyInfo uotpCode1 = new PropertyInfo();
				uotpCode1.namespace = "";
				uotpCode1.name = "otpCode1";
				uotpCode1.type = PropertyInfo.STRING_CLASS;
				uotpCode1
						.setValue((otpCode1 != null) ? ((Object) otpCode1) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uotpCode1);

				PropertyInfo uotpCode2 = new PropertyInfo();
				uotpCode2.namespace = "";
				uotpCode2.name = "otpCode2";
				uotpCode2.type = PropertyInfo.STRING_CLASS;
				uotpCode2
						.setValue((otpCode2 != null) ? ((Object) otpCode2) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uotpCode2);

				PropertyInfo umobileDate = new PropertyInfo();
				umobileDate.namespace = "";
				umobileDate.name = "mobileDate";
				umobileDate.type = PropertyInfo.STRING_CLASS;
				umobileDate
						.setValue((mobileDate != null) ? ((Object) mobileDate) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(umobileDate);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				// Returning null is enough because this method uses no value from the reply;
				// faults are already handled in execute.
				return null;
			}

		}, "", wsProfile);
	}

	/**
	 * The OperationResult passed to the callback has a null result even on success. Success is
	 * told apart from failure only by whether an exception was set.
	 */
	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> alignVirtualOTPTokenAsync(
			final java.lang.Integer idOtp, final java.lang.String otpCode1,
			final java.lang.String otpCode2, final java.lang.String mobileDate) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.alignVirtualOTPToken(
						idOtp, otpCode1, otpCode2, mobileDate);
				return null;
			}

		}, "alignVirtualOTPToken");
	}

	/**
	 * Sends three strings and the Integer nBusta, and converts the return child into
	 * infoCheckEnroll.
	 */
	public infoCheckEnroll checkEnroll(final java.lang.String lraid,
			final java.lang.String idRichiesta,
			final java.lang.String deviceCode,
			final java.lang.Integer nBusta) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (infoCheckEnroll) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"checkEnroll");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uidRichiesta = new PropertyInfo();
				uidRichiesta.namespace = "";
				uidRichiesta.name = "idRichiesta";
				uidRichiesta.type = PropertyInfo.STRING_CLASS;
				uidRichiesta
						.setValue((idRichiesta != null) ? ((Object) idRichiesta) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidRichiesta);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				PropertyInfo unBusta = new PropertyInfo();
				unBusta.namespace = "";
				unBusta.name = "nBusta";
				unBusta.type = PropertyInfo.INTEGER_CLASS;
				// nBusta, like the other Integer arguments in this class, is set without the
				// NullSkip check.
				unBusta.setValue(nBusta);
				__soapReq.addProperty(unBusta);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(infoCheckEnroll.class, inputResult,
								"return", __envelope);
				return (infoCheckEnroll) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<infoCheckEnroll>> checkEnrollAsync(
			final java.lang.String lraid, final java.lang.String idRichiesta,
			final java.lang.String deviceCode,
			final java.lang.Integer nBusta) {
		return executeAsync(new Functions.IFunc<infoCheckEnroll>() {
			public infoCheckEnroll Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this.checkEnroll(
						lraid, idRichiesta, deviceCode, nBusta);
			}

		}, "checkEnroll");
	}

	/**
	 * Sends one complex argument, certificato, and reads a Boolean from the return child directly
	 * instead of through getResult.
	 */
	public java.lang.Boolean verificaAggiornamentoRAO(
			final smartCardContent certificato) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (java.lang.Boolean) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Maps the certificato element, in the empty namespace, to smartCardContent so the
				// envelope can serialize that complex argument. The empty namespace matches the
				// one set on the property below.
				__envelope.addMapping("", "certificato",
						smartCardContent.class);

				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"verificaAggiornamentoRAO");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ucertificato = new PropertyInfo();
				ucertificato.namespace = "";
				ucertificato.name = "certificato";
				// The property type is the class itself rather than a STRING_CLASS or
				// BOOLEAN_CLASS constant, which pairs with the mapping above.
				ucertificato.type = smartCardContent.class;
				ucertificato
						.setValue((certificato != null) ? ((Object) certificato) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ucertificato);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The reply is assumed to be a SoapObject. A primitive reply would fail this cast
				// with ClassCastException.
				SoapObject __result = (SoapObject) inputResult;
				java.lang.Object __return = __result.getProperty("return");
				if (__return instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) __return;
					// Boolean.valueOf gives true only for the text true in any letter case. TRUE
					// gives true; 1 or yes give false.
					return Boolean.valueOf(j.toString());

				} else if (__return != null
						&& __return instanceof java.lang.Boolean) {
					// Covers a reply whose return value the envelope already decoded into a
					// Boolean.
					return (java.lang.Boolean) __return;
				}

				// Any other value, including a null return, gives null. Callers therefore get
				// true, false or null.
				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Boolean>> verificaAggiornamentoRAOAsync(
			final smartCardContent certificato) {
		return executeAsync(new Functions.IFunc<java.lang.Boolean>() {
			public java.lang.Boolean Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.verificaAggiornamentoRAO(certificato);
			}

		}, "verificaAggiornamentoRAO");
	}

	/**
	 * Sends one username string and converts the whole getDispositiviFirmaRemotaResponse element,
	 * matched by name in getResult.
	 */
	public getDispositiviFirmaRemotaResponse getDispositiviFirmaRemota(
			final java.lang.String username) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getDispositiviFirmaRemotaResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getDispositiviFirmaRemota");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uusername = new PropertyInfo();
				uusername.namespace = "";
				uusername.name = "username";
				uusername.type = PropertyInfo.STRING_CLASS;
				uusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uusername);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getDispositiviFirmaRemotaResponse.class,
								inputResult, "getDispositiviFirmaRemotaResponse",
								__envelope);
				return (getDispositiviFirmaRemotaResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getDispositiviFirmaRemotaResponse>> getDispositiviFirmaRemotaAsync(
			final java.lang.String username) {
		return executeAsync(new Functions.IFunc<getDispositiviFirmaRemotaResponse>() {
			public getDispositiviFirmaRemotaResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getDispositiviFirmaRemota(username);
			}

		}, "getDispositiviFirmaRemota");
	}

	/**
	 * Sends the Base64 activation code, the digest and an otpCode. It returns nothing, so a normal
	 * return is the only sign of success.
	 */
	public void finalizeEnrollVirtualOTPToken(
			final byte[] encryptedActivationCode,
			final java.lang.String symmetricKeyDigest,
			final java.lang.String otpCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"finalizeEnrollVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uencryptedActivationCode = new PropertyInfo();
				uencryptedActivationCode.namespace = "";
				uencryptedActivationCode.name = "encryptedActivationCode";
				uencryptedActivationCode.type = PropertyInfo.STRING_CLASS;
				uencryptedActivationCode
						.setValue((encryptedActivationCode != null) ? (Base64
								.encode(encryptedActivationCode))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(uencryptedActivationCode);

				PropertyInfo usymmetricKeyDigest = new PropertyInfo();
				usymmetricKeyDigest.namespace = "";
				usymmetricKeyDigest.name = "symmetricKeyDigest";
				usymmetricKeyDigest.type = PropertyInfo.STRING_CLASS;
				usymmetricKeyDigest
						.setValue((symmetricKeyDigest != null) ? ((Object) symmetricKeyDigest) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(usymmetricKeyDigest);

				PropertyInfo uotpCode = new PropertyInfo();
				uotpCode.namespace = "";
				uotpCode.name = "otpCode";
				uotpCode.type = PropertyInfo.STRING_CLASS;
				uotpCode
						.setValue((otpCode != null) ? ((Object) otpCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uotpCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> finalizeEnrollVirtualOTPTokenAsync(
			final byte[] encryptedActivationCode,
			final java.lang.String symmetricKeyDigest,
			final java.lang.String otpCode) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.finalizeEnrollVirtualOTPToken(
								encryptedActivationCode, symmetricKeyDigest,
								otpCode);
				return null;
			}

		}, "finalizeEnrollVirtualOTPToken");
	}

	/**
	 * lraid and LRA are separate parameters sent as separate elements. Both are String, so the
	 * compiler would not catch them being swapped at a call site.
	 */
	public getDispositiviFromLRAResponse getDispositiviFromLRA(
			final java.lang.String lraid, final java.lang.String LRA,
			final java.lang.Integer tipo, final java.lang.String idRichiesta)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getDispositiviFromLRAResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getDispositiviFromLRA");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uLRA = new PropertyInfo();
				uLRA.namespace = "";
				uLRA.name = "LRA";
				uLRA.type = PropertyInfo.STRING_CLASS;
				uLRA
						.setValue((LRA != null) ? ((Object) LRA) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uLRA);

				PropertyInfo utipo = new PropertyInfo();
				utipo.namespace = "";
				utipo.name = "tipo";
				utipo.type = PropertyInfo.INTEGER_CLASS;
				// tipo is set without the NullSkip check, like the other Integer arguments.
				utipo.setValue(tipo);
				__soapReq.addProperty(utipo);

				PropertyInfo uidRichiesta = new PropertyInfo();
				uidRichiesta.namespace = "";
				uidRichiesta.name = "idRichiesta";
				uidRichiesta.type = PropertyInfo.STRING_CLASS;
				uidRichiesta
						.setValue((idRichiesta != null) ? ((Object) idRichiesta) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidRichiesta);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getDispositiviFromLRAResponse.class,
								inputResult, "getDispositiviFromLRAResponse",
								__envelope);
				return (getDispositiviFromLRAResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getDispositiviFromLRAResponse>> getDispositiviFromLRAAsync(
			final java.lang.String lraid, final java.lang.String LRA,
			final java.lang.Integer tipo, final java.lang.String idRichiesta) {
		return executeAsync(new Functions.IFunc<getDispositiviFromLRAResponse>() {
			public getDispositiviFromLRAResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getDispositiviFromLRA(lraid, LRA, tipo, idRichiesta);
			}

		}, "getDispositiviFromLRA");
	}

	/**
	 * Sends lraid and idRichiesta and converts the return child into infoEmissione.
	 */
	public infoEmissione getInfoEmissione(final java.lang.String lraid,
			final java.lang.String idRichiesta) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (infoEmissione) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getInfoEmissione");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uidRichiesta = new PropertyInfo();
				uidRichiesta.namespace = "";
				uidRichiesta.name = "idRichiesta";
				uidRichiesta.type = PropertyInfo.STRING_CLASS;
				uidRichiesta
						.setValue((idRichiesta != null) ? ((Object) idRichiesta) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidRichiesta);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(infoEmissione.class, inputResult, "return",
								__envelope);
				return (infoEmissione) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<infoEmissione>> getInfoEmissioneAsync(
			final java.lang.String lraid, final java.lang.String idRichiesta) {
		return executeAsync(new Functions.IFunc<infoEmissione>() {
			public infoEmissione Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getInfoEmissione(lraid, idRichiesta);
			}

		}, "getInfoEmissione");
	}

	/**
	 * The only argument is the NonceToken bytes, sent as Base64. The return child is converted
	 * into virtualOTPToken.
	 */
	public virtualOTPToken getVirtualOTPToken(final byte[] NonceToken)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (virtualOTPToken) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uNonceToken = new PropertyInfo();
				uNonceToken.namespace = "";
				uNonceToken.name = "NonceToken";
				uNonceToken.type = PropertyInfo.STRING_CLASS;
				uNonceToken
						.setValue((NonceToken != null) ? (Base64
								.encode(NonceToken)) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uNonceToken);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(virtualOTPToken.class, inputResult,
								"return", __envelope);
				return (virtualOTPToken) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<virtualOTPToken>> getVirtualOTPTokenAsync(
			final byte[] NonceToken) {
		return executeAsync(new Functions.IFunc<virtualOTPToken>() {
			public virtualOTPToken Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getVirtualOTPToken(NonceToken);
			}

		}, "getVirtualOTPToken");
	}

	/**
	 * Sends lraid and LRA in that order and converts the whole getBusteFromLRAResponse element by
	 * name.
	 */
	public getBusteFromLRAResponse getBusteFromLRA(
			final java.lang.String lraid, final java.lang.String LRA)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getBusteFromLRAResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getBusteFromLRA");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uLRA = new PropertyInfo();
				uLRA.namespace = "";
				uLRA.name = "LRA";
				uLRA.type = PropertyInfo.STRING_CLASS;
				uLRA
						.setValue((LRA != null) ? ((Object) LRA) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uLRA);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getBusteFromLRAResponse.class, inputResult,
								"getBusteFromLRAResponse", __envelope);
				return (getBusteFromLRAResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getBusteFromLRAResponse>> getBusteFromLRAAsync(
			final java.lang.String lraid, final java.lang.String LRA) {
		return executeAsync(new Functions.IFunc<getBusteFromLRAResponse>() {
			public getBusteFromLRAResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this.getBusteFromLRA(
						lraid, LRA);
			}

		}, "getBusteFromLRA");
	}

	/**
	 * Takes the same three arguments, in the same order, as sendOtpSmsFromDevice. Only the request
	 * element name differs.
	 */
	public void sendOtpSmsFromDeviceMultiLanguage(
			final java.lang.String lraid, final java.lang.String deviceCode,
			final java.lang.String operazione) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				// The element name is the only difference from sendOtpSmsFromDevice, so this
				// string decides which of the two the service receives.
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendOtpSmsFromDeviceMultiLanguage");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				PropertyInfo uoperazione = new PropertyInfo();
				uoperazione.namespace = "";
				uoperazione.name = "operazione";
				uoperazione.type = PropertyInfo.STRING_CLASS;
				uoperazione
						.setValue((operazione != null) ? ((Object) operazione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uoperazione);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendOtpSmsFromDeviceMultiLanguageAsync(
			final java.lang.String lraid, final java.lang.String deviceCode,
			final java.lang.String operazione) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.sendOtpSmsFromDeviceMultiLanguage(lraid, deviceCode,
								operazione);
				return null;
			}

		}, "sendOtpSmsFromDeviceMultiLanguage");
	}

	/**
	 * Sends versione and applicazione and converts the whole loginResponse element. This method
	 * adds no credentials of its own; headers from getHttpHeaders go with it as with any other
	 * call.
	 */
	public loginResponse login(final java.lang.String versione,
			final java.lang.String applicazione) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (loginResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"login");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uversione = new PropertyInfo();
				uversione.namespace = "";
				uversione.name = "versione";
				uversione.type = PropertyInfo.STRING_CLASS;
				uversione
						.setValue((versione != null) ? ((Object) versione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uversione);

				PropertyInfo uapplicazione = new PropertyInfo();
				uapplicazione.namespace = "";
				uapplicazione.name = "applicazione";
				uapplicazione.type = PropertyInfo.STRING_CLASS;
				uapplicazione
						.setValue((applicazione != null) ? ((Object) applicazione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uapplicazione);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(loginResponse.class, inputResult,
								"loginResponse", __envelope);
				return (loginResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<loginResponse>> loginAsync(
			final java.lang.String versione,
			final java.lang.String applicazione) {
		return executeAsync(new Functions.IFunc<loginResponse>() {
			public loginResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this.login(versione,
						applicazione);
			}

		}, "login");
	}

	/**
	 * The largest request in this class, with nine arguments. blob_log is Base64-encoded and
	 * nBusta is sent as an Integer without the NullSkip check. Element order follows parameter
	 * order.
	 */
	public void sendLog(final java.lang.String lraid, final byte[] blob_log,
			final java.lang.String estensioneFile,
			final java.lang.String idRichiesta,
			final java.lang.String deviceCode,
			final java.lang.Integer nBusta, final java.lang.String reasonText,
			final java.lang.String data, final java.lang.String versione)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendLog");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo ublob_log = new PropertyInfo();
				ublob_log.namespace = "";
				ublob_log.name = "blob_log";
				ublob_log.type = PropertyInfo.STRING_CLASS;
				// The whole log is encoded in memory as one string before sending. Base64 turns
				// every 3 bytes into 4 characters, so a 3000-byte log becomes about 4000
				// characters.
				ublob_log
						.setValue((blob_log != null) ? (Base64.encode(blob_log))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(ublob_log);

				PropertyInfo uestensioneFile = new PropertyInfo();
				uestensioneFile.namespace = "";
				uestensioneFile.name = "estensioneFile";
				uestensioneFile.type = PropertyInfo.STRING_CLASS;
				uestensioneFile
						.setValue((estensioneFile != null) ? ((Object) estensioneFile) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uestensioneFile);

				PropertyInfo uidRichiesta = new PropertyInfo();
				uidRichiesta.namespace = "";
				uidRichiesta.name = "idRichiesta";
				uidRichiesta.type = PropertyInfo.STRING_CLASS;
				uidRichiesta
						.setValue((idRichiesta != null) ? ((Object) idRichiesta) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidRichiesta);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				PropertyInfo unBusta = new PropertyInfo();
				unBusta.namespace = "";
				unBusta.name = "nBusta";
				unBusta.type = PropertyInfo.INTEGER_CLASS;
				// nBusta is set as is; a null Integer is not turned into NullSkip here.
				unBusta.setValue(nBusta);
				__soapReq.addProperty(unBusta);

				PropertyInfo ureasonText = new PropertyInfo();
				ureasonText.namespace = "";
				ureasonText.name = "reasonText";
				ureasonText.type = PropertyInfo.STRING_CLASS;
				ureasonText
						.setValue((reasonText != null) ? ((Object) reasonText) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ureasonText);

				PropertyInfo udata = new PropertyInfo();
				udata.namespace = "";
				udata.name = "data";
				udata.type = PropertyInfo.STRING_CLASS;
				udata
						.setValue((data != null) ? ((Object) data) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udata);

				PropertyInfo uversione = new PropertyInfo();
				uversione.namespace = "";
				uversione.name = "versione";
				uversione.type = PropertyInfo.STRING_CLASS;
				uversione
						.setValue((versione != null) ? ((Object) versione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uversione);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendLogAsync(
			final java.lang.String lraid, final byte[] blob_log,
			final java.lang.String estensioneFile,
			final java.lang.String idRichiesta,
			final java.lang.String deviceCode,
			final java.lang.Integer nBusta, final java.lang.String reasonText,
			final java.lang.String data, final java.lang.String versione) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.sendLog(lraid,
						blob_log, estensioneFile, idRichiesta, deviceCode,
						nBusta, reasonText, data, versione);
				return null;
			}

		}, "sendLog");
	}

	/**
	 * Sends numDispositivo, codEmergenza and password as plain string elements, and converts the
	 * whole firstActivationByTitolareResponse element.
	 */
	public firstActivationByTitolareResponse firstActivationByTitolare(
			final java.lang.String numDispositivo,
			final java.lang.String codEmergenza,
			final java.lang.String password) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (firstActivationByTitolareResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"firstActivationByTitolare");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo unumDispositivo = new PropertyInfo();
				unumDispositivo.namespace = "";
				unumDispositivo.name = "numDispositivo";
				unumDispositivo.type = PropertyInfo.STRING_CLASS;
				unumDispositivo
						.setValue((numDispositivo != null) ? ((Object) numDispositivo) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(unumDispositivo);

				PropertyInfo ucodEmergenza = new PropertyInfo();
				ucodEmergenza.namespace = "";
				ucodEmergenza.name = "codEmergenza";
				ucodEmergenza.type = PropertyInfo.STRING_CLASS;
				ucodEmergenza
						.setValue((codEmergenza != null) ? ((Object) codEmergenza) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ucodEmergenza);

				PropertyInfo upassword = new PropertyInfo();
				upassword.namespace = "";
				upassword.name = "password";
				upassword.type = PropertyInfo.STRING_CLASS;
				upassword
						.setValue((password != null) ? ((Object) password) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(upassword);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(firstActivationByTitolareResponse.class,
								inputResult, "firstActivationByTitolareResponse",
								__envelope);
				return (firstActivationByTitolareResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<firstActivationByTitolareResponse>> firstActivationByTitolareAsync(
			final java.lang.String numDispositivo,
			final java.lang.String codEmergenza,
			final java.lang.String password) {
		return executeAsync(new Functions.IFunc<firstActivationByTitolareResponse>() {
			public firstActivationByTitolareResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.firstActivationByTitolare(numDispositivo,
								codEmergenza, password);
			}

		}, "firstActivationByTitolare");
	}

	/**
	 * Takes seven arguments with mixed null handling. lraid, inUso and dataInUso get the NullSkip
	 * replacement; numeroBuste, tipoBusta, formatoBuste and assegnaLRA are set as is.
	 */
	public creaBusteCiecheRAOResponse creaBusteCiecheRAO(
			final java.lang.String lraid, final java.lang.Integer numeroBuste,
			final java.lang.Boolean inUso, final java.lang.String dataInUso,
			final java.lang.Integer tipoBusta,
			final java.lang.Integer formatoBuste,
			final java.lang.Boolean assegnaLRA) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (creaBusteCiecheRAOResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"creaBusteCiecheRAO");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo unumeroBuste = new PropertyInfo();
				unumeroBuste.namespace = "";
				unumeroBuste.name = "numeroBuste";
				unumeroBuste.type = PropertyInfo.INTEGER_CLASS;
				unumeroBuste.setValue(numeroBuste);
				__soapReq.addProperty(unumeroBuste);

				PropertyInfo uinUso = new PropertyInfo();
				uinUso.namespace = "";
				uinUso.name = "inUso";
				uinUso.type = PropertyInfo.BOOLEAN_CLASS;
				uinUso
						.setValue((inUso != null) ? ((Object) inUso) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uinUso);

				PropertyInfo udataInUso = new PropertyInfo();
				udataInUso.namespace = "";
				udataInUso.name = "dataInUso";
				udataInUso.type = PropertyInfo.STRING_CLASS;
				udataInUso
						.setValue((dataInUso != null) ? ((Object) dataInUso) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udataInUso);

				PropertyInfo utipoBusta = new PropertyInfo();
				utipoBusta.namespace = "";
				utipoBusta.name = "tipoBusta";
				utipoBusta.type = PropertyInfo.INTEGER_CLASS;
				utipoBusta.setValue(tipoBusta);
				__soapReq.addProperty(utipoBusta);

				PropertyInfo uformatoBuste = new PropertyInfo();
				uformatoBuste.namespace = "";
				uformatoBuste.name = "formatoBuste";
				uformatoBuste.type = PropertyInfo.INTEGER_CLASS;
				uformatoBuste.setValue(formatoBuste);
				__soapReq.addProperty(uformatoBuste);

				PropertyInfo uassegnaLRA = new PropertyInfo();
				uassegnaLRA.namespace = "";
				uassegnaLRA.name = "assegnaLRA";
				uassegnaLRA.type = PropertyInfo.BOOLEAN_CLASS;
				// assegnaLRA is the only Boolean in this class set without the NullSkip check, so
				// a null value reaches the serializer unchanged.
				uassegnaLRA.setValue(assegnaLRA);
				__soapReq.addProperty(uassegnaLRA);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(creaBusteCiecheRAOResponse.class,
								inputResult, "creaBusteCiecheRAOResponse",
								__envelope);
				return (creaBusteCiecheRAOResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<creaBusteCiecheRAOResponse>> creaBusteCiecheRAOAsync(
			final java.lang.String lraid, final java.lang.Integer numeroBuste,
			final java.lang.Boolean inUso, final java.lang.String dataInUso,
			final java.lang.Integer tipoBusta,
			final java.lang.Integer formatoBuste,
			final java.lang.Boolean assegnaLRA) {
		return executeAsync(new Functions.IFunc<creaBusteCiecheRAOResponse>() {
			public creaBusteCiecheRAOResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.creaBusteCiecheRAO(lraid, numeroBuste, inUso,
								dataInUso, tipoBusta, formatoBuste, assegnaLRA);
			}

		}, "creaBusteCiecheRAO");
	}

	/**
	 * Writes a virtualOTPConfiguration under the activation code and digest.
	 * getConfigurationVirtualOTPToken reads the same type back using the same two keys.
	 */
	public void setConfigurationVirtualOTPToken(
			final byte[] encryptedActivationCode,
			final java.lang.String symmetricKeyDigest,
			final virtualOTPConfiguration configuration) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Maps the configuration element, in the empty namespace, to
				// virtualOTPConfiguration so the complex property added below can be serialized.
				// It is registered before the request object is built.
				__envelope.addMapping("", "configuration",
						virtualOTPConfiguration.class);

				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"setConfigurationVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uencryptedActivationCode = new PropertyInfo();
				uencryptedActivationCode.namespace = "";
				uencryptedActivationCode.name = "encryptedActivationCode";
				uencryptedActivationCode.type = PropertyInfo.STRING_CLASS;
				uencryptedActivationCode
						.setValue((encryptedActivationCode != null) ? (Base64
								.encode(encryptedActivationCode))
								: SoapPrimitive.NullSkip);
				__soapReq.addProperty(uencryptedActivationCode);

				PropertyInfo usymmetricKeyDigest = new PropertyInfo();
				usymmetricKeyDigest.namespace = "";
				usymmetricKeyDigest.name = "symmetricKeyDigest";
				usymmetricKeyDigest.type = PropertyInfo.STRING_CLASS;
				usymmetricKeyDigest
						.setValue((symmetricKeyDigest != null) ? ((Object) symmetricKeyDigest) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(usymmetricKeyDigest);

				PropertyInfo uconfiguration = new PropertyInfo();
				uconfiguration.namespace = "";
				uconfiguration.name = "configuration";
				uconfiguration.type = virtualOTPConfiguration.class;
				// A null configuration becomes NullSkip, like the string arguments.
				uconfiguration
						.setValue((configuration != null) ? ((Object) configuration) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uconfiguration);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> setConfigurationVirtualOTPTokenAsync(
			final byte[] encryptedActivationCode,
			final java.lang.String symmetricKeyDigest,
			final virtualOTPConfiguration configuration) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.setConfigurationVirtualOTPToken(
								encryptedActivationCode, symmetricKeyDigest,
								configuration);
				return null;
			}

		}, "setConfigurationVirtualOTPToken");
	}

	/**
	 * Sends two complex arguments, so two mappings are registered, both in the empty namespace,
	 * before the request object is built.
	 */
	public smartCardContent enrollAggiornamentoRAO(
			final java.lang.String idRichiesta, final csr certificato,
			final deviceInfo deviceInfo) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (smartCardContent) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Here the element name certificato maps to csr, while verificaAggiornamentoRAO
				// maps the same name to smartCardContent. The two do not clash because each call
				// uses its own envelope.
				__envelope.addMapping("", "certificato", csr.class);

				// A parameter named deviceInfo is in scope, yet deviceInfo.class still names the
				// type, because a class literal is always read as a type name.
				__envelope.addMapping("", "deviceInfo", deviceInfo.class);

				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"enrollAggiornamentoRAO");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidRichiesta = new PropertyInfo();
				uidRichiesta.namespace = "";
				uidRichiesta.name = "idRichiesta";
				uidRichiesta.type = PropertyInfo.STRING_CLASS;
				uidRichiesta
						.setValue((idRichiesta != null) ? ((Object) idRichiesta) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidRichiesta);

				PropertyInfo ucertificato = new PropertyInfo();
				ucertificato.namespace = "";
				ucertificato.name = "certificato";
				ucertificato.type = csr.class;
				ucertificato
						.setValue((certificato != null) ? ((Object) certificato) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ucertificato);

				PropertyInfo udeviceInfo = new PropertyInfo();
				udeviceInfo.namespace = "";
				udeviceInfo.name = "deviceInfo";
				udeviceInfo.type = deviceInfo.class;
				udeviceInfo
						.setValue((deviceInfo != null) ? ((Object) deviceInfo) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceInfo);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The return child is converted into smartCardContent, the same type
				// verificaAggiornamentoRAO sends as its argument.
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(smartCardContent.class, inputResult,
								"return", __envelope);
				return (smartCardContent) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<smartCardContent>> enrollAggiornamentoRAOAsync(
			final java.lang.String idRichiesta, final csr certificato,
			final deviceInfo deviceInfo) {
		return executeAsync(new Functions.IFunc<smartCardContent>() {
			public smartCardContent Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.enrollAggiornamentoRAO(idRichiesta, certificato,
								deviceInfo);
			}

		}, "enrollAggiornamentoRAO");
	}

	/**
	 * Follows the wrapper approach: the caller's getRequestFromRaoIr object is the whole request
	 * body.
	 */
	public getRequestFromRaoIrResponse getRequestFromRaoIr(
			final getRequestFromRaoIr wsw) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getRequestFromRaoIrResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// The mapping is registered under the service namespace, as with the other wrapper
				// operations, because the caller's object stands for the top-level request
				// element.
				__envelope.addMapping("http://service.ws.nam/",
						"getRequestFromRaoIr", getRequestFromRaoIr.class);

				__envelope.setOutputSoapObject(wsw);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getRequestFromRaoIrResponse.class,
								inputResult, "getRequestFromRaoIrResponse",
								__envelope);
				return (getRequestFromRaoIrResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getRequestFromRaoIrResponse>> getRequestFromRaoIrAsync(
			final getRequestFromRaoIr wsw) {
		return executeAsync(new Functions.IFunc<getRequestFromRaoIrResponse>() {
			public getRequestFromRaoIrResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getRequestFromRaoIr(wsw);
			}

		}, "getRequestFromRaoIr");
	}

	/**
	 * Sends one lraid and converts the whole getLraEmissioneFromRaoIrResponse element by name.
	 */
	public getLraEmissioneFromRaoIrResponse getLraEmissioneFromRaoIr(
			final java.lang.String lraid) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getLraEmissioneFromRaoIrResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getLraEmissioneFromRaoIr");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getLraEmissioneFromRaoIrResponse.class,
								inputResult, "getLraEmissioneFromRaoIrResponse",
								__envelope);
				return (getLraEmissioneFromRaoIrResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getLraEmissioneFromRaoIrResponse>> getLraEmissioneFromRaoIrAsync(
			final java.lang.String lraid) {
		return executeAsync(new Functions.IFunc<getLraEmissioneFromRaoIrResponse>() {
			public getLraEmissioneFromRaoIrResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getLraEmissioneFromRaoIr(lraid);
			}

		}, "getLraEmissioneFromRaoIr");
	}

	/**
	 * Sends lraid, cognome, nome, codiceFiscale and And_Or as strings. And_Or is passed through as
	 * text with no check on its value.
	 */
	public getRequestHolderResponse getRequestHolder(
			final java.lang.String lraid, final java.lang.String cognome,
			final java.lang.String nome,
			final java.lang.String codiceFiscale,
			final java.lang.String And_Or) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getRequestHolderResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getRequestHolder");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo ucognome = new PropertyInfo();
				ucognome.namespace = "";
				ucognome.name = "cognome";
				ucognome.type = PropertyInfo.STRING_CLASS;
				ucognome
						.setValue((cognome != null) ? ((Object) cognome) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ucognome);

				PropertyInfo unome = new PropertyInfo();
				unome.namespace = "";
				unome.name = "nome";
				unome.type = PropertyInfo.STRING_CLASS;
				unome
						.setValue((nome != null) ? ((Object) nome) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(unome);

				PropertyInfo ucodiceFiscale = new PropertyInfo();
				ucodiceFiscale.namespace = "";
				ucodiceFiscale.name = "codiceFiscale";
				ucodiceFiscale.type = PropertyInfo.STRING_CLASS;
				ucodiceFiscale
						.setValue((codiceFiscale != null) ? ((Object) codiceFiscale) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ucodiceFiscale);

				PropertyInfo uAnd_Or = new PropertyInfo();
				uAnd_Or.namespace = "";
				uAnd_Or.name = "And_Or";
				uAnd_Or.type = PropertyInfo.STRING_CLASS;
				uAnd_Or
						.setValue((And_Or != null) ? ((Object) And_Or) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uAnd_Or);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getRequestHolderResponse.class, inputResult,
								"getRequestHolderResponse", __envelope);
				return (getRequestHolderResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getRequestHolderResponse>> getRequestHolderAsync(
			final java.lang.String lraid, final java.lang.String cognome,
			final java.lang.String nome,
			final java.lang.String codiceFiscale,
			final java.lang.String And_Or) {
		return executeAsync(new Functions.IFunc<getRequestHolderResponse>() {
			public getRequestHolderResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getRequestHolder(lraid, cognome, nome, codiceFiscale,
								And_Or);
			}

		}, "getRequestHolder");
	}

	/**
	 * Sends lraid and deviceCode and returns nothing. Only an exception from execute signals
	 * failure.
	 */
	public void setCertificateOversign(final java.lang.String lraid,
			final java.lang.String deviceCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"setCertificateOversign");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> setCertificateOversignAsync(
			final java.lang.String lraid, final java.lang.String deviceCode) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.setCertificateOversign(
						lraid, deviceCode);
				return null;
			}

		}, "setCertificateOversign");
	}

	/**
	 * Sends lraid and username and converts the return child into raoIr.
	 */
	public raoIr getRaoIrFromUsername(final java.lang.String lraid,
			final java.lang.String username) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (raoIr) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getRaoIrFromUsername");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uusername = new PropertyInfo();
				uusername.namespace = "";
				uusername.name = "username";
				uusername.type = PropertyInfo.STRING_CLASS;
				uusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uusername);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(raoIr.class, inputResult, "return",
								__envelope);
				return (raoIr) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<raoIr>> getRaoIrFromUsernameAsync(
			final java.lang.String lraid, final java.lang.String username) {
		return executeAsync(new Functions.IFunc<raoIr>() {
			public raoIr Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getRaoIrFromUsername(lraid, username);
			}

		}, "getRaoIrFromUsername");
	}

	/**
	 * Sends one username and converts the whole getDispositiviAutRemResponse element by name.
	 */
	public getDispositiviAutRemResponse getDispositiviAutRem(
			final java.lang.String username) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getDispositiviAutRemResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getDispositiviAutRem");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uusername = new PropertyInfo();
				uusername.namespace = "";
				uusername.name = "username";
				uusername.type = PropertyInfo.STRING_CLASS;
				uusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uusername);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getDispositiviAutRemResponse.class,
								inputResult, "getDispositiviAutRemResponse",
								__envelope);
				return (getDispositiviAutRemResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getDispositiviAutRemResponse>> getDispositiviAutRemAsync(
			final java.lang.String username) {
		return executeAsync(new Functions.IFunc<getDispositiviAutRemResponse>() {
			public getDispositiviAutRemResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getDispositiviAutRem(username);
			}

		}, "getDispositiviAutRem");
	}

	/**
	 * Sends idOtp as an Integer, with no NullSkip check, followed by two strings. Returns nothing.
	 */
	public void sendPushNotification(final java.lang.Integer idOtp,
			final java.lang.String messageTitle,
			final java.lang.String messageBody) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendPushNotification");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidOtp = new PropertyInfo();
				uidOtp.namespace = "";
				uidOtp.name = "idOtp";
				uidOtp.type = PropertyInfo.INTEGER_CLASS;
				uidOtp.setValue(idOtp);
				__soapReq.addProperty(uidOtp);

				PropertyInfo umessageTitle = new PropertyInfo();
				umessageTitle.namespace = "";
				umessageTitle.name = "messageTitle";
				umessageTitle.type = PropertyInfo.STRING_CLASS;
				umessageTitle
						.setValue((messageTitle != null) ? ((Object) messageTitle) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(umessageTitle);

				PropertyInfo umessageBody = new PropertyInfo();
				umessageBody.namespace = "";
				umessageBody.name = "messageBody";
				umessageBody.type = PropertyInfo.STRING_CLASS;
				umessageBody
						.setValue((messageBody != null) ? ((Object) messageBody) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(umessageBody);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendPushNotificationAsync(
			final java.lang.Integer idOtp, final java.lang.String messageTitle,
			final java.lang.String messageBody) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.sendPushNotification(
						idOtp, messageTitle, messageBody);
				return null;
			}

		}, "sendPushNotification");
	}

	/**
	 * Sends lraid and deviceCode and returns nothing, like setCertificateOversign, which takes the
	 * same two arguments.
	 */
	public void finalizeRenew(final java.lang.String lraid,
			final java.lang.String deviceCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"finalizeRenew");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> finalizeRenewAsync(
			final java.lang.String lraid, final java.lang.String deviceCode) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.finalizeRenew(lraid, deviceCode);
				return null;
			}

		}, "finalizeRenew");
	}

	/**
	 * Uses idOtp instead of the deviceCode taken by sendOtpSmsFromDeviceMultiLanguage. The lraid
	 * and operazione arguments are the same.
	 */
	public void sendOtpSmsMultiLanguage(final java.lang.String lraid,
			final java.lang.Integer idOtp, final java.lang.String operazione)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendOtpSmsMultiLanguage");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uidOtp = new PropertyInfo();
				uidOtp.namespace = "";
				uidOtp.name = "idOtp";
				uidOtp.type = PropertyInfo.INTEGER_CLASS;
				uidOtp.setValue(idOtp);
				__soapReq.addProperty(uidOtp);

				PropertyInfo uoperazione = new PropertyInfo();
				uoperazione.namespace = "";
				uoperazione.name = "operazione";
				uoperazione.type = PropertyInfo.STRING_CLASS;
				uoperazione
						.setValue((operazione != null) ? ((Object) operazione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uoperazione);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendOtpSmsMultiLanguageAsync(
			final java.lang.String lraid, final java.lang.Integer idOtp,
			final java.lang.String operazione) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.sendOtpSmsMultiLanguage(
						lraid, idOtp, operazione);
				return null;
			}

		}, "sendOtpSmsMultiLanguage");
	}

	/**
	 * Sends one taxCode string and converts the whole getOtpFromTaxCodeResponse element by name.
	 */
	public getOtpFromTaxCodeResponse getOtpFromTaxCode(
			final java.lang.String taxCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getOtpFromTaxCodeResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getOtpFromTaxCode");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo utaxCode = new PropertyInfo();
				utaxCode.namespace = "";
				utaxCode.name = "taxCode";
				utaxCode.type = PropertyInfo.STRING_CLASS;
				utaxCode
						.setValue((taxCode != null) ? ((Object) taxCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(utaxCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getOtpFromTaxCodeResponse.class,
								inputResult, "getOtpFromTaxCodeResponse",
								__envelope);
				return (getOtpFromTaxCodeResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getOtpFromTaxCodeResponse>> getOtpFromTaxCodeAsync(
			final java.lang.String taxCode) {
		return executeAsync(new Functions.IFunc<getOtpFromTaxCodeResponse>() {
			public getOtpFromTaxCodeResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getOtpFromTaxCode(taxCode);
			}

		}, "getOtpFromTaxCode");
	}

	/**
	 * data is a plain string. No date formatting happens in this class, so the caller's text is
	 * sent unchanged.
	 */
	public getLogResponse getLog(final java.lang.String lraid,
			final java.lang.String data) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getLogResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getLog");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udata = new PropertyInfo();
				udata.namespace = "";
				udata.name = "data";
				udata.type = PropertyInfo.STRING_CLASS;
				udata
						.setValue((data != null) ? ((Object) data) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udata);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getLogResponse.class, inputResult,
								"getLogResponse", __envelope);
				return (getLogResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getLogResponse>> getLogAsync(
			final java.lang.String lraid, final java.lang.String data) {
		return executeAsync(new Functions.IFunc<getLogResponse>() {
			public getLogResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this.getLog(lraid,
						data);
			}

		}, "getLog");
	}

	/**
	 * Sends one username and converts the whole getDispositiviFirmaAutomaticaResponse element by
	 * name.
	 */
	public getDispositiviFirmaAutomaticaResponse getDispositiviFirmaAutomatica(
			final java.lang.String username) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getDispositiviFirmaAutomaticaResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getDispositiviFirmaAutomatica");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uusername = new PropertyInfo();
				uusername.namespace = "";
				uusername.name = "username";
				uusername.type = PropertyInfo.STRING_CLASS;
				uusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uusername);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getDispositiviFirmaAutomaticaResponse.class,
								inputResult, "getDispositiviFirmaAutomaticaResponse",
								__envelope);
				return (getDispositiviFirmaAutomaticaResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getDispositiviFirmaAutomaticaResponse>> getDispositiviFirmaAutomaticaAsync(
			final java.lang.String username) {
		return executeAsync(new Functions.IFunc<getDispositiviFirmaAutomaticaResponse>() {
			public getDispositiviFirmaAutomaticaResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getDispositiviFirmaAutomatica(username);
			}

		}, "getDispositiviFirmaAutomatica");
	}

	/**
	 * Has the same request layout as sendOtpSmsFromDeviceMultiLanguage, sent under the
	 * sendOtpSmsFromDevice element.
	 */
	public void sendOtpSmsFromDevice(final java.lang.String lraid,
			final java.lang.String deviceCode,
			final java.lang.String operazione) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendOtpSmsFromDevice");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				PropertyInfo uoperazione = new PropertyInfo();
				uoperazione.namespace = "";
				uoperazione.name = "operazione";
				uoperazione.type = PropertyInfo.STRING_CLASS;
				uoperazione
						.setValue((operazione != null) ? ((Object) operazione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uoperazione);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendOtpSmsFromDeviceAsync(
			final java.lang.String lraid, final java.lang.String deviceCode,
			final java.lang.String operazione) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.sendOtpSmsFromDevice(lraid, deviceCode, operazione);
				return null;
			}

		}, "sendOtpSmsFromDevice");
	}

	/**
	 * Sends the same three Boolean flags as getOtp, in the same order, but keyed by the Integer
	 * idHolder instead of a username.
	 */
	public getOtpFromIdHolderResponse getOtpFromIdHolder(
			final java.lang.Integer idHolder, final java.lang.Boolean activated,
			final java.lang.Boolean allowDisabled, final java.lang.Boolean all)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getOtpFromIdHolderResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getOtpFromIdHolder");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidHolder = new PropertyInfo();
				uidHolder.namespace = "";
				uidHolder.name = "idHolder";
				uidHolder.type = PropertyInfo.INTEGER_CLASS;
				// idHolder is set as is. Unlike the three flags below, it is not replaced by
				// NullSkip when null.
				uidHolder.setValue(idHolder);
				__soapReq.addProperty(uidHolder);

				PropertyInfo uactivated = new PropertyInfo();
				uactivated.namespace = "";
				uactivated.name = "activated";
				uactivated.type = PropertyInfo.BOOLEAN_CLASS;
				uactivated
						.setValue((activated != null) ? ((Object) activated) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uactivated);

				PropertyInfo uallowDisabled = new PropertyInfo();
				uallowDisabled.namespace = "";
				uallowDisabled.name = "allowDisabled";
				uallowDisabled.type = PropertyInfo.BOOLEAN_CLASS;
				uallowDisabled
						.setValue((allowDisabled != null) ? ((Object) allowDisabled) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uallowDisabled);

				PropertyInfo uall = new PropertyInfo();
				uall.namespace = "";
				uall.name = "all";
				uall.type = PropertyInfo.BOOLEAN_CLASS;
				uall
						.setValue((all != null) ? ((Object) all) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uall);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getOtpFromIdHolderResponse.class,
								inputResult, "getOtpFromIdHolderResponse",
								__envelope);
				return (getOtpFromIdHolderResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getOtpFromIdHolderResponse>> getOtpFromIdHolderAsync(
			final java.lang.Integer idHolder, final java.lang.Boolean activated,
			final java.lang.Boolean allowDisabled, final java.lang.Boolean all) {
		return executeAsync(new Functions.IFunc<getOtpFromIdHolderResponse>() {
			public getOtpFromIdHolderResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getOtpFromIdHolder(idHolder, activated, allowDisabled,
								all);
			}

		}, "getOtpFromIdHolder");
	}

	/**
	 * The element names sent here are idRequest and lraId, not the idRichiesta and lraid used by
	 * other operations. Keep them exactly as written.
	 */
	public void finalizeEnrollRAO(final java.lang.String idRequest,
			final deviceInfo deviceInfo, final java.lang.String lraId)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Maps deviceInfo in the empty namespace so the complex property can be written.
				// It is the same mapping enrollAggiornamentoRAO registers on its own envelope.
				__envelope.addMapping("", "deviceInfo", deviceInfo.class);

				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"finalizeEnrollRAO");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidRequest = new PropertyInfo();
				uidRequest.namespace = "";
				uidRequest.name = "idRequest";
				uidRequest.type = PropertyInfo.STRING_CLASS;
				uidRequest
						.setValue((idRequest != null) ? ((Object) idRequest) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidRequest);

				PropertyInfo udeviceInfo = new PropertyInfo();
				udeviceInfo.namespace = "";
				udeviceInfo.name = "deviceInfo";
				udeviceInfo.type = deviceInfo.class;
				udeviceInfo
						.setValue((deviceInfo != null) ? ((Object) deviceInfo) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceInfo);

				PropertyInfo ulraId = new PropertyInfo();
				ulraId.namespace = "";
				ulraId.name = "lraId";
				ulraId.type = PropertyInfo.STRING_CLASS;
				ulraId
						.setValue((lraId != null) ? ((Object) lraId) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraId);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> finalizeEnrollRAOAsync(
			final java.lang.String idRequest, final deviceInfo deviceInfo,
			final java.lang.String lraId) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.finalizeEnrollRAO(
						idRequest, deviceInfo, lraId);
				return null;
			}

		}, "finalizeEnrollRAO");
	}

	/**
	 * Sends the same configuration payload as setConfigurationVirtualOTPToken, but identifies the
	 * token by idOtp instead of the activation code and digest.
	 */
	public void setVirtualOTPTokenConfiguration(
			final java.lang.Integer idOtp,
			final virtualOTPConfiguration configuration) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// Registered on this call's own envelope; the mapping made by
				// setConfigurationVirtualOTPToken does not carry over.
				__envelope.addMapping("", "configuration",
						virtualOTPConfiguration.class);

				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"setVirtualOTPTokenConfiguration");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidOtp = new PropertyInfo();
				uidOtp.namespace = "";
				uidOtp.name = "idOtp";
				uidOtp.type = PropertyInfo.INTEGER_CLASS;
				uidOtp.setValue(idOtp);
				__soapReq.addProperty(uidOtp);

				PropertyInfo uconfiguration = new PropertyInfo();
				uconfiguration.namespace = "";
				uconfiguration.name = "configuration";
				uconfiguration.type = virtualOTPConfiguration.class;
				uconfiguration
						.setValue((configuration != null) ? ((Object) configuration) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uconfiguration);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> setVirtualOTPTokenConfigurationAsync(
			final java.lang.Integer idOtp,
			final virtualOTPConfiguration configuration) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.setVirtualOTPTokenConfiguration(idOtp, configuration);
				return null;
			}

		}, "setVirtualOTPTokenConfiguration");
	}

	/**
	 * Sends lraid and deviceCode and converts the return child into infoDispositivo.
	 */
	public infoDispositivo getPinPukFromDevice(final java.lang.String lraid,
			final java.lang.String deviceCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (infoDispositivo) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getPinPukFromDevice");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(infoDispositivo.class, inputResult,
								"return", __envelope);
				return (infoDispositivo) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<infoDispositivo>> getPinPukFromDeviceAsync(
			final java.lang.String lraid, final java.lang.String deviceCode) {
		return executeAsync(new Functions.IFunc<infoDispositivo>() {
			public infoDispositivo Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getPinPukFromDevice(lraid, deviceCode);
			}

		}, "getPinPukFromDevice");
	}

	/**
	 * Sends one taxCode and converts the whole getRemoteDeviceFromTaxCodeResponse element by name.
	 */
	public getRemoteDeviceFromTaxCodeResponse getRemoteDeviceFromTaxCode(
			final java.lang.String taxCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getRemoteDeviceFromTaxCodeResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getRemoteDeviceFromTaxCode");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo utaxCode = new PropertyInfo();
				utaxCode.namespace = "";
				utaxCode.name = "taxCode";
				utaxCode.type = PropertyInfo.STRING_CLASS;
				utaxCode
						.setValue((taxCode != null) ? ((Object) taxCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(utaxCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getRemoteDeviceFromTaxCodeResponse.class,
								inputResult, "getRemoteDeviceFromTaxCodeResponse",
								__envelope);
				return (getRemoteDeviceFromTaxCodeResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getRemoteDeviceFromTaxCodeResponse>> getRemoteDeviceFromTaxCodeAsync(
			final java.lang.String taxCode) {
		return executeAsync(new Functions.IFunc<getRemoteDeviceFromTaxCodeResponse>() {
			public getRemoteDeviceFromTaxCodeResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getRemoteDeviceFromTaxCode(taxCode);
			}

		}, "getRemoteDeviceFromTaxCode");
	}

	/**
	 * Sends lraid, a complex titolare, deviceCode and the Integer expiryPeriod, and converts the
	 * return child into deviceHolder.
	 */
	public deviceHolder getRenewApprovedDeviceListByOwner(final java.lang.String lraid,
			final titolare titolare, final java.lang.String deviceCode,
			final java.lang.Integer expiryPeriod) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (deviceHolder) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();

				// A parameter named titolare is in scope, yet titolare.class still refers to the
				// type, because a class literal is always parsed as a type name.
				__envelope.addMapping("", "titolare", titolare.class);

				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getRenewApprovedDeviceListByOwner");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo utitolare = new PropertyInfo();
				utitolare.namespace = "";
				utitolare.name = "titolare";
				utitolare.type = titolare.class;
				utitolare
						.setValue((titolare != null) ? ((Object) titolare) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(utitolare);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				PropertyInfo uexpiryPeriod = new PropertyInfo();
				uexpiryPeriod.namespace = "";
				uexpiryPeriod.name = "expiryPeriod";
				uexpiryPeriod.type = PropertyInfo.INTEGER_CLASS;
				// expiryPeriod is set without the NullSkip check, like the other Integer
				// arguments.
				uexpiryPeriod.setValue(expiryPeriod);
				__soapReq.addProperty(uexpiryPeriod);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(deviceHolder.class, inputResult, "return",
								__envelope);
				return (deviceHolder) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<deviceHolder>> getRenewApprovedDeviceListByOwnerAsync(
			final java.lang.String lraid, final titolare titolare,
			final java.lang.String deviceCode,
			final java.lang.Integer expiryPeriod) {
		return executeAsync(new Functions.IFunc<deviceHolder>() {
			public deviceHolder Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getRenewApprovedDeviceListByOwner(lraid, titolare,
								deviceCode, expiryPeriod);
			}

		}, "getRenewApprovedDeviceListByOwner");
	}

	/**
	 * Returns raw bytes. The return child goes through Helper.getBinary and is cast to byte[]; a
	 * reply without a return child gives null.
	 */
	public byte[] generaRicevuta(final java.lang.String lraid,
			final java.lang.String deviceCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (byte[]) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"generaRicevuta");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo udeviceCode = new PropertyInfo();
				udeviceCode.namespace = "";
				udeviceCode.name = "deviceCode";
				udeviceCode.type = PropertyInfo.STRING_CLASS;
				udeviceCode
						.setValue((deviceCode != null) ? ((Object) deviceCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(udeviceCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The reply is assumed to be a SoapObject. Any other shape fails this cast with
				// ClassCastException.
				SoapObject __result = (SoapObject) inputResult;
				java.lang.Object __return;

				// hasProperty is checked first here, unlike verificaAggiornamentoRAO and
				// getVtigerFromTaxCodeSpid, which call getProperty directly.
				if (__result.hasProperty("return")) {
					__return = Helper.getBinary(__result.getProperty("return"),
							false);
				} else {
					__return = null;
				}
				// The cast needs getBinary to have produced a byte[] or null; any other type would
				// throw ClassCastException.
				return (byte[]) __return;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<byte[]>> generaRicevutaAsync(
			final java.lang.String lraid, final java.lang.String deviceCode) {
		return executeAsync(new Functions.IFunc<byte[]>() {
			public byte[] Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this.generaRicevuta(
						lraid, deviceCode);
			}

		}, "generaRicevuta");
	}

	/**
	 * Sends six strings in parameter order. And_Or is passed through as text, as in
	 * getRequestHolder.
	 */
	public getFirmacertaLRAlogResponse getFirmacertaLRAlog(
			final java.lang.String lraid, final java.lang.String idUtente,
			final java.lang.String username,
			final java.lang.String applicazione,
			final java.lang.String versione,
			final java.lang.String And_Or) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getFirmacertaLRAlogResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getFirmacertaLRAlog");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uidUtente = new PropertyInfo();
				uidUtente.namespace = "";
				uidUtente.name = "idUtente";
				uidUtente.type = PropertyInfo.STRING_CLASS;
				uidUtente
						.setValue((idUtente != null) ? ((Object) idUtente) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uidUtente);

				PropertyInfo uusername = new PropertyInfo();
				uusername.namespace = "";
				uusername.name = "username";
				uusername.type = PropertyInfo.STRING_CLASS;
				uusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uusername);

				PropertyInfo uapplicazione = new PropertyInfo();
				uapplicazione.namespace = "";
				uapplicazione.name = "applicazione";
				uapplicazione.type = PropertyInfo.STRING_CLASS;
				uapplicazione
						.setValue((applicazione != null) ? ((Object) applicazione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uapplicazione);

				PropertyInfo uversione = new PropertyInfo();
				uversione.namespace = "";
				uversione.name = "versione";
				uversione.type = PropertyInfo.STRING_CLASS;
				uversione
						.setValue((versione != null) ? ((Object) versione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uversione);

				PropertyInfo uAnd_Or = new PropertyInfo();
				uAnd_Or.namespace = "";
				uAnd_Or.name = "And_Or";
				uAnd_Or.type = PropertyInfo.STRING_CLASS;
				uAnd_Or
						.setValue((And_Or != null) ? ((Object) And_Or) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uAnd_Or);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getFirmacertaLRAlogResponse.class,
								inputResult, "getFirmacertaLRAlogResponse",
								__envelope);
				return (getFirmacertaLRAlogResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getFirmacertaLRAlogResponse>> getFirmacertaLRAlogAsync(
			final java.lang.String lraid, final java.lang.String idUtente,
			final java.lang.String username,
			final java.lang.String applicazione,
			final java.lang.String versione,
			final java.lang.String And_Or) {
		return executeAsync(new Functions.IFunc<getFirmacertaLRAlogResponse>() {
			public getFirmacertaLRAlogResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getFirmacertaLRAlog(lraid, idUtente, username,
								applicazione, versione, And_Or);
			}

		}, "getFirmacertaLRAlog");
	}

	/**
	 * Sends one lraid and converts the whole getBusteScratchCardResponse element by name.
	 */
	public getBusteScratchCardResponse getBusteScratchCard(
			final java.lang.String lraid) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (getBusteScratchCardResponse) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getBusteScratchCard");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				Object result = RAOEnrollServicesServiceSoapBinding.this
						.getResult(getBusteScratchCardResponse.class,
								inputResult, "getBusteScratchCardResponse",
								__envelope);
				return (getBusteScratchCardResponse) result;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<getBusteScratchCardResponse>> getBusteScratchCardAsync(
			final java.lang.String lraid) {
		return executeAsync(new Functions.IFunc<getBusteScratchCardResponse>() {
			public getBusteScratchCardResponse Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getBusteScratchCard(lraid);
			}

		}, "getBusteScratchCard");
	}

	/**
	 * Sends lraid, username, the Integer numberSigns and notificationType, and returns nothing.
	 */
	public void sendRemoteSignNotification(final java.lang.String lraid,
			final java.lang.String username,
			final java.lang.Integer numberSigns,
			final java.lang.String notificationType) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendRemoteSignNotification");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uusername = new PropertyInfo();
				uusername.namespace = "";
				uusername.name = "username";
				uusername.type = PropertyInfo.STRING_CLASS;
				uusername
						.setValue((username != null) ? ((Object) username) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uusername);

				PropertyInfo unumberSigns = new PropertyInfo();
				unumberSigns.namespace = "";
				unumberSigns.name = "numberSigns";
				unumberSigns.type = PropertyInfo.INTEGER_CLASS;
				// numberSigns is set without the NullSkip check, like the other Integer arguments.
				unumberSigns.setValue(numberSigns);
				__soapReq.addProperty(unumberSigns);

				PropertyInfo unotificationType = new PropertyInfo();
				unotificationType.namespace = "";
				unotificationType.name = "notificationType";
				unotificationType.type = PropertyInfo.STRING_CLASS;
				unotificationType
						.setValue((notificationType != null) ? ((Object) notificationType) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(unotificationType);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendRemoteSignNotificationAsync(
			final java.lang.String lraid, final java.lang.String username,
			final java.lang.Integer numberSigns,
			final java.lang.String notificationType) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.sendRemoteSignNotification(lraid, username,
								numberSigns, notificationType);
				return null;
			}

		}, "sendRemoteSignNotification");
	}

	/**
	 * Sends idOtp and codice and returns nothing. A normal return is the only sign that the
	 * request was accepted.
	 */
	public void activateVirtualOTPToken(
			final java.lang.Integer idOtp,
			final java.lang.String codice) throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"activateVirtualOTPToken");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo uidOtp = new PropertyInfo();
				uidOtp.namespace = "";
				uidOtp.name = "idOtp";
				uidOtp.type = PropertyInfo.INTEGER_CLASS;
				uidOtp.setValue(idOtp);
				__soapReq.addProperty(uidOtp);

				PropertyInfo ucodice = new PropertyInfo();
				ucodice.namespace = "";
				ucodice.name = "codice";
				ucodice.type = PropertyInfo.STRING_CLASS;
				ucodice
						.setValue((codice != null) ? ((Object) codice) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ucodice);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> activateVirtualOTPTokenAsync(
			final java.lang.Integer idOtp, final java.lang.String codice) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this.activateVirtualOTPToken(
						idOtp, codice);
				return null;
			}

		}, "activateVirtualOTPToken");
	}

	/**
	 * Reads an Integer from the return child directly, in the same way verificaAggiornamentoRAO
	 * reads a Boolean.
	 */
	public java.lang.Integer getVtigerFromTaxCodeSpid(
			final java.lang.String taxCode) throws Exception {
		WS_Profile wsProfile = new WS_Profile();
		return (java.lang.Integer) execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"getVtigerFromTaxCodeSpid");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo utaxCode = new PropertyInfo();
				utaxCode.namespace = "";
				utaxCode.name = "taxCode";
				utaxCode.type = PropertyInfo.STRING_CLASS;
				utaxCode
						.setValue((taxCode != null) ? ((Object) taxCode) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(utaxCode);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {
				// The reply is cast to SoapObject before the return child is read; a primitive
				// reply would throw ClassCastException.
				SoapObject __result = (SoapObject) inputResult;
				java.lang.Object __return = __result.getProperty("return");
				if (__return instanceof SoapPrimitive) {
					SoapPrimitive j = (SoapPrimitive) __return;
					// Integer.parseInt accepts only an optional sign followed by decimal digits.
					// 42 gives 42, while 42.0 or any value above 2147483647 throws
					// NumberFormatException, which passes through execute to the caller.
					return Integer.parseInt(j.toString());

				} else if (__return != null
						&& __return instanceof java.lang.Integer) {
					// Covers a return value the envelope already decoded into an Integer.
					return (java.lang.Integer) __return;
				}

				// Any other value, including a null return, gives null.
				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Integer>> getVtigerFromTaxCodeSpidAsync(
			final java.lang.String taxCode) {
		return executeAsync(new Functions.IFunc<java.lang.Integer>() {
			public java.lang.Integer Func() throws Exception {
				return RAOEnrollServicesServiceSoapBinding.this
						.getVtigerFromTaxCodeSpid(taxCode);
			}

		}, "getVtigerFromTaxCodeSpid");
	}

	/**
	 * Takes the same arguments, in the same order, as sendOtpSmsMultiLanguage, sent under the
	 * sendOtpSms element.
	 */
	public void sendOtpSms(final java.lang.String lraid,
			final java.lang.Integer idOtp, final java.lang.String operazione)
			throws Exception {
		WS_Profile wsProfile = new WS_Profile();

		execute(new IWcfMethod() {
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
					throws Exception {
				ExtendedSoapSerializationEnvelope __envelope = RAOEnrollServicesServiceSoapBinding.this
						.createEnvelope();
				SoapObject __soapReq = new SoapObject("http://service.ws.nam/",
						"sendOtpSms");

				__envelope.setOutputSoapObject(__soapReq);

				PropertyInfo ulraid = new PropertyInfo();
				ulraid.namespace = "";
				ulraid.name = "lraid";
				ulraid.type = PropertyInfo.STRING_CLASS;
				ulraid
						.setValue((lraid != null) ? ((Object) lraid) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(ulraid);

				PropertyInfo uidOtp = new PropertyInfo();
				uidOtp.namespace = "";
				uidOtp.name = "idOtp";
				uidOtp.type = PropertyInfo.INTEGER_CLASS;
				uidOtp.setValue(idOtp);
				__soapReq.addProperty(uidOtp);

				PropertyInfo uoperazione = new PropertyInfo();
				uoperazione.namespace = "";
				uoperazione.name = "operazione";
				uoperazione.type = PropertyInfo.STRING_CLASS;
				uoperazione
						.setValue((operazione != null) ? ((Object) operazione) : SoapPrimitive.NullSkip);
				__soapReq.addProperty(uoperazione);

				return __envelope;
			}

			public Object ProcessResult(
					ExtendedSoapSerializationEnvelope __envelope,
					Object inputResult) throws Exception {

				return null;
			}

		}, "", wsProfile);
	}

	public AsyncTask<java.lang.Void, java.lang.Void, OperationResult<java.lang.Void>> sendOtpSmsAsync(
			final java.lang.String lraid, final java.lang.Integer idOtp,
			final java.lang.String operazione) {
		return executeAsync(new Functions.IFunc<java.lang.Void>() {
			public java.lang.Void Func() throws Exception {
				RAOEnrollServicesServiceSoapBinding.this
						.sendOtpSms(lraid, idOtp, operazione);
				return null;
			}

		}, "sendOtpSms");
	}

	/**
	 * Runs one request from start to finish, and the order of steps matters. The transport is
	 * created first, so a bad url fails before any envelope is built. The dumps are logged in
	 * finally, so they appear even when sending throws. bodyIn is read only after sending, because
	 * the transport fills it from the reply.
	 */
	protected Object execute(IWcfMethod task, String methodName,
			WS_Profile wsProfile) throws Exception {
		// A new transport for every request, so a url or timeout change made between calls takes
		// effect on the next one.
		Transport transport = createTransport();
		// Setting debug from enableLogging makes the transport keep requestDump and responseDump,
		// which the finally block logs.
		transport.debug = enableLogging;

		// Built after the transport. This is the point where operation-specific mappings are
		// registered on this envelope.
		ExtendedSoapSerializationEnvelope envelope = task
				.CreateSoapEnvelope();
		try {
			// The return value is ignored. The decoded reply is read from envelope.bodyIn once the
			// call has returned.
			sendRequest(methodName, envelope, transport, wsProfile);
		} finally {
			// The dumps are logged only when debug is on, and both the success path and the
			// exception path go through this block.
			if (transport.debug) {
				if (transport.requestDump != null) {
					Log.i("requestDump", transport.requestDump);
				}
				if (transport.responseDump != null) {
					Log.i("responseDump", transport.responseDump);
				}
			}
		}

		// bodyIn holds either the decoded reply body or a SoapFault, which is checked below.
		Object retObj = envelope.bodyIn;

		// A SOAP fault reply is rethrown as the exception built by convertToException, so
		// ProcessResult runs only for replies that are not faults.
		if (retObj instanceof SoapFault) {
			SoapFault mFault = (SoapFault) retObj;
			Exception mException = convertToException(mFault, envelope);
			throw mException;
		} else {
			// ProcessResult receives the envelope as well, so it can use the mappings registered
			// in CreateSoapEnvelope when it converts the reply.
			return task.ProcessResult(envelope, retObj);
		}
	}

	/**
	 * Wraps a blocking call in an AsyncTask and starts it immediately with execute(), so the
	 * returned task is already running and cannot be started again. Under the platform's AsyncTask
	 * rules, it is called from the main thread, where onPreExecute and onPostExecute then run.
	 */
	protected <T> AsyncTask<Void, Void, OperationResult<T>> executeAsync(
			final Functions.IFunc<T> task, final String methodName) {
		return new AsyncTask<Void, Void, OperationResult<T>>() {

			protected void onPreExecute() {
				// Starting fires before any network work. With a null callback, the task runs
				// without notifying anyone.
				if (RAOEnrollServicesServiceSoapBinding.this.callback != null)
					RAOEnrollServicesServiceSoapBinding.this.callback.Starting();
			}

			protected OperationResult<T> doInBackground(Void... params) {
				// Each run gets a new OperationResult, which collects the operation name and
				// either the value or the exception.
				OperationResult<T> cbr = new OperationResult<T>();

				try {
					// The name is set before Func runs, so a failed call still reports which
					// operation it was. A failing getOtpAsync delivers the name getOtp together
					// with its exception.
					cbr.setMethodName(methodName);
					cbr.setResult(task.Func());
				} catch (Exception e) {
					e.printStackTrace();
					// Any Exception is stored instead of rethrown, so a task that is not cancelled
					// reaches onPostExecute even when the call fails.
					cbr.setException(e);
				}

				return cbr;
			}

			protected void onPostExecute(OperationResult<T> result) {
				// Completed runs on the main thread with the same OperationResult that get() on
				// the returned task would give.
				if (RAOEnrollServicesServiceSoapBinding.this.callback != null)
					RAOEnrollServicesServiceSoapBinding.this.callback.Completed(result);
			}
		}.execute();
	}

	/**
	 * The two hooks are called by execute in order on one envelope. CreateSoapEnvelope runs before
	 * sending, and ProcessResult runs after a reply that is not a SOAP fault.
	 */
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result)
				throws Exception;
	}

	/**
	 * Turns a SoapFault into a more specific exception when its detail matches one of three known
	 * types, and otherwise returns the fault unchanged. Every candidate is assigned to a SoapFault
	 * variable, so all three are SoapFault subtypes.
	 */
	protected Exception convertToException(SoapFault mFault,
			ExtendedSoapSerializationEnvelope __envelope) {
		// A fault with no detail, or with a detail that has no children, skips all parsing and is
		// returned as is.
		if (mFault.detail != null && mFault.detail.getChildCount() > 0) {
			// Only the first child of the detail is examined; any further children are ignored.
			Element detailElement = (Element) mFault.detail.getChild(0);

			// A typed fault replaces the original one only once its details were loaded
			SoapFault exception = mFault;
			// The three lookups run one after another, and each match replaces the previous
			// choice. If more than one matched, ParseException would win over MessagingException,
			// and MessagingException over wsFaultBean.
			try {
				SoapObject soapException = (SoapObject) __envelope
						.GetExceptionDetail(detailElement,
								"http://service.ws.nam/", "WSException");
				// The typed exception is assigned only after loadFromSoap finishes, so a partly
				// loaded object is never chosen.
				if (soapException != null) {
					wsFaultBean wsException = new wsFaultBean();
					wsException.loadFromSoap(soapException, __envelope);
					exception = wsException;
				}

				// The same detail element is tried again under another type name. This lookup runs
				// whether or not the first one matched.
				soapException = (SoapObject) __envelope.GetExceptionDetail(
						detailElement, "http://service.ws.nam/",
						"MessagingException");
				if (soapException != null) {
					MessagingException messagingException = new MessagingException();
					messagingException.loadFromSoap(soapException, __envelope);
					exception = messagingException;
				}

				soapException = (SoapObject) __envelope.GetExceptionDetail(
						detailElement, "http://service.ws.nam/",
						"ParseException");
				if (soapException != null) {
					// ParseException here resolves to the type in this package, since this file
					// imports no other type of that name.
					ParseException parseException = new ParseException();
					parseException.loadFromSoap(soapException, __envelope);
					exception = parseException;
				}
			} catch (Exception ex) {
				// When a lookup or loadFromSoap throws, the choice stays at whatever was last
				// assigned: mFault, or a typed exception whose load finished earlier. The error is
				// written to the log only when enableLogging is on.
				if (enableLogging) {
					Log.e(ExtendedSoapSerializationEnvelope.TAG,
							"Error occured", ex);
				}
			}

			// Copies the standard fault fields from mFault onto the chosen exception, so a typed
			// exception carries the same detail, actor, faultcode, faultstring and SOAP version.
			// When nothing matched, this copies mFault onto itself and changes nothing.
			SoapFault x = exception;
			x.detail = mFault.detail;
			x.faultactor = mFault.faultactor;
			x.faultcode = mFault.faultcode;
			x.faultstring = mFault.faultstring;
			x.version = mFault.version;
			return exception;
		}
		// Reached only when the detail is null or has no children; the fault comes back unchanged
		// for execute to throw.
		return mFault;
	}
}
