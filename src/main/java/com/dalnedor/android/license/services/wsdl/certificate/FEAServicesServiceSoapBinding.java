/*
 * Sends SOAP requests for a fixed set of remote operations and turns each response into a byte
 * array, a string or a thrown fault. Each public operation wraps an anonymous IWcfMethod that
 * builds the request envelope and reads the result. It hands that object to execute, which creates
 * a transport from url, sends through sendRequest and logs the HTTP dumps when logging is on.
 * execute then either throws convertToException's result for a SoapFault body or passes the body
 * to ProcessResult. Per-instance state (url, timeOut, httpHeaders and the two flags) is read
 * afresh on every call, so setters take effect from the next request. Some element names,
 * namespaces and log tags are rebuilt at run time by decryptString and by decoders inside three of
 * the anonymous classes, and each decoder holds a shared lock while it works.
 */
package com.dalnedor.android.license.services.wsdl.certificate;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.FeistelDecoderState;
import com.dalnedor.android.namirialfea.license.IndexedDecoderState;
import com.dalnedor.android.namirialfea.license.TableDecoderState;
import com.dalnedor.android.namirialfea.license.TeaDecoderState;
import com.dalnedor.android.namirialfea.license.XorDecoderState;
import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.ws_specifications.profile.WS_Profile;
import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;
import com.dalnedor.org.ksoap2.transport.Transport;
import com.dalnedor.org.kxml2.kdom.Element;
import com.dalnedor.org.kxml2.kdom.Node;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class FEAServicesServiceSoapBinding {
	// Counters driven by the control-flow obfuscation; they only select equivalent branches.
	private static int primaryCounter = 1;

	/**
	 * XOR key used by decryptString. The XOR result is narrowed to char, so only its low 16 bits
	 * reach each decoded char.
	 */
	private static long stringKey = 2724147079511023282L;

	/**
	 * Starts at 0 while primaryCounter starts at 1. Every update stores a sum of non-negative
	 * values modulo 128, so both counters stay within 0 to 127 and never overflow.
	 */
	private static int secondaryCounter;

	/**
	 * When true, execute turns on the transport's debug flag and logs the request and response
	 * dumps after every call, and convertToException logs any error met while reading fault
	 * details. createEnvelope also copies the value into each new envelope.
	 */
	private boolean enableLogging;

	/**
	 * createTransport parses this anew on every request, and its scheme picks the HTTPS or the
	 * plain transport, so changing it between calls redirects later requests.
	 */
	String url;

	/**
	 * Passed unchanged to whichever transport createTransport builds. It stays 60000 unless the
	 * two-argument constructor sets it.
	 */
	int timeOut;

	/**
	 * sendRequest hands this to every transport call. getHttpHeaders returns this same list, so
	 * headers a caller adds stay on all later requests of this instance.
	 */
	private List<HeaderProperty> httpHeaders;

	/**
	 * createEnvelope copies this into each envelope, and the envelope decides what it changes.
	 */
	private boolean createClassesForAny;

	/**
	 * Uses the url produced by decryptString, a 60000 timeout, an empty header list and both flags
	 * off.
	 */
	public FEAServicesServiceSoapBinding() {
		url = decryptString("", View.MeasureSpec.getSize(0) + 21377).intern();
		timeOut = 60000;
		httpHeaders = new ArrayList<>();
		createClassesForAny = false;
	}

	/**
	 * The decoded default is computed and then replaced by the argument, so the argument alone
	 * decides the endpoint. A null url makes createTransport throw NullPointerException from the
	 * URI constructor.
	 */
	public FEAServicesServiceSoapBinding(String url) {
		this.url = decryptString("", View.combineMeasuredStates(0, 0) + 21377).intern();
		timeOut = 60000;
		httpHeaders = new ArrayList<>();
		createClassesForAny = false;
		this.url = url;
	}

	/**
	 * Works like the one-argument constructor, but also replaces the 60000 default with the given
	 * timeOut.
	 */
	public FEAServicesServiceSoapBinding(String url, int timeOut) {
		this.url = decryptString("", ExpandableListView.getPackedPositionChild(0L) + 21378).intern();
		this.timeOut = 60000;
		httpHeaders = new ArrayList<>();
		createClassesForAny = false;
		this.url = url;
		this.timeOut = timeOut;
	}

	/**
	 * Returns the live list, not a copy. Adding or removing entries changes the headers sent by
	 * every later request of this instance.
	 */
	public List<HeaderProperty> getHttpHeaders() {
		int zero = 2 % 2;
		int step = secondaryCounter + 51;
		primaryCounter = step % 128;
		int parity = step % 2;
		List<HeaderProperty> httpHeaders = this.httpHeaders;
		if (parity == 0) {
			int trap = 98 / 0;
		}
		return httpHeaders;
	}

	/**
	 * Reports the flag only. A transport or envelope that already exists is not affected by it.
	 */
	public boolean getEnableLogging() {
		int zero = 2 % 2;
		int secondaryCounter = FEAServicesServiceSoapBinding.secondaryCounter;
		int step = secondaryCounter + 57;
		primaryCounter = step % 128;
		int parity = step % 2;
		boolean enableLogging = this.enableLogging;
		int nextStep = secondaryCounter + 123;
		primaryCounter = nextStep % 128;
		if (nextStep % 2 == 0) {
			((FEAServicesServiceSoapBinding) null).superHashCode();
			throw null;
		}
		return enableLogging;
	}

	/**
	 * Takes effect from the next execute call, which reads the flag when it builds the transport
	 * and when createEnvelope builds the envelope.
	 */
	public void setEnableLogging(boolean enableLogging) {
		int zero = 2 % 2;
		int step = primaryCounter + 61;
		int counter = step % 128;
		secondaryCounter = counter;
		int parity = step % 2;
		this.enableLogging = enableLogging;
		if (parity != 0) {
			int trap = 48 / 0;
		}
		counter += 83;
		primaryCounter = counter % 128;
		int nextParity = counter % 2;
	}

	/**
	 * Returns the value that createEnvelope copies into each new envelope.
	 */
	public boolean getCreateClassesForAny() {
		int zero = 2 % 2;
		int secondaryCounter = FEAServicesServiceSoapBinding.secondaryCounter;
		int step = secondaryCounter + 83;
		primaryCounter = step % 128;
		int parity = step % 2;
		boolean createClassesForAny = this.createClassesForAny;
		int nextStep = secondaryCounter + 43;
		primaryCounter = nextStep % 128;
		if (nextStep % 2 == 0) {
			int trap = 36 / 0;
		}
		return createClassesForAny;
	}

	/**
	 * Only envelopes created after this call see the new value. An envelope already handed to
	 * execute keeps the old one.
	 */
	public void setCreateClassesForAny(boolean createClassesForAny) {
		int zero = 2 % 2;
		int step = secondaryCounter + 93;
		int counter = step % 128;
		primaryCounter = counter;
		int parity = step % 2;
		this.createClassesForAny = createClassesForAny;
		if (parity == 0) {
			int trap = 51 / 0;
		}
		counter += 113;
		secondaryCounter = counter % 128;
		if (counter % 2 != 0) {
			throw null;
		}
	}

	/**
	 * Builds a new transport for each request from url. When the scheme matches the decoded
	 * constant (case ignored), an AdvancedHttpsTransportSE is built from host, port and path. Any
	 * other scheme gets an AdvancedHttpTransportSE with the whole url string. A malformed url
	 * yields null instead of an exception.
	 */
	public Transport createTransport() {
		int zero = 2 % 2;
		try {
			URI uri = new URI(url);
			String scheme = uri.getScheme();
			float scrollFriction = ViewConfiguration.getScrollFriction();
			// The comparison ignores case, so an upper-case scheme in url selects the same branch
			// as a lower-case one.
			if (scheme.equalsIgnoreCase(decryptString("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26640).intern())) {
				int step = primaryCounter + 37;
				secondaryCounter = step % 128;
				int port;
				String path;
				if (step % 2 == 0) {
					// URI.getPort returns -1 when url names no port, so such a url uses 443. An
					// explicit port such as 8443 is kept as 8443.
					port = uri.getPort() > 0 ? uri.getPort() : 443;
					path = uri.getPath();
				} else {
					uri.getPort();
					throw null;
				}
				// The HTTPS transport takes host, port and path separately, so the query has to be
				// re-attached to the path or it would be dropped. A present but empty query adds
				// nothing.
				if (uri.getQuery() != null) {
					int queryStep = secondaryCounter + 57;
					primaryCounter = queryStep % 128;
					if (queryStep % 2 != 0) {
						if (!uri.getQuery().isEmpty()) {
							// For example, path "/svc" with query "a=1" becomes "/svc", then the
							// decoded separator, then "a=1".
							path = new StringBuilder().append(path)
									.append(decryptString("", 9929 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern())
									.append(uri.getQuery()).toString();
						}
					} else {
						uri.getQuery();
						throw null;
					}
				}
				// The HTTPS transport never receives the url string itself, only its host, port
				// and the rebuilt path, together with timeOut.
				return new AdvancedHttpsTransportSE(uri.getHost(), port, path, timeOut);
			}
			// The plain transport takes the full url string, so its port and query travel exactly
			// as written.
			AdvancedHttpTransportSE transport = new AdvancedHttpTransportSE(url, timeOut);
			int step = primaryCounter + 99;
			secondaryCounter = step % 128;
			int parity = step % 2;
			return transport;
		} catch (URISyntaxException e) {
			return null;
		}
	}

	/**
	 * Gives each request its own envelope. The value 110 is the version value ksoap2 uses for SOAP
	 * 1.1. Both flags are copied at this point, so later setter calls do not reach this envelope.
	 */
	protected ExtendedSoapSerializationEnvelope createEnvelope() {
		int zero = 2 % 2;
		ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(110);
		envelope.setEnableLogging(enableLogging);
		envelope.setCreateClassesForAny(createClassesForAny);
		int step = primaryCounter + 15;
		secondaryCounter = step % 128;
		int parity = step % 2;
		return envelope;
	}

	/**
	 * Dispatches on the transport's runtime type. An AdvancedHttpTransportSE is called as such,
	 * and any other type is cast to AdvancedHttpsTransportSE, so another Transport subclass fails
	 * with ClassCastException. Every call passes the shared httpHeaders, null as the fourth
	 * argument and the caller's profile. execute ignores the returned list and reads the envelope
	 * instead.
	 */
	protected List sendRequest(String methodName, ExtendedSoapSerializationEnvelope envelope, Transport transport, WS_Profile wsp) throws Exception {
		int zero = 2 % 2;
		int step = secondaryCounter + 115;
		int counter = step % 128;
		primaryCounter = counter;
		int parity = step % 2;
		if (transport instanceof AdvancedHttpTransportSE) {
			counter += 119;
			secondaryCounter = counter % 128;
			if (counter % 2 != 0) {
				List list = ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders, null, wsp);
				int trap = 70 / 0;
				return list;
			}
			return ((AdvancedHttpTransportSE) transport).call(methodName, envelope, httpHeaders, null, wsp);
		}
		List list = ((AdvancedHttpsTransportSE) transport).call(methodName, envelope, httpHeaders, null, wsp);
		int nextStep = secondaryCounter + 11;
		primaryCounter = nextStep % 128;
		int nextParity = nextStep % 2;
		return list;
	}

	/**
	 * Extracts a typed value called name from a response body through envelope.get. A
	 * SoapPrimitive counts only if its own name matches. A SoapObject is first searched for a
	 * child property of that name, and only when it has none is the object itself accepted by its
	 * own name. Anything else yields null, and a body of any other type fails the SoapObject cast.
	 */
	Object getResult(Class type, Object retObj, String name, ExtendedSoapSerializationEnvelope envelope) throws Exception {
		int zero = 2 % 2;
		if (retObj == null) {
			return null;
		}
		if (retObj instanceof SoapPrimitive) {
			int step = primaryCounter + 103;
			secondaryCounter = step % 128;
			int parity = step % 2;
			// Example: crypt passes "return", so a primitive named "return" is converted to String
			// directly, while a primitive with any other name falls through to the final null.
			if (((SoapPrimitive) retObj).getName().equals(name)) {
				return envelope.get(retObj, type, false);
			}
		} else {
			SoapObject object = (SoapObject) retObj;
			// A child property wins over the object's own name: an object called "return" that
			// also has a "return" child yields the child's value.
			if (object.hasProperty(name)) {
				Object property = object.getProperty(name);
				// A property that is present but null is reported as null instead of being handed
				// to envelope.get.
				if (property == null) {
					return null;
				}
				return envelope.get(property, type, false);
			}
			// Lets a response whose body element itself carries the requested name be converted
			// whole.
			if (object.getName().equals(name)) {
				int step = secondaryCounter + 5;
				primaryCounter = step % 128;
				int parity = step % 2;
				return envelope.get(retObj, type, false);
			}
		}
		return null;
	}

	/**
	 * Sends the ten string arguments as the generateCertificateWithPayment request. It returns the
	 * value read from the response's "return" element, or null when the response has no such
	 * element. Service faults reach the caller as the exception built by convertToException.
	 */
	public byte[] generateCertificateWithPayment(String email, String pwd, String CF, String TelefonoCellulare, String LinguaNotificheEmail, String LinguaNotificheSms, String androidAppName, String playTransactionId, String playTransactionData, String playSignature) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		// The anonymous IWcfMethod captures the arguments directly. execute calls
		// CreateSoapEnvelope before sending and calls ProcessResult only for a non-fault body, and
		// the Object it returns is cast to byte[] here.
		byte[] bs = (byte[]) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				// The operation element carries the service namespace and the operation name. The
				// parameters added below become its children in the order they are added.
				SoapObject object = new SoapObject("http://services.example/", "generateCertificateWithPayment");
				envelope.setOutputSoapObject(object);
				// An empty namespace leaves each parameter element unqualified. Every parameter
				// here is typed as a string through PropertyInfo.STRING_CLASS.
				PropertyInfo emailInfo = new PropertyInfo();
				emailInfo.namespace = "";
				emailInfo.name = "email";
				emailInfo.type = PropertyInfo.STRING_CLASS;
				// A null argument is replaced by the SoapPrimitive.NullSkip marker instead of
				// being stored as null. Every string parameter in this class follows the same
				// rule.
				emailInfo.setValue(email == null ? SoapPrimitive.NullSkip : email);
				object.addProperty(emailInfo);
				PropertyInfo pwdInfo = new PropertyInfo();
				pwdInfo.namespace = "";
				pwdInfo.name = "pwd";
				pwdInfo.type = PropertyInfo.STRING_CLASS;
				pwdInfo.setValue(pwd == null ? SoapPrimitive.NullSkip : pwd);
				object.addProperty(pwdInfo);
				PropertyInfo cfInfo = new PropertyInfo();
				cfInfo.namespace = "";
				cfInfo.name = "CF";
				cfInfo.type = PropertyInfo.STRING_CLASS;
				cfInfo.setValue(CF == null ? SoapPrimitive.NullSkip : CF);
				object.addProperty(cfInfo);
				PropertyInfo telefonoInfo = new PropertyInfo();
				telefonoInfo.namespace = "";
				telefonoInfo.name = "TelefonoCellulare";
				telefonoInfo.type = PropertyInfo.STRING_CLASS;
				telefonoInfo.setValue(TelefonoCellulare == null ? SoapPrimitive.NullSkip : TelefonoCellulare);
				object.addProperty(telefonoInfo);
				PropertyInfo linguaEmailInfo = new PropertyInfo();
				linguaEmailInfo.namespace = "";
				linguaEmailInfo.name = "LinguaNotificheEmail";
				linguaEmailInfo.type = PropertyInfo.STRING_CLASS;
				linguaEmailInfo.setValue(LinguaNotificheEmail == null ? SoapPrimitive.NullSkip : LinguaNotificheEmail);
				object.addProperty(linguaEmailInfo);
				PropertyInfo linguaSmsInfo = new PropertyInfo();
				linguaSmsInfo.namespace = "";
				linguaSmsInfo.name = "LinguaNotificheSms";
				linguaSmsInfo.type = PropertyInfo.STRING_CLASS;
				linguaSmsInfo.setValue(LinguaNotificheSms == null ? SoapPrimitive.NullSkip : LinguaNotificheSms);
				object.addProperty(linguaSmsInfo);
				PropertyInfo appNameInfo = new PropertyInfo();
				appNameInfo.namespace = "";
				appNameInfo.name = "androidAppName";
				appNameInfo.type = PropertyInfo.STRING_CLASS;
				appNameInfo.setValue(androidAppName == null ? SoapPrimitive.NullSkip : androidAppName);
				object.addProperty(appNameInfo);
				PropertyInfo transactionIdInfo = new PropertyInfo();
				transactionIdInfo.namespace = "";
				transactionIdInfo.name = "playTransactionId";
				transactionIdInfo.type = PropertyInfo.STRING_CLASS;
				transactionIdInfo.setValue(playTransactionId == null ? SoapPrimitive.NullSkip : playTransactionId);
				object.addProperty(transactionIdInfo);
				PropertyInfo transactionDataInfo = new PropertyInfo();
				transactionDataInfo.namespace = "";
				transactionDataInfo.name = "playTransactionData";
				transactionDataInfo.type = PropertyInfo.STRING_CLASS;
				transactionDataInfo.setValue(playTransactionData == null ? SoapPrimitive.NullSkip : playTransactionData);
				object.addProperty(transactionDataInfo);
				PropertyInfo signatureInfo = new PropertyInfo();
				signatureInfo.namespace = "";
				signatureInfo.name = "playSignature";
				signatureInfo.type = PropertyInfo.STRING_CLASS;
				signatureInfo.setValue(playSignature == null ? SoapPrimitive.NullSkip : playSignature);
				object.addProperty(signatureInfo);
				return envelope;
			}

			// Reads the result only after execute has ruled out a SoapFault body.
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				// The body is assumed to be a SoapObject, so a primitive body would fail this
				// cast.
				SoapObject object = (SoapObject) result;
				// A missing "return" element gives the caller null instead of an exception.
				if (!object.hasProperty("return")) {
					return null;
				}
				// The element is handed to Helper.getBinary with false as the second argument. Its
				// result becomes the method's return value through the byte[] cast in the caller.
				return Helper.getBinary(object.getProperty("return"), false);
			}
		}, "", profile);
		int step = secondaryCounter + 47;
		primaryCounter = step % 128;
		int parity = step % 2;
		return bs;
	}

	/**
	 * Sends the single Email parameter to the elimina operation and returns nothing. A fault from
	 * the service still surfaces as the exception thrown by execute.
	 */
	public void elimina(String Email) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				SoapObject object = new SoapObject("http://services.example/", "elimina");
				envelope.setOutputSoapObject(object);
				PropertyInfo emailInfo = new PropertyInfo();
				emailInfo.namespace = "";
				emailInfo.name = "Email";
				emailInfo.type = PropertyInfo.STRING_CLASS;
				emailInfo.setValue(Email == null ? SoapPrimitive.NullSkip : Email);
				object.addProperty(emailInfo);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				// The response body is ignored, so to the caller a successful call looks the same
				// as one with an empty response.
				return null;
			}
		}, "", profile);
		int step = primaryCounter + 23;
		secondaryCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 39 / 0;
		}
	}

	/**
	 * Sends eight string parameters, in the order added below, to the createUser operation. It
	 * returns the value from the "return" element, or null when that element is absent.
	 */
	public byte[] createUser(String androidAppName, String UtenzaEmailUser, String UtenzaEmailPassword, String DataQueryInizialeDaOggi, String UtenzaEmailDominio, String validEmailForThisOperation, String pwdForThisOperation, String Certificato) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		byte[] bs = (byte[]) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				// Uses the same namespace as the other operations whose names are written
				// literally; only the operation name differs.
				SoapObject object = new SoapObject("http://services.example/", "createUser");
				envelope.setOutputSoapObject(object);
				PropertyInfo appNameInfo = new PropertyInfo();
				appNameInfo.namespace = "";
				appNameInfo.name = "androidAppName";
				appNameInfo.type = PropertyInfo.STRING_CLASS;
				appNameInfo.setValue(androidAppName == null ? SoapPrimitive.NullSkip : androidAppName);
				object.addProperty(appNameInfo);
				PropertyInfo userInfo = new PropertyInfo();
				userInfo.namespace = "";
				userInfo.name = "UtenzaEmailUser";
				userInfo.type = PropertyInfo.STRING_CLASS;
				userInfo.setValue(UtenzaEmailUser == null ? SoapPrimitive.NullSkip : UtenzaEmailUser);
				object.addProperty(userInfo);
				PropertyInfo passwordInfo = new PropertyInfo();
				passwordInfo.namespace = "";
				passwordInfo.name = "UtenzaEmailPassword";
				passwordInfo.type = PropertyInfo.STRING_CLASS;
				passwordInfo.setValue(UtenzaEmailPassword == null ? SoapPrimitive.NullSkip : UtenzaEmailPassword);
				object.addProperty(passwordInfo);
				PropertyInfo queryInfo = new PropertyInfo();
				queryInfo.namespace = "";
				queryInfo.name = "DataQueryInizialeDaOggi";
				queryInfo.type = PropertyInfo.STRING_CLASS;
				queryInfo.setValue(DataQueryInizialeDaOggi == null ? SoapPrimitive.NullSkip : DataQueryInizialeDaOggi);
				object.addProperty(queryInfo);
				PropertyInfo dominioInfo = new PropertyInfo();
				dominioInfo.namespace = "";
				dominioInfo.name = "UtenzaEmailDominio";
				dominioInfo.type = PropertyInfo.STRING_CLASS;
				dominioInfo.setValue(UtenzaEmailDominio == null ? SoapPrimitive.NullSkip : UtenzaEmailDominio);
				object.addProperty(dominioInfo);
				PropertyInfo validEmailInfo = new PropertyInfo();
				validEmailInfo.namespace = "";
				validEmailInfo.name = "validEmailForThisOperation";
				validEmailInfo.type = PropertyInfo.STRING_CLASS;
				validEmailInfo.setValue(validEmailForThisOperation == null ? SoapPrimitive.NullSkip : validEmailForThisOperation);
				object.addProperty(validEmailInfo);
				PropertyInfo pwdInfo = new PropertyInfo();
				pwdInfo.namespace = "";
				pwdInfo.name = "pwdForThisOperation";
				pwdInfo.type = PropertyInfo.STRING_CLASS;
				pwdInfo.setValue(pwdForThisOperation == null ? SoapPrimitive.NullSkip : pwdForThisOperation);
				object.addProperty(pwdInfo);
				PropertyInfo certificatoInfo = new PropertyInfo();
				certificatoInfo.namespace = "";
				certificatoInfo.name = "Certificato";
				certificatoInfo.type = PropertyInfo.STRING_CLASS;
				certificatoInfo.setValue(Certificato == null ? SoapPrimitive.NullSkip : Certificato);
				object.addProperty(certificatoInfo);
				return envelope;
			}

			// Result handling matches generateCertificateWithPayment: a missing "return" gives
			// null, otherwise the value goes through Helper.getBinary with false.
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				SoapObject object = (SoapObject) result;
				if (!object.hasProperty("return")) {
					return null;
				}
				return Helper.getBinary(object.getProperty("return"), false);
			}
		}, "", profile);
		int step = primaryCounter + 115;
		secondaryCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return bs;
	}

	/**
	 * Sends nine string parameters to an operation whose namespace, operation name and element
	 * names are all rebuilt at run time by decodeIndexed and decodeTable. It returns the value
	 * from the decoded result element. The anonymous class keeps its own counters and decoding
	 * tables in static fields.
	 */
	public byte[] createUserByApple(String nome, String cognome, String CF, String pseudAzienda, String ragioneSociale, String partitaIva, String sku, String token, String packageName) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		byte[] bs = (byte[]) execute(new IWcfMethod() {
			private static int secondaryCounter;
			private static int primaryCounter = 1;
			// Source table for decodeIndexed. Each decoded string reads a contiguous slice of it,
			// starting at the given offset.
			private static char[] indexedTable = {};
			// decodeIndexed XORs this into each char after multiplying it by the char's position.
			// Only the low 16 bits of that product reach the result.
			private static long indexedKey = 5759754141194008664L;
			// Subtracted from every table entry that decodeTable reads.
			private static int tableOffset = 193;
			// decodeTable checks this first. While it is true, the bytes of the first argument are
			// the source and the other two arguments are not read.
			private static boolean useBytes = true;
			// decodeTable consults this only when useBytes is false, and then the chars of the
			// third argument are the source.
			private static boolean useChars = true;
			// Lookup table for decodeTable. Each source code, shifted up or down by the shift
			// argument, indexes into it.
			private static char[] charTable = {};

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws UnsupportedEncodingException {
				int zero = 2 % 2;
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				// The namespace comes from a slice of indexedTable and the operation name from
				// decodeTable. Their arguments are computed from platform calls, so editing those
				// expressions changes which slice or table entries are read.
				SoapObject object = new SoapObject(decodeIndexed((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
						View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", "", 0) + 11).intern(),
						decodeTable("", null, null, ExpandableListView.getPackedPositionType(0L) + 127).intern());
				envelope.setOutputSoapObject(object);
				PropertyInfo nomeInfo = new PropertyInfo();
				nomeInfo.namespace = "";
				char nomeKey = (char) TextUtils.getOffsetAfter("", 0);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				// Each element name is decoded the same way. intern makes equal decoded names
				// share one String instance.
				nomeInfo.name = decodeIndexed(nomeKey, 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
						(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3).intern();
				nomeInfo.type = PropertyInfo.STRING_CLASS;
				Object nomeValue = nome;
				nomeInfo.setValue(nomeValue == null ? SoapPrimitive.NullSkip : nomeValue);
				object.addProperty(nomeInfo);
				PropertyInfo cognomeInfo = new PropertyInfo();
				cognomeInfo.namespace = "";
				cognomeInfo.name = decodeTable("", null, null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127).intern();
				cognomeInfo.type = PropertyInfo.STRING_CLASS;
				Object cognomeValue = cognome;
				// A non-null value is kept as it is, and only null becomes NullSkip, matching the
				// inline form used for the other parameters.
				if (cognomeValue != null) {
					int step = secondaryCounter + 97;
					primaryCounter = step % 128;
					if (step % 2 == 0) {
						throw null;
					}
				} else {
					cognomeValue = SoapPrimitive.NullSkip;
				}
				cognomeInfo.setValue(cognomeValue);
				object.addProperty(cognomeInfo);
				PropertyInfo cfInfo = new PropertyInfo();
				cfInfo.namespace = "";
				float cfScrollFriction = ViewConfiguration.getScrollFriction();
				cfInfo.name = decodeTable("", null, null, 128 - (cfScrollFriction > 0.0F ? 1 : cfScrollFriction == 0.0F ? 0 : -1)).intern();
				cfInfo.type = PropertyInfo.STRING_CLASS;
				Object cfValue = CF;
				cfInfo.setValue(cfValue == null ? SoapPrimitive.NullSkip : cfValue);
				object.addProperty(cfInfo);
				PropertyInfo pseudAziendaInfo = new PropertyInfo();
				pseudAziendaInfo.namespace = "";
				pseudAziendaInfo.name = decodeIndexed((char) Color.red(0), Color.red(0) + 15,
						12 - ExpandableListView.getPackedPositionGroup(0L)).intern();
				pseudAziendaInfo.type = PropertyInfo.STRING_CLASS;
				Object pseudAziendaValue = pseudAzienda;
				if (pseudAziendaValue != null) {
					int step = secondaryCounter + 53;
					primaryCounter = step % 128;
					int parity = step % 2;
				} else {
					pseudAziendaValue = SoapPrimitive.NullSkip;
				}
				pseudAziendaInfo.setValue(pseudAziendaValue);
				object.addProperty(pseudAziendaInfo);
				PropertyInfo ragioneSocialeInfo = new PropertyInfo();
				ragioneSocialeInfo.namespace = "";
				ragioneSocialeInfo.name = decodeIndexed((char) (MotionEvent.axisFromString("") + 31823), 27 - Color.blue(0),
						(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14).intern();
				ragioneSocialeInfo.type = PropertyInfo.STRING_CLASS;
				Object ragioneSocialeValue = ragioneSociale;
				ragioneSocialeInfo.setValue(ragioneSocialeValue == null ? SoapPrimitive.NullSkip : ragioneSocialeValue);
				object.addProperty(ragioneSocialeInfo);
				PropertyInfo partitaIvaInfo = new PropertyInfo();
				partitaIvaInfo.namespace = "";
				partitaIvaInfo.name = decodeTable("", null, null, View.combineMeasuredStates(0, 0) + 127).intern();
				partitaIvaInfo.type = PropertyInfo.STRING_CLASS;
				Object partitaIvaValue = partitaIva;
				partitaIvaInfo.setValue(partitaIvaValue == null ? SoapPrimitive.NullSkip : partitaIvaValue);
				object.addProperty(partitaIvaInfo);
				PropertyInfo skuInfo = new PropertyInfo();
				skuInfo.namespace = "";
				// The key char is derived from the current thread id, so the decoded name depends
				// on that value at call time.
				char skuKey = (char) (android.os.Process.myTid() >> 22);
				float length = PointF.length(0.0F, 0.0F);
				skuInfo.name = decodeIndexed(skuKey, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41,
						2 - TextUtils.lastIndexOf("", '0')).intern();
				skuInfo.type = PropertyInfo.STRING_CLASS;
				Object skuValue = sku;
				skuInfo.setValue(skuValue == null ? SoapPrimitive.NullSkip : skuValue);
				object.addProperty(skuInfo);
				PropertyInfo tokenInfo = new PropertyInfo();
				tokenInfo.namespace = "";
				char tokenKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 6139);
				long elapsedRealtime = SystemClock.elapsedRealtime();
				tokenInfo.name = decodeIndexed(tokenKey, (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 43,
						Color.green(0) + 5).intern();
				tokenInfo.type = PropertyInfo.STRING_CLASS;
				Object tokenValue = token;
				tokenInfo.setValue(tokenValue == null ? SoapPrimitive.NullSkip : tokenValue);
				object.addProperty(tokenInfo);
				PropertyInfo packageNameInfo = new PropertyInfo();
				packageNameInfo.namespace = "";
				packageNameInfo.name = decodeIndexed((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 60366),
						View.MeasureSpec.makeMeasureSpec(0, 0) + 49, Color.argb(0, 0, 0, 0) + 11).intern();
				packageNameInfo.type = PropertyInfo.STRING_CLASS;
				Object packageNameValue = packageName;
				// As with the other parameters, only a null packageName is swapped for NullSkip.
				if (packageNameValue != null) {
					int step = primaryCounter + 33;
					secondaryCounter = step % 128;
					if (step % 2 != 0) {
						throw null;
					}
				} else {
					packageNameValue = SoapPrimitive.NullSkip;
				}
				packageNameInfo.setValue(packageNameValue);
				object.addProperty(packageNameInfo);
				return envelope;
			}

			// Either branch checks that the body has the decoded result element and returns null
			// when it is missing. The element is then read and passed to Helper.getBinary with
			// false.
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				int zero = 2 % 2;
				int step = secondaryCounter + 75;
				primaryCounter = step % 128;
				SoapObject object;
				if (step % 2 == 0) {
					object = (SoapObject) result;
					if (!object.hasProperty(decodeTable("", null, null, 75 << KeyEvent.getDeadChar(0, 0)).intern())) {
						return null;
					}
				} else {
					object = (SoapObject) result;
					if (!object.hasProperty(decodeTable("", null, null, KeyEvent.getDeadChar(0, 0) + 127).intern())) {
						return null;
					}
				}
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				byte[] binary = Helper.getBinary(object.getProperty(decodeTable("", null, null,
						127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern()), false);
				int nextStep = primaryCounter + 81;
				secondaryCounter = nextStep % 128;
				if (nextStep % 2 != 0) {
					throw null;
				}
				return binary;
			}

			// Decodes a string from the indexed table with a position-dependent XOR key.
			private static String decodeIndexed(char key, int offset, int length) {
				String decoded;
				// Builds a string of length chars. Char i is indexedTable[offset + i] XOR (i times
				// indexedKey) XOR key, narrowed to 16 bits. For i = 0 the product is 0, so the
				// first char is just indexedTable[offset] XOR key. offset + length must stay
				// within indexedTable. The loop index lives in the shared IndexedDecoderState, so
				// holding the lock keeps concurrent decodes from overwriting each other's
				// position.
				synchronized (IndexedDecoderState.lock) {
					char[] chars = new char[length];
					IndexedDecoderState.index = 0;
					while (IndexedDecoderState.index < length) {
						chars[IndexedDecoderState.index] = (char) (int) (indexedTable[IndexedDecoderState.index + offset]
								^ IndexedDecoderState.index * indexedKey ^ key);
						IndexedDecoderState.index++;
					}
					decoded = new String(chars);
				}
				return decoded;
			}

			// Decodes a string by looking up the reversed input in the char table.
			private static String decodeTable(String bytesText, int[] codes, String charsText, int shift) throws UnsupportedEncodingException {
				// Converts the third argument to chars and the first to bytes when they are
				// non-null. The second argument is read only when both flags are false.
				char[] chars = (char[]) (charsText != null ? charsText.toCharArray() : charsText);
				byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("") : bytesText);
				String decoded;
				synchronized (TableDecoderState.lock) {
					char[] table = charTable;
					int base = tableOffset;
					if (useBytes) {
						// Reads the source backwards: output char i comes from source element
						// length-1-i, plus shift, looked up in charTable and minus tableOffset.
						// Example: for source {x, y} and shift s, the result is charTable[y+s]-193
						// followed by charTable[x+s]-193. Java bytes are signed, so a byte above
						// 127 contributes a negative value before the shift is added.
						char[] output = new char[TableDecoderState.length = bytes.length];
						TableDecoderState.index = 0;
						while (TableDecoderState.index < TableDecoderState.length) {
							output[TableDecoderState.index] = (char) (table[bytes[TableDecoderState.length
									- 1 - TableDecoderState.index] + shift] - base);
							TableDecoderState.index++;
						}
						return new String(output);
					}
					// The chars branch and the int branch subtract the shift instead of adding it,
					// so the same table entry needs source codes offset the other way.
					if (useChars) {
						char[] output = new char[TableDecoderState.length = chars.length];
						TableDecoderState.index = 0;
						while (TableDecoderState.index < TableDecoderState.length) {
							output[TableDecoderState.index] = (char) (table[chars[TableDecoderState.length
									- 1 - TableDecoderState.index] - shift] - base);
							TableDecoderState.index++;
						}
						return new String(output);
					}
					// Reached only when both flags are false, and then codes must be non-null.
					char[] output = new char[TableDecoderState.length = codes.length];
					TableDecoderState.index = 0;
					while (TableDecoderState.index < TableDecoderState.length) {
						output[TableDecoderState.index] = (char) (table[codes[TableDecoderState.length
								- 1 - TableDecoderState.index] - shift] - base);
						TableDecoderState.index++;
					}
					decoded = new String(output);
				}
				return decoded;
			}
		}, "", profile);
		int step = primaryCounter + 3;
		secondaryCounter = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return bs;
	}

	/**
	 * Sends seven string parameters to an operation whose names are rebuilt by decodeTea and
	 * decodeXor. It returns the value from the decoded result element, or null when that element
	 * is missing.
	 */
	public byte[] createUserWithoutPayment(String nome, String cognome, String CF, String pseudAzienda, String ragioneSociale, String partitaIva, String token) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		byte[] bs = (byte[]) execute(new IWcfMethod() {
			// One of the four key chars for decodeTea. teaKey2 and teaKey3 mix into the second
			// char of each pair, while teaKey0 and teaKey1 mix into the first.
			private static char teaKey0 = '\u1f46';
			private static char teaKey3 = '\u3000';
			private static char teaKey2 = '\ue4ca';
			private static char teaKey1 = '\uddce';
			private static int secondaryCounter;
			private static int primaryCounter = 1;
			// This class's decodeXor uses this key where decryptString uses stringKey, so the same
			// encoded chars decode differently here.
			private static long xorKey = 543305649348476074L;

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				int zero = 2 % 2;
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				// The namespace and the operation name both come from decodeTea. The lengths
				// passed to it are computed from platform values.
				SoapObject object = new SoapObject(decodeTea("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11).intern(),
						decodeTea("", (ViewConfiguration.getScrollBarSize() >> 8) + 24).intern());
				envelope.setOutputSoapObject(object);
				PropertyInfo nomeInfo = new PropertyInfo();
				nomeInfo.namespace = "";
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				// Element names alternate between decodeXor and decodeTea. For decodeXor the int
				// is a per-position multiplier, while for decodeTea it is the length kept.
				nomeInfo.name = decodeXor("",
						(convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 51031).intern();
				nomeInfo.type = PropertyInfo.STRING_CLASS;
				Object nomeValue = nome;
				if (nomeValue == null) {
					nomeValue = SoapPrimitive.NullSkip;
					int step = secondaryCounter + 121;
					primaryCounter = step % 128;
					int parity = step % 2;
				}
				nomeInfo.setValue(nomeValue);
				object.addProperty(nomeInfo);
				PropertyInfo cognomeInfo = new PropertyInfo();
				cognomeInfo.namespace = "";
				long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
				cognomeInfo.name = decodeXor("",
						(packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 51674).intern();
				cognomeInfo.type = PropertyInfo.STRING_CLASS;
				Object cognomeValue = cognome;
				cognomeInfo.setValue(cognomeValue == null ? SoapPrimitive.NullSkip : cognomeValue);
				object.addProperty(cognomeInfo);
				PropertyInfo cfInfo = new PropertyInfo();
				cfInfo.namespace = "";
				cfInfo.name = decodeTea("", TextUtils.getOffsetAfter("", 0) + 2).intern();
				cfInfo.type = PropertyInfo.STRING_CLASS;
				Object cfValue = CF;
				if (cfValue != null) {
					int step = primaryCounter + 51;
					secondaryCounter = step % 128;
					int parity = step % 2;
				} else {
					cfValue = SoapPrimitive.NullSkip;
				}
				cfInfo.setValue(cfValue);
				object.addProperty(cfInfo);
				PropertyInfo pseudAziendaInfo = new PropertyInfo();
				pseudAziendaInfo.namespace = "";
				long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
				pseudAziendaInfo.name = decodeXor("",
						21341 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)).intern();
				pseudAziendaInfo.type = PropertyInfo.STRING_CLASS;
				Object pseudAziendaValue = pseudAzienda;
				pseudAziendaInfo.setValue(pseudAziendaValue == null ? SoapPrimitive.NullSkip : pseudAziendaValue);
				object.addProperty(pseudAziendaInfo);
				PropertyInfo ragioneSocialeInfo = new PropertyInfo();
				ragioneSocialeInfo.namespace = "";
				ragioneSocialeInfo.name = decodeTea("", 13 - android.os.Process.getGidForName("")).intern();
				ragioneSocialeInfo.type = PropertyInfo.STRING_CLASS;
				Object ragioneSocialeValue = ragioneSociale;
				if (ragioneSocialeValue != null) {
					int step = secondaryCounter + 17;
					primaryCounter = step % 128;
					if (step % 2 == 0) {
						throw null;
					}
				} else {
					ragioneSocialeValue = SoapPrimitive.NullSkip;
				}
				ragioneSocialeInfo.setValue(ragioneSocialeValue);
				object.addProperty(ragioneSocialeInfo);
				PropertyInfo partitaIvaInfo = new PropertyInfo();
				partitaIvaInfo.namespace = "";
				partitaIvaInfo.name = decodeTea("", 10 - Gravity.getAbsoluteGravity(0, 0)).intern();
				partitaIvaInfo.type = PropertyInfo.STRING_CLASS;
				Object partitaIvaValue = partitaIva;
				partitaIvaInfo.setValue(partitaIvaValue == null ? SoapPrimitive.NullSkip : partitaIvaValue);
				object.addProperty(partitaIvaInfo);
				PropertyInfo tokenInfo = new PropertyInfo();
				tokenInfo.namespace = "";
				tokenInfo.name = decodeXor("", TextUtils.getOffsetAfter("", 0) + 17047).intern();
				tokenInfo.type = PropertyInfo.STRING_CLASS;
				Object tokenValue = token;
				if (tokenValue == null) {
					tokenValue = SoapPrimitive.NullSkip;
					int step = primaryCounter + 13;
					secondaryCounter = step % 128;
					int parity = step % 2;
				}
				tokenInfo.setValue(tokenValue);
				object.addProperty(tokenInfo);
				return envelope;
			}

			// Returns null when the decoded result element is absent, then reads the element
			// through Helper.getBinary with false. The name passed to getProperty is computed
			// separately from the name that was checked.
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				int zero = 2 % 2;
				int step = primaryCounter + 35;
				secondaryCounter = step % 128;
				SoapObject object;
				if (step % 2 != 0) {
					object = (SoapObject) result;
					if (!object.hasProperty(decodeXor("", 30337 << MotionEvent.axisFromString("")).intern())) {
						return null;
					}
				} else {
					object = (SoapObject) result;
					if (!object.hasProperty(decodeXor("", 6130 - MotionEvent.axisFromString("")).intern())) {
						return null;
					}
				}
				int nextStep = secondaryCounter + 107;
				primaryCounter = nextStep % 128;
				return Helper.getBinary(object.getProperty(decodeXor("",
						nextStep % 2 == 0 ? 31764 >>> ViewConfiguration.getDoubleTapTimeout() - 112
						: (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6131).intern()), false);
			}

			// Decodes pairs of chars with 16 TEA rounds.
			private static String decodeTea(String encoded, int length) {
				// Works on pairs of chars. In each of 16 rounds, the second char is reduced by a
				// mix of the first char, the running sum, teaKey2 and teaKey3. Then the first char
				// is reduced by a mix of the new second char, the sum, teaKey0 and teaKey1. The
				// sum starts at 58224 and drops by 40503 per round, so round 0 uses 58224 and
				// round 1 uses 17721. Arithmetic runs in int and is narrowed to char, so it wraps
				// modulo 65536.
				char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
				String decoded;
				synchronized (TeaDecoderState.lock) {
					char[] output = new char[input.length];
					TeaDecoderState.index = 0;
					char[] block = new char[2];
					// Each pass reads index + 1, so the encoded string must have an even length.
					// An odd length throws ArrayIndexOutOfBoundsException.
					while (TeaDecoderState.index < input.length) {
						block[0] = input[TeaDecoderState.index];
						block[1] = input[TeaDecoderState.index + 1];
						int sum = 58224;
						for (int round = 0; round < 16; round++) {
							char v1 = block[1];
							char v0 = block[0];
							char newV1 = (char) (v1
									- (v0 + sum ^ (v0 << 4) + teaKey2 ^ (v0 >>> 5) + teaKey3));
							block[1] = newV1;
							int mix = newV1 + sum ^ (newV1 << 4) + teaKey0;
							block[0] = (char) (v0 - ((newV1 >>> 5) + teaKey1 ^ mix));
							sum -= 40503;
						}
						output[TeaDecoderState.index] = block[0];
						output[TeaDecoderState.index + 1] = block[1];
						TeaDecoderState.index += 2;
					}
					// Only the first length chars are kept and the rest are dropped. A length
					// above the decoded size throws StringIndexOutOfBoundsException.
					decoded = new String(output, 0, length);
				}
				return decoded;
			}

			// Decodes a string with a position-dependent XOR key.
			private static String decodeXor(String encoded, int key) {
				// Char i is input[i] XOR (i times key) XOR xorKey, narrowed to 16 bits. For i = 0
				// the product is 0, so the first char depends only on xorKey. Example: with key 3,
				// char 2 is XOR-ed with 6 as well as with xorKey.
				char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
				String decoded;
				synchronized (XorDecoderState.lock) {
					// The key and the loop index are fields of XorDecoderState shared with
					// decryptString, so both methods take the same lock while they run.
					XorDecoderState.key = key;
					char[] output = new char[input.length];
					XorDecoderState.index = 0;
					while (XorDecoderState.index < input.length) {
						output[XorDecoderState.index] = (char) (int) (input[XorDecoderState.index]
								^ XorDecoderState.index * XorDecoderState.key ^ xorKey);
						XorDecoderState.index++;
					}
					decoded = new String(output);
				}
				return decoded;
			}
		}, "", profile);
		int step = primaryCounter + 53;
		secondaryCounter = step % 128;
		if (step % 2 != 0) {
			int trap = 20 / 0;
		}
		return bs;
	}

	/**
	 * Sends ten string parameters and the integer anniScadenza to an operation whose names come
	 * from decodeTea and decodeFeistel. It returns the value from the decoded result element, or
	 * null when that element is missing.
	 */
	public byte[] createUserEndTime(String nome, String cognome, String CF, String pseudAzienda, String ragioneSociale, String partitaIva, String sku, String token, Integer anniScadenza, String packageName, String dispositivo) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		byte[] bs = (byte[]) execute(new IWcfMethod() {
			private static char teaKey0 = '\uc7ca';
			private static int secondaryCounter;
			private static char teaKey1 = '\u6e9c';
			private static char teaKey2 = '\u2524';
			private static int primaryCounter = 1;
			private static char teaKey3 = '\u4ca2';
			// decodeFeistel clones this for each call and passes the clone to
			// FeistelDecoderState.prepareSubkeys. The decoder reads entries 0 to 17, so it must
			// hold at least 18 entries.
			private static int[] feistelKeys = {};

			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				int zero = 2 % 2;
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				// Uses decodeTea for the namespace and decodeFeistel for the operation name.
				// decodeFeistel is given an int array plus the number of chars to keep.
				SoapObject object = new SoapObject(decodeTea("", 11 - ExpandableListView.getPackedPositionGroup(0L)).intern(),
						decodeFeistel(new int[]{}, 17 - View.combineMeasuredStates(0, 0)).intern());
				envelope.setOutputSoapObject(object);
				PropertyInfo nomeInfo = new PropertyInfo();
				nomeInfo.namespace = "";
				nomeInfo.name = decodeTea("", TextUtils.getOffsetBefore("", 0) + 4).intern();
				nomeInfo.type = PropertyInfo.STRING_CLASS;
				Object nomeValue = nome;
				if (nomeValue != null) {
					int step = secondaryCounter + 87;
					primaryCounter = step % 128;
					int parity = step % 2;
				} else {
					nomeValue = SoapPrimitive.NullSkip;
				}
				nomeInfo.setValue(nomeValue);
				object.addProperty(nomeInfo);
				PropertyInfo cognomeInfo = new PropertyInfo();
				cognomeInfo.namespace = "";
				cognomeInfo.name = decodeTea("", (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7).intern();
				cognomeInfo.type = PropertyInfo.STRING_CLASS;
				Object cognomeValue = cognome;
				if (cognomeValue != null) {
					int step = primaryCounter + 15;
					secondaryCounter = step % 128;
					int parity = step % 2;
				} else {
					cognomeValue = SoapPrimitive.NullSkip;
				}
				cognomeInfo.setValue(cognomeValue);
				object.addProperty(cognomeInfo);
				PropertyInfo cfInfo = new PropertyInfo();
				cfInfo.namespace = "";
				int[] cfCodes = {};
				float length = PointF.length(0.0F, 0.0F);
				cfInfo.name = decodeFeistel(cfCodes, 2 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
				cfInfo.type = PropertyInfo.STRING_CLASS;
				Object cfValue = CF;
				cfInfo.setValue(cfValue == null ? SoapPrimitive.NullSkip : cfValue);
				object.addProperty(cfInfo);
				PropertyInfo pseudAziendaInfo = new PropertyInfo();
				pseudAziendaInfo.namespace = "";
				pseudAziendaInfo.name = decodeFeistel(new int[]{}, 12 - Gravity.getAbsoluteGravity(0, 0)).intern();
				pseudAziendaInfo.type = PropertyInfo.STRING_CLASS;
				Object pseudAziendaValue = pseudAzienda;
				pseudAziendaInfo.setValue(pseudAziendaValue == null ? SoapPrimitive.NullSkip : pseudAziendaValue);
				object.addProperty(pseudAziendaInfo);
				PropertyInfo ragioneSocialeInfo = new PropertyInfo();
				ragioneSocialeInfo.namespace = "";
				int[] ragioneSocialeCodes = {};
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				ragioneSocialeInfo.name = decodeFeistel(ragioneSocialeCodes,
						15 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern();
				ragioneSocialeInfo.type = PropertyInfo.STRING_CLASS;
				Object ragioneSocialeValue = ragioneSociale;
				ragioneSocialeInfo.setValue(ragioneSocialeValue == null ? SoapPrimitive.NullSkip : ragioneSocialeValue);
				object.addProperty(ragioneSocialeInfo);
				PropertyInfo partitaIvaInfo = new PropertyInfo();
				partitaIvaInfo.namespace = "";
				partitaIvaInfo.name = decodeFeistel(new int[]{}, (ViewConfiguration.getTouchSlop() >> 8) + 10).intern();
				partitaIvaInfo.type = PropertyInfo.STRING_CLASS;
				Object partitaIvaValue = partitaIva;
				partitaIvaInfo.setValue(partitaIvaValue == null ? SoapPrimitive.NullSkip : partitaIvaValue);
				object.addProperty(partitaIvaInfo);
				PropertyInfo skuInfo = new PropertyInfo();
				skuInfo.namespace = "";
				skuInfo.name = decodeTea("", TextUtils.getCapsMode("", 0, 0) + 3).intern();
				skuInfo.type = PropertyInfo.STRING_CLASS;
				Object skuValue = sku;
				skuInfo.setValue(skuValue == null ? SoapPrimitive.NullSkip : skuValue);
				object.addProperty(skuInfo);
				PropertyInfo tokenInfo = new PropertyInfo();
				tokenInfo.namespace = "";
				tokenInfo.name = decodeFeistel(new int[]{}, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 5).intern();
				tokenInfo.type = PropertyInfo.STRING_CLASS;
				Object tokenValue = token;
				tokenInfo.setValue(tokenValue == null ? SoapPrimitive.NullSkip : tokenValue);
				object.addProperty(tokenInfo);
				PropertyInfo anniScadenzaInfo = new PropertyInfo();
				anniScadenzaInfo.namespace = "";
				anniScadenzaInfo.name = decodeTea("", 12 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern();
				// anniScadenza is sent as an integer and set directly. Unlike the string
				// parameters, a null value is not replaced with NullSkip.
				anniScadenzaInfo.type = PropertyInfo.INTEGER_CLASS;
				anniScadenzaInfo.setValue(anniScadenza);
				object.addProperty(anniScadenzaInfo);
				PropertyInfo packageNameInfo = new PropertyInfo();
				packageNameInfo.namespace = "";
				float scrollFriction = ViewConfiguration.getScrollFriction();
				packageNameInfo.name = decodeTea("", 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern();
				packageNameInfo.type = PropertyInfo.STRING_CLASS;
				Object packageNameValue = packageName;
				if (packageNameValue != null) {
					int step = secondaryCounter + 85;
					primaryCounter = step % 128;
					int parity = step % 2;
				} else {
					packageNameValue = SoapPrimitive.NullSkip;
				}
				packageNameInfo.setValue(packageNameValue);
				object.addProperty(packageNameInfo);
				PropertyInfo dispositivoInfo = new PropertyInfo();
				dispositivoInfo.namespace = "";
				float maxVolume = AudioTrack.getMaxVolume();
				dispositivoInfo.name = decodeTea("", 12 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern();
				dispositivoInfo.type = PropertyInfo.STRING_CLASS;
				Object dispositivoValue = dispositivo;
				dispositivoInfo.setValue(dispositivoValue == null ? SoapPrimitive.NullSkip : dispositivoValue);
				object.addProperty(dispositivoInfo);
				return envelope;
			}

			// Returns null when the decoded result element is absent. Otherwise the two branches
			// read the element by separately computed names and pass different flag values to
			// Helper.getBinary.
			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				int zero = 2 % 2;
				int step = secondaryCounter + 23;
				primaryCounter = step % 128;
				int parity = step % 2;
				SoapObject object = (SoapObject) result;
				int[] codes = {};
				float scrollFriction = ViewConfiguration.getScrollFriction();
				if (object.hasProperty(decodeFeistel(codes, 7 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)).intern())) {
					int nextStep = primaryCounter + 119;
					secondaryCounter = nextStep % 128;
					Object property;
					boolean binaryFlag;
					if (nextStep % 2 != 0) {
						property = object.getProperty(decodeFeistel(new int[]{},
								100 % (ViewConfiguration.getJumpTapTimeout() << 54)).intern());
						binaryFlag = true;
					} else {
						property = object.getProperty(decodeFeistel(new int[]{},
								6 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern());
						binaryFlag = false;
					}
					return Helper.getBinary(property, binaryFlag);
				}
				int nextStep = secondaryCounter + 99;
				primaryCounter = nextStep % 128;
				int nextParity = nextStep % 2;
				return null;
			}

			// Decodes pairs of chars with 16 TEA rounds.
			private static String decodeTea(String encoded, int length) {
				char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
				String decoded;
				synchronized (TeaDecoderState.lock) {
					char[] output = new char[input.length];
					TeaDecoderState.index = 0;
					char[] block = new char[2];
					while (TeaDecoderState.index < input.length) {
						block[0] = input[TeaDecoderState.index];
						block[1] = input[TeaDecoderState.index + 1];
						int sum = 58224;
						for (int round = 0; round < 16; round++) {
							char v1 = block[1];
							char v0 = block[0];
							char newV1 = (char) (v1
									- (v0 + sum ^ (v0 << 4) + teaKey2 ^ (v0 >>> 5) + teaKey3));
							block[1] = newV1;
							int mix = newV1 + sum ^ (newV1 << 4) + teaKey0;
							block[0] = (char) (v0 - ((newV1 >>> 5) + teaKey1 ^ mix));
							sum -= 40503;
						}
						output[TeaDecoderState.index] = block[0];
						output[TeaDecoderState.index + 1] = block[1];
						TeaDecoderState.index += 2;
					}
					decoded = new String(output, 0, length);
				}
				return decoded;
			}

			// Decodes pairs of ints with a 16-round Feistel network.
			private static String decodeFeistel(int[] codes, int length) {
				String decoded;
				// Treats each pair of ints as one block split into a left and a right half. In
				// each of 16 rounds, left is XOR-ed with keys[round], right is XOR-ed with
				// roundFunction of the new left, and the halves swap. After the rounds, the last
				// swap is undone and keys[16] and keys[17] are applied. Each pair yields four
				// chars before the result is trimmed to length.
				synchronized (FeistelDecoderState.lock) {
					char[] block = new char[4];
					// Each int yields two chars, so the output is twice the length of codes.
					char[] output = new char[codes.length << 1];
					// Works on a clone because prepareSubkeys receives the array before and after
					// each block. feistelKeys itself is only cloned and never passed along.
					int[] keys = (int[]) feistelKeys.clone();
					FeistelDecoderState.index = 0;
					// Steps two ints at a time, so codes must have an even length; with an odd
					// length, index + 1 reads past the end.
					while (FeistelDecoderState.index < codes.length) {
						block[0] = (char) (codes[FeistelDecoderState.index] >> 16);
						block[1] = (char) codes[FeistelDecoderState.index];
						block[2] = (char) (codes[FeistelDecoderState.index + 1] >> 16);
						block[3] = (char) codes[FeistelDecoderState.index + 1];
						// Splitting into 16-bit halves and shifting back rebuilds each int
						// exactly, so left equals codes[i] and right equals codes[i + 1].
						FeistelDecoderState.left = (block[0] << 16) + block[1];
						FeistelDecoderState.right = (block[2] << 16) + block[3];
						FeistelDecoderState.prepareSubkeys(keys);
						for (int round = 0; round < 16; round++) {
							FeistelDecoderState.right = FeistelDecoderState.roundFunction(FeistelDecoderState.left ^= keys[round])
									^ FeistelDecoderState.right;
							int swap = FeistelDecoderState.left;
							FeistelDecoderState.left = FeistelDecoderState.right;
							FeistelDecoderState.right = swap;
						}
						int swap = FeistelDecoderState.left;
						FeistelDecoderState.left = FeistelDecoderState.right;
						FeistelDecoderState.right = swap;
						// After the undo swap, right takes the old left XOR keys[16], and left,
						// which now holds the old right, is XOR-ed with keys[17].
						FeistelDecoderState.right = swap ^ keys[16];
						FeistelDecoderState.left ^= keys[17];
						int leftValue = FeistelDecoderState.left;
						int rightValue = FeistelDecoderState.right;
						block[0] = (char) (FeistelDecoderState.left >>> 16);
						block[1] = (char) FeistelDecoderState.left;
						block[2] = (char) (FeistelDecoderState.right >>> 16);
						block[3] = (char) FeistelDecoderState.right;
						FeistelDecoderState.prepareSubkeys(keys);
						// The block at code index i lands at output positions 2i to 2i+3. Since
						// the index steps by 2, pair 0 fills 0 to 3 and the pair at index 2 fills
						// 4 to 7.
						output[FeistelDecoderState.index << 1] = block[0];
						output[(FeistelDecoderState.index << 1) + 1] = block[1];
						output[(FeistelDecoderState.index << 1) + 2] = block[2];
						output[(FeistelDecoderState.index << 1) + 3] = block[3];
						FeistelDecoderState.index += 2;
					}
					// Keeps only the first length chars of the decoded output.
					decoded = new String(output, 0, length);
				}
				return decoded;
			}
		}, "", profile);
		int step = primaryCounter + 27;
		secondaryCounter = step % 128;
		int parity = step % 2;
		return bs;
	}

	/**
	 * Sends text to the crypt operation and returns the String that getResult extracts under
	 * "return". It returns null when the response has no such value.
	 */
	public String crypt(String text) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		String result = (String) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				SoapObject object = new SoapObject("http://services.example/", "crypt");
				envelope.setOutputSoapObject(object);
				PropertyInfo textInfo = new PropertyInfo();
				textInfo.namespace = "";
				textInfo.name = "text";
				textInfo.type = PropertyInfo.STRING_CLASS;
				textInfo.setValue(text == null ? SoapPrimitive.NullSkip : text);
				object.addProperty(textInfo);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				// Unlike the byte-returning operations, this delegates to getResult, which also
				// accepts a primitive body and converts through envelope.get.
				return getResult(String.class, result, "return", envelope);
			}
		}, "", profile);
		int step = primaryCounter + 113;
		secondaryCounter = step % 128;
		int parity = step % 2;
		return result;
	}

	/**
	 * Sends nine string parameters, with element names written as literals in the order below. It
	 * returns the value from "return", or null when that element is absent.
	 */
	public byte[] createUserWithPackage(String nome, String cognome, String CF, String pseudAzienda, String ragioneSociale, String partitaIva, String sku, String token, String packageName) throws Exception {
		int zero = 2 % 2;
		WS_Profile profile = new WS_Profile();
		byte[] bs = (byte[]) execute(new IWcfMethod() {
			@Override
			public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = FEAServicesServiceSoapBinding.this.createEnvelope();
				SoapObject object = new SoapObject("http://services.example/", "createUserWithPackage");
				envelope.setOutputSoapObject(object);
				PropertyInfo nomeInfo = new PropertyInfo();
				nomeInfo.namespace = "";
				nomeInfo.name = "nome";
				nomeInfo.type = PropertyInfo.STRING_CLASS;
				nomeInfo.setValue(nome == null ? SoapPrimitive.NullSkip : nome);
				object.addProperty(nomeInfo);
				PropertyInfo cognomeInfo = new PropertyInfo();
				cognomeInfo.namespace = "";
				cognomeInfo.name = "cognome";
				cognomeInfo.type = PropertyInfo.STRING_CLASS;
				cognomeInfo.setValue(cognome == null ? SoapPrimitive.NullSkip : cognome);
				object.addProperty(cognomeInfo);
				PropertyInfo cfInfo = new PropertyInfo();
				cfInfo.namespace = "";
				cfInfo.name = "CF";
				cfInfo.type = PropertyInfo.STRING_CLASS;
				cfInfo.setValue(CF == null ? SoapPrimitive.NullSkip : CF);
				object.addProperty(cfInfo);
				PropertyInfo pseudAziendaInfo = new PropertyInfo();
				pseudAziendaInfo.namespace = "";
				pseudAziendaInfo.name = "pseudAzienda";
				pseudAziendaInfo.type = PropertyInfo.STRING_CLASS;
				pseudAziendaInfo.setValue(pseudAzienda == null ? SoapPrimitive.NullSkip : pseudAzienda);
				object.addProperty(pseudAziendaInfo);
				PropertyInfo ragioneSocialeInfo = new PropertyInfo();
				ragioneSocialeInfo.namespace = "";
				ragioneSocialeInfo.name = "ragioneSociale";
				ragioneSocialeInfo.type = PropertyInfo.STRING_CLASS;
				ragioneSocialeInfo.setValue(ragioneSociale == null ? SoapPrimitive.NullSkip : ragioneSociale);
				object.addProperty(ragioneSocialeInfo);
				PropertyInfo partitaIvaInfo = new PropertyInfo();
				partitaIvaInfo.namespace = "";
				partitaIvaInfo.name = "partitaIva";
				partitaIvaInfo.type = PropertyInfo.STRING_CLASS;
				partitaIvaInfo.setValue(partitaIva == null ? SoapPrimitive.NullSkip : partitaIva);
				object.addProperty(partitaIvaInfo);
				PropertyInfo skuInfo = new PropertyInfo();
				skuInfo.namespace = "";
				skuInfo.name = "sku";
				skuInfo.type = PropertyInfo.STRING_CLASS;
				skuInfo.setValue(sku == null ? SoapPrimitive.NullSkip : sku);
				object.addProperty(skuInfo);
				PropertyInfo tokenInfo = new PropertyInfo();
				tokenInfo.namespace = "";
				tokenInfo.name = "token";
				tokenInfo.type = PropertyInfo.STRING_CLASS;
				tokenInfo.setValue(token == null ? SoapPrimitive.NullSkip : token);
				object.addProperty(tokenInfo);
				PropertyInfo packageNameInfo = new PropertyInfo();
				packageNameInfo.namespace = "";
				packageNameInfo.name = "packageName";
				packageNameInfo.type = PropertyInfo.STRING_CLASS;
				packageNameInfo.setValue(packageName == null ? SoapPrimitive.NullSkip : packageName);
				object.addProperty(packageNameInfo);
				return envelope;
			}

			@Override
			public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
				SoapObject object = (SoapObject) result;
				if (!object.hasProperty("return")) {
					return null;
				}
				return Helper.getBinary(object.getProperty("return"), false);
			}
		}, "", profile);
		int step = secondaryCounter + 99;
		primaryCounter = step % 128;
		if (step % 2 == 0) {
			throw null;
		}
		return bs;
	}

	/**
	 * Runs one request end to end: a fresh transport whose debug flag mirrors enableLogging, an
	 * envelope from the caller's CreateSoapEnvelope, then sendRequest. The transport fills
	 * envelope.bodyIn, and that body decides the outcome; the list sendRequest returns is not
	 * used.
	 */
	protected Object execute(IWcfMethod wcfMethod, String SOAP_ACTION, WS_Profile wsp) throws Exception {
		int zero = 2 % 2;
		Transport httpTransport = createTransport();
		// debug is set before sending so the ksoap2 transport keeps requestDump and responseDump
		// for the log calls below.
		httpTransport.debug = enableLogging;
		// Built after the transport, so the flags that createEnvelope copies are the ones current
		// at this call.
		ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
		try {
			sendRequest(SOAP_ACTION, envelope, httpTransport, wsp);
		} catch (Throwable th) {
			if (httpTransport.debug) {
				if (httpTransport.requestDump != null) {
					int step = primaryCounter + 111;
					secondaryCounter = step % 128;
					int parity = step % 2;
					long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
					Log.i(decryptString("", 14670 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)).intern(),
							httpTransport.requestDump);
				}
				if (httpTransport.responseDump != null) {
					int step = primaryCounter + 93;
					secondaryCounter = step % 128;
					int parity = step % 2;
					Log.i(decryptString("", 32503 - Color.red(0)).intern(), httpTransport.responseDump);
				}
			}
			throw th;
		}
		// On success the same dumps are logged. Each is checked for null because the transport may
		// not have captured it.
		if (httpTransport.debug) {
			if (httpTransport.requestDump != null) {
				int step = secondaryCounter + 123;
				primaryCounter = step % 128;
				int parity = step % 2;
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				Log.i(decryptString("", (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14668).intern(),
						httpTransport.requestDump);
			}
			if (httpTransport.responseDump != null) {
				int step = secondaryCounter + 3;
				primaryCounter = step % 128;
				Log.i(decryptString("", step % 2 == 0 ? 24738 - (ViewConfiguration.getScrollBarSize() + 58)
						: 32503 - (ViewConfiguration.getScrollBarSize() >> 8)).intern(), httpTransport.responseDump);
			}
		}
		Object bodyIn = envelope.bodyIn;
		// A SoapFault body never reaches ProcessResult; it is converted and thrown instead.
		// ProcessResult implementations may therefore assume a normal body.
		if (bodyIn instanceof SoapFault) {
			throw convertToException((SoapFault) bodyIn, envelope);
		}
		// Whatever ProcessResult returns becomes the operation's result, which the caller then
		// casts.
		return wcfMethod.ProcessResult(envelope, bodyIn);
	}

	/**
	 * Builds the exception that execute throws for a SoapFault. With no detail, or a detail
	 * without children, the original fault is returned unchanged. Otherwise the first detail child
	 * is read as a wsFaultBean and then as a ParseException, and the last match wins. The standard
	 * fault fields are then copied onto the chosen fault.
	 */
	protected Exception convertToException(SoapFault fault, ExtendedSoapSerializationEnvelope envelope) {
		SoapFault result = fault;
		int zero = 2 % 2;
		int step = secondaryCounter + 17;
		primaryCounter = step % 128;
		if (step % 2 == 0) {
			Node detail = fault.detail;
			((FEAServicesServiceSoapBinding) null).superHashCode();
			throw null;
		}
		if (fault.detail != null && fault.detail.getChildCount() > 0) {
			// Only the first child of detail is examined, and this cast requires it to be an
			// Element.
			Element child = (Element) fault.detail.getChild(0);
			SoapFault detailedFault;
			Exception error = null;
			try {
				// The namespace and type name for this lookup are decoded at call time and passed
				// to GetExceptionDetail along with the first child.
				String namespace = decryptString("", 51673 - (android.os.Process.myPid() >> 22)).intern();
				long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
				SoapObject object = envelope.GetExceptionDetail(child, namespace,
						decryptString("", 6734 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern());
				// A null lookup means the detail is not of this type, and the original fault stays
				// the candidate.
				if (object != null) {
					wsFaultBean bean = new wsFaultBean();
					detailedFault = bean;
					bean.loadFromSoap(object, envelope);
				} else {
					detailedFault = result;
				}
			} catch (Exception ex) {
				error = ex;
				detailedFault = result;
			}
			// The second detail type is only tried when the first lookup succeeded.
			if (error == null) {
				try {
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					SoapObject object = envelope.GetExceptionDetail(child,
							decryptString("", 51673
									- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)).intern(),
							decryptString("", ExpandableListView.getPackedPositionChild(0L) + 40694).intern());
					// When found, a ParseException replaces whatever the first lookup chose.
					if (object != null) {
						ParseException parseException = new ParseException();
						parseException.loadFromSoap(object, envelope);
						int nextStep = primaryCounter + 63;
						secondaryCounter = nextStep % 128;
						int parity = nextStep % 2;
						detailedFault = parseException;
					}
				} catch (Exception ex) {
					error = ex;
				}
			}
			// Errors are only logged, under the envelope's TAG and only while logging is on. The
			// caller still receives a fault.
			if (error != null) {
				if (enableLogging) {
					Log.e(ExtendedSoapSerializationEnvelope.TAG,
							decryptString("", 10132 - ImageFormat.getBitsPerPixel(0)).intern(), error);
				}
			}
			// Copying detail, actor, code, string and version means a typed fault built from the
			// detail still carries the server's standard fault fields. When no typed fault was
			// found, the original fault receives its own values.
			detailedFault.detail = fault.detail;
			detailedFault.faultactor = fault.faultactor;
			detailedFault.faultcode = fault.faultcode;
			detailedFault.faultstring = fault.faultstring;
			detailedFault.version = fault.version;
			int nextStep = secondaryCounter + 105;
			primaryCounter = nextStep % 128;
			if (nextStep % 2 == 0) {
				int remainder = 3 % 3;
			}
			result = detailedFault;
		}
		int finalStep = primaryCounter + 3;
		secondaryCounter = finalStep % 128;
		if (finalStep % 2 != 0) {
			((FEAServicesServiceSoapBinding) null).superHashCode();
			throw null;
		}
		// In ksoap2, SoapFault extends IOException, so every result here is an Exception that
		// execute can throw.
		return result;
	}

	// Decodes an obfuscated string by XOR-ing each char with a position-dependent key.
	private static String decryptString(String str, int key) {
		// Uses the same scheme as decodeXor, but with stringKey. Char i is str[i] XOR (i times
		// key) XOR stringKey, narrowed to 16 bits, so the key argument affects every char except
		// the first. Example: with key 5, char 3 is XOR-ed with 15 as well as with stringKey.
		char[] toDecryptArray = (char[]) (str != null ? str.toCharArray() : str);
		String decrypted;
		// Shares XorDecoderState's lock, key and index with the decodeXor in
		// createUserWithoutPayment. Holding the lock keeps the two loops from overwriting each
		// other's index.
		synchronized (XorDecoderState.lock) {
			XorDecoderState.key = key;
			char[] revertedArray = new char[toDecryptArray.length];
			XorDecoderState.index = 0;
			while (XorDecoderState.index < toDecryptArray.length) {
				revertedArray[XorDecoderState.index] = (char) (int) (toDecryptArray[XorDecoderState.index]
						^ XorDecoderState.index * XorDecoderState.key
						^ FEAServicesServiceSoapBinding.stringKey);
				XorDecoderState.index++;
			}
			decrypted = new String(revertedArray);
		}
		return decrypted;
	}

	/**
	 * One implementation exists per remote operation. execute calls CreateSoapEnvelope once before
	 * sending and ProcessResult once afterwards, and only when the body is not a SoapFault.
	 */
	interface IWcfMethod {
		ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

		/**
		 * Receives the envelope and its bodyIn, and the value it returns becomes execute's result.
		 */
		Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception;
	}

	/**
	 * Returns Object's identity hash code for this instance, ignoring any override.
	 */
	private int superHashCode() {
		return super.hashCode();
	}
}
