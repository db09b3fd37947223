/*
 * Builds and parses one SOAP call for the license service. CreateSoapEnvelope asks the owning
 * LicenseServiceSoap for an envelope and registers a mapping for mrjLicSeLicenseRowData. It then
 * fills the outgoing SoapObject with two properties: the auth code as a string and the row-data
 * object. ProcessResult reads one named property of the reply and turns it into an Integer. Every
 * namespace and name is produced at run time by the private decode helper, and the static counters
 * are shared by all instances without synchronization.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.XorCipherState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$10 implements LicenseServiceSoap.IWcfMethod {
    // Opaque-predicate counters; they never change the outcome of a normal call.
    private static int flowState = 1;
    private static long decodeKey = -4338509592766455818L;
    private static int flowSeed;
    final LicenseServiceSoap licenseService;
    final String authCode;
    final mrjLicSeLicenseRowData licenseData;

    /**
     * Only stores the three values for the later CreateSoapEnvelope call; nulls are accepted here
     * because that method substitutes SoapPrimitive.NullSkip for them.
     */
    LicenseServiceSoap$10(LicenseServiceSoap licenseServiceSoap, String str, mrjLicSeLicenseRowData mrjlicselicenserowdata) {
        this.licenseService = licenseServiceSoap;
        this.authCode = str;
        this.licenseData = mrjlicselicenserowdata;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        if (2 % 2 == 0) {
        }
        ExtendedSoapSerializationEnvelope createEnvelope = this.licenseService.createEnvelope();
        String intern = decode("", ExpandableListView.getPackedPositionGroup(0L)).intern();
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // Registers mrjLicSeLicenseRowData under a decoded namespace and name, so the serializer
        // can write the complex property added below and read it back.
        createEnvelope.addMapping(intern, decode("", packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1).intern(), mrjLicSeLicenseRowData.class);
        SoapObject soapObject = new SoapObject(decode("", TextUtils.indexOf("", '0', 0, 0) + 1).intern(), decode("", ViewConfiguration.getTapTimeout() >> 16).intern());
        createEnvelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern();
        propertyInfo.name = decode("", KeyEvent.getDeadChar(0, 0)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object obj = this.authCode;
        // A null auth code becomes the SoapPrimitive.NullSkip marker instead of a plain null
        // value.
        if (obj == null) {
            obj = SoapPrimitive.NullSkip;
        } else {
            // Counter update only: flowState becomes (flowSeed + 17) % 128, for example flowSeed 0
            // gives 17, and the parity result is unused.
            int i1 = flowSeed + 17;
            flowState = i1 % 128;
            int i2 = i1 % 2;
        }
        propertyInfo.setValue(obj);
        soapObject.addProperty(propertyInfo);
        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.namespace = decode("", View.MeasureSpec.getSize(0)).intern();
        propertyInfo2.name = decode("", Color.green(0)).intern();
        // The property type is the same class mapped at the top of the method, which ties this
        // value to that mapping.
        propertyInfo2.type = mrjLicSeLicenseRowData.class;
        Object obj2 = this.licenseData;
        if (obj2 != null) {
            int i1 = flowSeed + 9;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                ((LicenseServiceSoap$10) null).superHashCode();
                throw null;
            }
        } else {
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo2.setValue(obj2);
        soapObject.addProperty(propertyInfo2);
        return createEnvelope;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        if (2 % 2 == 0) {
        }
        // The response object must be a SoapObject, otherwise the cast throws ClassCastException
        // to the caller.
        SoapObject soapObject = (SoapObject) obj;
        Object property = soapObject.getProperty(decode("", View.MeasureSpec.getSize(0)).intern());
        // Primitive text is parsed as a decimal int, so "42" yields 42, while non-numeric text
        // throws NumberFormatException out of ProcessResult.
        if (property instanceof SoapPrimitive) {
            int i1 = flowSeed + 91;
            flowState = i1 % 128;
            if (i1 % 2 == 0) {
                Integer.valueOf(Integer.parseInt(((SoapPrimitive) property).toString()));
                ((LicenseServiceSoap$10) null).superHashCode();
                throw null;
            }
            return Integer.valueOf(Integer.parseInt(((SoapPrimitive) property).toString()));
        }
        // An Integer property is returned unchanged; a missing property or any other type falls
        // through to null.
        if (property != null && property instanceof Integer) {
            int i1 = flowState + 105;
            flowSeed = i1 % 128;
            int i2 = i1 % 2;
            return (Integer) property;
        }
        return null;
    }

    // Decodes an obfuscated string: the first four chars seed a rolling XOR over the rest.
    private static String decode(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // The loop counters live in static fields of XorCipherState, so holding its lock keeps
        // concurrent decodes from overwriting each other's index and offset.
        synchronized (XorCipherState.lock) {
            char[] cArr2 = XorCipherState.prepare(decodeKey, cArr, i);
            // The first four chars act as the seed and are skipped. Each later char at position p
            // is XORed with seed char p % 4 and with (p - 4) * decodeKey truncated to 16 bits. For
            // example, p = 5 uses seed char 1 and 1 * decodeKey.
            XorCipherState.index = 4;
            while (XorCipherState.index < cArr2.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                cArr2[XorCipherState.index] = (char) (int) (cArr2[XorCipherState.index]
                        ^ cArr2[XorCipherState.index % 4] ^ XorCipherState.offset * decodeKey);
                XorCipherState.index++;
            }
            // The four seed chars are dropped from the result, so prepare must return at least
            // four chars or the String constructor throws.
            result = new String(cArr2, 4, cArr2.length - 4);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
