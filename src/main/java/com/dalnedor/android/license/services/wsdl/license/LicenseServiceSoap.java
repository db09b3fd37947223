/*
 * Calls the license SOAP service at url. Each call builds a new HTTP or HTTPS transport and a SOAP
 * 1.1 envelope, sends the request that an IWcfMethod builds, and throws a returned SOAP fault as
 * an exception. Otherwise the same IWcfMethod reads the typed result from the response. Call
 * serves the methods whose request is a flat list of named parameters and whose result is the
 * METHODResult element. Each public method casts the result to its return type and uses the method
 * name as the SOAP action.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpTransportSE;
import com.dalnedor.com.easywsdl.exksoap2.transport.AdvancedHttpsTransportSE;
import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;
import com.dalnedor.org.ksoap2.transport.Transport;
import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The SOAP 1.1 binding of the license service. The calls with a request class of their own
 * (LicenseServiceSoap$N) use it; the others are built by {@link Call}. The service namespace is not
 * in the sources, so requests go without one.
 */
public class LicenseServiceSoap {

    String url;
    /**
     * In milliseconds, so 60 seconds, given to every transport.
     */
    int timeOut = 60000;
    /**
     * Sent with every call. Nothing in this class adds to it.
     */
    private final List<HeaderProperty> httpHeaders = new ArrayList<>();
    /**
     * Sets the transport's debug flag and the envelope's logging. Both flags start false, and
     * createClassesForAny goes to each new envelope.
     */
    private boolean enableLogging;
    private boolean createClassesForAny;

    public LicenseServiceSoap(String url) {
        this.url = url;
    }

    /**
     * An https address is split into host, port and path, with the query joined back by '?'. An
     * address without a port goes to 443. Any other scheme passes the whole address to the HTTP
     * transport. Any exception while parsing returns null.
     */
    public Transport createTransport() {
        try {
            URI uri = new URI(url);
            if ("https".equalsIgnoreCase(uri.getScheme())) {
                String path = uri.getQuery() == null ? uri.getPath() : uri.getPath() + "?" + uri.getQuery();
                return new AdvancedHttpsTransportSE(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : 443, path, timeOut);
            }
            return new AdvancedHttpTransportSE(url, timeOut);
        } catch (Exception e) {
            return null;
        }
    }

    protected ExtendedSoapSerializationEnvelope createEnvelope() {
        ExtendedSoapSerializationEnvelope envelope = new ExtendedSoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setEnableLogging(enableLogging);
        envelope.setCreateClassesForAny(createClassesForAny);
        return envelope;
    }

    /**
     * A primitive result counts only when its own name is the expected one. An object result gives
     * its property of that name (null when that property is null), or the object itself when its
     * own name matches. Anything else gives null. For IsOnLine the expected name is
     * IsOnLineResult.
     */
    Object getResult(Class type, Object retObj, String name, ExtendedSoapSerializationEnvelope envelope) throws Exception {
        if (retObj instanceof SoapPrimitive) {
            return ((SoapPrimitive) retObj).getName().equals(name) ? envelope.get(retObj, type, false) : null;
        }
        if (retObj instanceof SoapObject) {
            SoapObject object = (SoapObject) retObj;
            if (object.hasProperty(name)) {
                Object property = object.getProperty(name);
                return property == null ? null : envelope.get(property, type, false);
            }
            if (object.getName().equals(name)) {
                return envelope.get(retObj, type, false);
            }
        }
        return null;
    }

    /**
     * A new transport per call means no connection state is kept between calls. The HTTPS and HTTP
     * transports are called the same way, with the shared headers.
     */
    protected Object execute(IWcfMethod wcfMethod, String soapAction) throws Exception {
        Transport transport = createTransport();
        transport.debug = enableLogging;
        ExtendedSoapSerializationEnvelope envelope = wcfMethod.CreateSoapEnvelope();
        if (transport instanceof AdvancedHttpsTransportSE) {
            ((AdvancedHttpsTransportSE) transport).call(soapAction, envelope, httpHeaders, null, null);
        } else {
            ((AdvancedHttpTransportSE) transport).call(soapAction, envelope, httpHeaders, null, null);
        }
        // A fault body is thrown before the result is read, so ProcessResult only ever sees normal
        // responses.
        if (envelope.bodyIn instanceof SoapFault) {
            throw (SoapFault) envelope.bodyIn;
        }
        return wcfMethod.ProcessResult(envelope, envelope.bodyIn);
    }

    /** A request of the named method with its parameters (name, value pairs); the result is read from METHODResult */
    class Call implements IWcfMethod {
        private final String method;
        private final Class resultType;
        /**
         * Names and values alternate, so the length must be even: a name at each even index and
         * its value right after it.
         */
        private final Object[] parameters;

        Call(String method, Class resultType, Object... parameters) {
            this.method = method;
            this.resultType = resultType;
            this.parameters = parameters;
        }

        @Override
        public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
            ExtendedSoapSerializationEnvelope envelope = createEnvelope();
            // The request element has an empty namespace and the method name as its name.
            SoapObject request = new SoapObject("", method);
            for (int i = 0; i < parameters.length; i += 2) {
                Object value = parameters[i + 1];
                PropertyInfo property = new PropertyInfo();
                property.name = (String) parameters[i];
                // A null value is typed as a string and sent as SoapPrimitive.NullSkip, so its
                // element is skipped. A Date is sent as the text from the envelope's date
                // converter. Any other value goes as it is, typed by its class.
                property.type = value == null ? PropertyInfo.STRING_CLASS : value.getClass();
                // Registering the row class under the parameter name lets the envelope serialize
                // the certificate row.
                if (value instanceof mrjLicSeUserCertificatesRowData) {
                    envelope.addMapping("", property.name, mrjLicSeUserCertificatesRowData.class);
                }
                property.setValue(value == null ? SoapPrimitive.NullSkip : value instanceof Date
                        ? ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime((Date) value) : value);
                request.addProperty(property);
            }
            envelope.setOutputSoapObject(request);
            return envelope;
        }

