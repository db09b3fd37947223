/*
 * Describes one license-service SOAP operation for the enclosing LicenseServiceSoap.
 * CreateSoapEnvelope builds the request from the auth code, license code and custom-fields update
 * captured at construction. ProcessResult then turns the response object into an Integer. The
 * envelope comes from the enclosing service's createEnvelope. Every namespace and name is produced
 * by decryptString, which holds XorStringDecoder's shared lock while it works. The static fields
 * belong to the class, so all instances share them.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.XorStringDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$17 implements LicenseServiceSoap.IWcfMethod {
    private static int stateCounter = 0;
    private static long decryptKey = -5311265493283951615L;
    private static int counter = 1;
    final /* synthetic */ String val$AuthCode;
    final /* synthetic */ String val$LicenseCode;
    final /* synthetic */ LicenseServiceSoap this$0;
    final /* synthetic */ mrjLicSeLicenseCustomFieldsUpdate val$CustomFieldsUpdate;

    /**
     * Arguments arrive in the order service, auth code, license code, update object and are only
     * stored here; nothing is built until CreateSoapEnvelope runs.
     */
    LicenseServiceSoap$17(LicenseServiceSoap licenseServiceSoap, String str, String str2, mrjLicSeLicenseCustomFieldsUpdate mrjliselicensecustomfieldsupdate) {
        this.this$0 = licenseServiceSoap;
        this.val$AuthCode = str;
        this.val$LicenseCode = str2;
        this.val$CustomFieldsUpdate = mrjliselicensecustomfieldsupdate;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int soap;
        int i;
        int i2 = 2 % 2;
        // One namespace string is decoded here and reused for the type mapping, the request
        // element and all three properties, so they always share the same namespace.
        String str = decryptString("", (ViewConfiguration.getFadingEdgeLength() >> 16) + 1).intern();
        ExtendedSoapSerializationEnvelope createEnvelope = this.this$0.createEnvelope();
        // Registers the custom-fields class under this namespace so the serializer can write the
        // third, non-string property as a complex object.
        createEnvelope.addMapping(str, decryptString("", 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern(), mrjLicSeLicenseCustomFieldsUpdate.class);
        SoapObject obj = new SoapObject(str, decryptString("", -TextUtils.indexOf("", '0', 0, 0)).intern());
        createEnvelope.setOutputSoapObject(obj);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        propertyInfo.name = decryptString("", TextUtils.indexOf("", "", 0, 0) + 1).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object obj2 = this.val$AuthCode;
        if (obj2 != null) {
            soap = stateCounter + 11;
            counter = soap % 128;
            if (soap % 2 == 0) {
                int i3 = 17 / 0;
            }
        } else {
            // A null auth code is sent as the SoapPrimitive.NullSkip marker instead of a Java
            // null; the license code and the update object below get the same replacement.
            obj2 = SoapPrimitive.NullSkip;
            soap = stateCounter + 81;
            counter = soap % 128;
            i = soap % 2;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        propertyInfo.name = decryptString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        obj2 = this.val$LicenseCode;
        if (obj2 == null) {
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        propertyInfo.name = decryptString("", zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)).intern();
        // The declared type of this property is the update class rather than STRING_CLASS,
        // matching the mapping registered above.
        Class class_ = mrjLicSeLicenseCustomFieldsUpdate.class;
        propertyInfo.type = class_;
        obj2 = this.val$CustomFieldsUpdate;
        if (obj2 == null) {
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        return createEnvelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int i0 = 2 % 2;
        int i1 = counter + 21;
        stateCounter = i1 % 128;
        int i3 = i1 % 2;
        // Reads one named property from the response; the cast assumes the response body is a
        // SoapObject and throws ClassCastException otherwise.
        obj = ((SoapObject) obj).getProperty(decryptString("", Color.blue(0) + 1).intern());
        if (obj instanceof SoapPrimitive) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            int i = counter + 17;
            stateCounter = i % 128;
            int i4 = i % 2;
            // A primitive is parsed from its text, so "42" gives 42; non-numeric text raises
            // NumberFormatException to the caller.
            return Integer.parseInt(soapPrimitive.toString());
        } else if (obj == null) {
            return null;
        } else {
            int i2 = counter;
            int i5 = i2 + 41;
            stateCounter = i5 % 128;
            if (i5 % 2 != 0) {
                boolean z = obj instanceof Integer;
                throw null;
            }
            // Any other non-null value is returned only if it already is an Integer; anything else
            // yields null, just as a missing property does.
            if (!(obj instanceof Integer)) {
                return null;
            }
            i2 += 39;
            stateCounter = i2 % 128;
            i2 %= 2;
            return (Integer) obj;
        }
    }

    // Decodes an obfuscated string constant with this class's key.
    private static String decryptString(String str, int i) {
        // A null input is passed on as a null array; XorStringDecoder.expand takes the key, the
        // chars and the second argument and returns the working buffer.
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // The loop runs on XorStringDecoder's static index and offset fields, so holding the lock
        // keeps concurrent decodes that share them from interfering.
        synchronized (XorStringDecoder.lock) {
            char[] decoded = XorStringDecoder.expand(decryptKey, chars, i);
            XorStringDecoder.index = 4;
            while (XorStringDecoder.index < decoded.length) {
                XorStringDecoder.offset = XorStringDecoder.index - 4;
                // Each char from position 4 on is XORed with one of the first four chars and with
                // offset times the key, keeping only the low 16 bits; at index 6 the offset is 2,
                // so it mixes with decoded[2] and the low bits of 2*key.
                decoded[XorStringDecoder.index] = (char) (int) (decoded[XorStringDecoder.index]
                        ^ decoded[XorStringDecoder.index % 4]
                        ^ XorStringDecoder.offset * decryptKey);
                XorStringDecoder.index++;
            }
            // The first four chars only serve as the rolling mask and are dropped from the result.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
