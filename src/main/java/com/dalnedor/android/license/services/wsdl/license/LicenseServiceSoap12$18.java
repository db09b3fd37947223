/*
 * Builds a SOAP request with authCode and licenseCode and passes the reply to the service's
 * getResult, which maps it onto an mrjLicSeLicenseRowData. Names come from decode, which XORs each
 * char with its index times a caller-chosen step and with the static long key. The step alone
 * decides how the same encoded text turns out. The static state and counter fields are shared
 * across instances and are stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.XorKeyDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$18
        implements LicenseServiceSoap12.IWcfMethod {
    private static int state = 1;
    /**
     * Key XORed into every decoded char. Only its low 16 bits survive the cast to char.
     */
    private static long key = 3205769624199808501L;
    private static int counter;
    final LicenseServiceSoap12 service;
    final String authCode;
    final String licenseCode;

    LicenseServiceSoap12$18(LicenseServiceSoap12 service,
                            String authCode, String licenseCode) {
        this.service = service;
        this.authCode = authCode;
        this.licenseCode = licenseCode;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // View.resolveSize(0, 0) is 0 in UNSPECIFIED mode, so this step is 7109. The namespace
        // decodes below also land on 7109: 7108 minus getPackedPositionChild(0L) (which is -1),
        // and 7109 minus Color.green(0) (which is 0).
        SoapObject soapObject = new SoapObject(decode("", View.resolveSize(0, 0) + 7109).intern(),
                decode("", 15991 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", 7108 - ExpandableListView.getPackedPositionChild(0L)).intern();
        // AndroidCharacter.getMirror('0') returns '0' (48) because a digit has no mirror form, so
        // the step is 40693.
        propertyInfo.name = decode("", 40741 - AndroidCharacter.getMirror('0')).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        // A null argument becomes NullSkip and is left out of the request.
        if (value == null) {
            value = SoapPrimitive.NullSkip;
            int next = counter + 53;
            state = next % 128;
            int parity = next % 2;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", 7109 - Color.green(0)).intern();
        propertyInfo.name = decode("", 54850 - ExpandableListView.getPackedPositionChild(0L)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.licenseCode;
        if (value == null) {
            value = SoapPrimitive.NullSkip;
            int next = counter + 51;
            state = next % 128;
            int parity = next % 2;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        // Both branches use the same service and differ only in the decode step.
        // getPackedPositionType returns 0 for both 1L and 0L because neither sets the top type
        // bit, so the step is 32402 or 17159.
        int next = state + 37;
        counter = next % 128;
        LicenseServiceSoap12 soap;
        int step;
        if (next % 2 != 0) {
            soap = this.service;
            step = 32402 - ExpandableListView.getPackedPositionType(1L);
        } else {
            soap = this.service;
            step = 17159 - ExpandableListView.getPackedPositionType(0L);
        }
        // getResult builds the typed object from the reply, using the decoded name and the target
        // class. The cast throws ClassCastException if a different type comes back.
        return (mrjLicSeLicenseRowData) soap.getResult(mrjLicSeLicenseRowData.class, result, decode("", step).intern(), envelope);
    }

    // Decodes an encoded string constant.
    private static String decode(String encoded, int step) {
        // A null encoded string leaves chars null, and the first read of chars.length then throws
        // NullPointerException.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // XorKeyDecoder.step and index are static fields used by every caller, so the loop runs
        // under XorKeyDecoder.lock.
        synchronized (XorKeyDecoder.lock) {
            XorKeyDecoder.step = step;
            char[] out = new char[chars.length];
            XorKeyDecoder.index = 0;
            while (XorKeyDecoder.index < chars.length) {
                // Multiplication binds tighter than XOR, so each char becomes chars[i] ^ (i *
                // step) ^ key, cut to 16 bits. With step 7109, the char at index 2 is XORed with
                // 14218 and with key. XOR undoes itself, so running the output through again with
                // the same step restores the input.
                out[XorKeyDecoder.index] = ((char) (chars[XorKeyDecoder.index] ^ XorKeyDecoder.index * XorKeyDecoder.step ^ key));
                XorKeyDecoder.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }
}
