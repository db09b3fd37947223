/*
 * Builds and parses one license-service SOAP call that takes an auth code and a package-row value.
 * CreateSoapEnvelope adds two string properties to a SoapObject in the service's envelope.
 * ProcessResult passes the reply to the service's getResult, which maps it onto
 * mrjLicSePackageRowData. Every namespace and name comes from decode, which XORs each character
 * with decodeKey and a position-scaled step under XorDecoderState's lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.XorDecoderState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$28 implements LicenseServiceSoap.IWcfMethod {
    /**
     * XORed into every decoded character, so changing it changes every name this class produces.
     */
    private static long decodeKey = 8327372178605073701L;
    private static int guardValue;
    private static int guard = 1;
    final String authCode;
    final String packageRowGC;
    final LicenseServiceSoap service;

    /**
     * Stores the arguments unchecked; nulls are handled per property in CreateSoapEnvelope.
     */
    LicenseServiceSoap$28(LicenseServiceSoap service, String authCode, String packageRowGC) {
        this.service = service;
        this.authCode = authCode;
        this.packageRowGC = packageRowGC;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope createEnvelope = this.service.createEnvelope();
        // The namespace step is 47237 here and in both property namespaces:
        // resolveSizeAndState(0,0,0) returns 0, and lastIndexOf on an empty range returns -1,
        // giving -1 + 47238. So all three decode calls take the same arguments.
        SoapObject soapObject = new SoapObject(decode("", 47237 - View.resolveSizeAndState(0, 0, 0)).intern(), decode("", 14929 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        createEnvelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 47238).intern();
        propertyInfo.name = decode("", 39749 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object authValue = this.authCode;
        int counter;
        // A null auth code becomes SoapPrimitive.NullSkip; the counter update on either branch
        // does not affect the value that is set.
        if (authValue != null) {
            counter = guard + 55;
            guardValue = counter % 128;
        } else {
            authValue = SoapPrimitive.NullSkip;
            counter = guardValue + 47;
            guard = counter % 128;
        }
        int parity = counter % 2;
        propertyInfo.setValue(authValue);
        soapObject.addProperty(propertyInfo);
        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.namespace = decode("", View.resolveSizeAndState(0, 0, 0) + 47237).intern();
        propertyInfo2.name = decode("", View.resolveSize(0, 0) + 5623).intern();
        propertyInfo2.type = PropertyInfo.STRING_CLASS;
        // Unlike the auth code, packageRowGC is set as given, even when null.
        propertyInfo2.setValue(this.packageRowGC);
        soapObject.addProperty(propertyInfo2);
        return createEnvelope;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int i = 2 % 2;
        int counter = guardValue + 119;
        guard = counter % 128;
        LicenseServiceSoap soap;
        String resultName;
        if (counter % 2 == 0) {
            soap = this.service;
            resultName = decode("", 25913 / View.MeasureSpec.getMode(0));
        } else {
            soap = this.service;
            resultName = decode("", 31307 - View.MeasureSpec.getMode(0));
        }
        // The cast succeeds only if getResult returns an mrjLicSePackageRowData or null; any other
        // type throws ClassCastException.
        return (mrjLicSePackageRowData) soap.getResult(mrjLicSePackageRowData.class, obj, resultName.intern(), extendedSoapSerializationEnvelope);
    }

    // Decodes an obfuscated string constant with the class key and the given step.
    private static String decode(String str, int step) {
        // str must not be null, because charArray.length is read below without a guard.
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        // step and index are static fields of XorDecoderState, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        synchronized (XorDecoderState.lock) {
            XorDecoderState.step = step;
            char[] buffer = new char[charArray.length];
            XorDecoderState.index = 0;
            while (XorDecoderState.index < charArray.length) {
                // Each char is XORed with index times step and with decodeKey, keeping the low 16
                // bits. With step 3, index 0 is XORed with the key alone, and index 2 with 6 and
                // the key.
                buffer[XorDecoderState.index] = (char) (int) (charArray[XorDecoderState.index]
                        ^ XorDecoderState.index * XorDecoderState.step ^ decodeKey);
                XorDecoderState.index++;
            }
            result = new String(buffer);
        }
        return result;
    }
}