        @Override
        public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception {
            // For UserCertificatesWriter the result is read from the UserCertificatesWriterResult
            // element.
            return getResult(resultType, result, method + "Result", envelope);
        }
    }

    public Boolean IsOnLine() throws Exception {
        return (Boolean) execute(new Call("IsOnLine", Boolean.class), "IsOnLine");
    }

    public Integer LicenseCheckPromoCode(String authCode, String promoCode, String brandPrefix, String productPrefix) throws Exception {
        return (Integer) execute(new LicenseServiceSoap$13(this, authCode, promoCode, brandPrefix, productPrefix), "LicenseCheckPromoCode");
    }

    public mrjLicSeLicenseRowData LicenseCtorPrefix(String authCode, String brandPrefix, String productPrefix) throws Exception {
        return (mrjLicSeLicenseRowData) execute(new LicenseServiceSoap$19(this, authCode, brandPrefix, productPrefix), "LicenseCtorPrefix");
    }

    public Integer LicenseWriter(String authCode, mrjLicSeLicenseRowData licenseData) throws Exception {
        return (Integer) execute(new LicenseServiceSoap$10(this, authCode, licenseData), "LicenseWriter");
    }

    public Integer LicenseWriterUpdateLastVersion(String authCode, String licenseCode, Integer lastVerMajor, Integer lastVerMinor,
                                                  Integer lastVerBuild, String platFormName) throws Exception {
        return (Integer) execute(new LicenseServiceSoap$15(this, authCode, licenseCode, lastVerMajor, lastVerMinor, lastVerBuild,
                platFormName), "LicenseWriterUpdateLastVersion");
    }

    public mrjLicSeLicenseRowData LicenseReaderFromHardwarePrefix(String authCode, String brandPrefix, String productPrefix,
                                                                  String machineID) throws Exception {
        // Call sends parameter names exactly as given, so they must match the service's element
        // names.
        return (mrjLicSeLicenseRowData) execute(new Call("LicenseReaderFromHardwarePrefix", mrjLicSeLicenseRowData.class,
                "authCode", authCode, "brandPrefix", brandPrefix, "productPrefix", productPrefix, "machineID", machineID),
                "LicenseReaderFromHardwarePrefix");
    }

    public mrjLicSeUserCertificatesRowData UserCertificatesCtorPrefix(String authCode, String brandPrefix, String productPrefix)
            throws Exception {
        return (mrjLicSeUserCertificatesRowData) execute(new Call("UserCertificatesCtorPrefix", mrjLicSeUserCertificatesRowData.class,
                "authCode", authCode, "brandPrefix", brandPrefix, "productPrefix", productPrefix), "UserCertificatesCtorPrefix");
    }

    public mrjLicSeUserCertificatesRowData UserCertificatesReader(String authCode, String key, String brandPrefix, String productPrefix)
            throws Exception {
        return (mrjLicSeUserCertificatesRowData) execute(new Call("UserCertificatesReader", mrjLicSeUserCertificatesRowData.class,
                "authCode", authCode, "key", key, "brandPrefix", brandPrefix, "productPrefix", productPrefix), "UserCertificatesReader");
    }

    public Integer UserCertificatesWriter(String authCode, mrjLicSeUserCertificatesRowData userCertificatesData) throws Exception {
        return (Integer) execute(new Call("UserCertificatesWriter", Integer.class, "authCode", authCode,
                "userCertificatesData", userCertificatesData), "UserCertificatesWriter");
    }

    public Integer UserCertificatesErase(String authCode, mrjLicSeUserCertificatesRowData userCertificatesData) throws Exception {
        return (Integer) execute(new Call("UserCertificatesErase", Integer.class, "authCode", authCode,
                "userCertificatesData", userCertificatesData), "UserCertificatesErase");
    }

    public String CertificateReader(String authCode, String licenseCode) throws Exception {
        return (String) execute(new Call("CertificateReader", String.class, "authCode", authCode, "licenseCode", licenseCode),
                "CertificateReader");
    }

    public Integer LicenseWriterUpdateUserNote(String authCode, String licenseCode, String userNote) throws Exception {
        return (Integer) execute(new Call("LicenseWriterUpdateUserNote", Integer.class, "authCode", authCode,
                "licenseCode", licenseCode, "userNote", userNote), "LicenseWriterUpdateUserNote");
    }

    public Integer LicenseWriterUpdateMachineID(String authCode, String licenseCode, String machineID) throws Exception {
        return (Integer) execute(new Call("LicenseWriterUpdateMachineID", Integer.class, "authCode", authCode,
                "licenseCode", licenseCode, "machineID", machineID), "LicenseWriterUpdateMachineID");
    }

    public Integer LicenseSubscriptionRenewal(String authCode, String licenseCode, String orderID, Date dateStart, Date dateEnd)
            throws Exception {
        // The two dates go out as text through the envelope's date converter.
        return (Integer) execute(new Call("LicenseSubscriptionRenewal", Integer.class, "authCode", authCode, "licenseCode", licenseCode,
                "orderID", orderID, "dateStart", dateStart, "dateEnd", dateEnd), "LicenseSubscriptionRenewal");
    }

    /**
     * CreateSoapEnvelope runs before the request is sent. ProcessResult runs after a response that
     * is not a fault.
     */
    interface IWcfMethod {
        ExtendedSoapSerializationEnvelope CreateSoapEnvelope() throws Exception;

        Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result) throws Exception;
    }
}
