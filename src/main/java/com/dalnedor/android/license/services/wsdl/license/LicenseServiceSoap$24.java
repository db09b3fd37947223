/*
 * Describes the license-service SOAP operation that submits a license row together with an auth
 * code and an encrypt flag, and returns the server's reply as a String. CreateSoapEnvelope
 * registers the row class for the shared namespace, builds the request with those three properties
 * and returns the envelope. ProcessResult then reads one named property from the response. Names
 * come from decryptString, the same XOR decode as in the custom-fields operation but with this
 * class's own key.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.XorStringDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$24 implements LicenseServiceSoap.IWcfMethod {
    private static int stateFlag = 1;
    private static int stateCounter = 0;
    private static long decryptKey = 4888015913207440177L;
    final /* synthetic */ String val$AuthCode;
    final /* synthetic */ Boolean val$Encrypt;
    final /* synthetic */ mrjLicSeLicenseRowData val$LicenseRowData;
    final /* synthetic */ LicenseServiceSoap this$0;

    /**
     * Arguments are stored in the order auth code, row data, encrypt flag, which is also the order
     * the properties are added to the request.
     */
    LicenseServiceSoap$24(LicenseServiceSoap licenseServiceSoap, String str, mrjLicSeLicenseRowData mrjliselicenserowdata, Boolean bool) {
        this.this$0 = licenseServiceSoap;
        this.val$AuthCode = str;
        this.val$LicenseRowData = mrjliselicenserowdata;
        this.val$Encrypt = bool;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int rotation;
        int i2 = 2 % 2;
        String str = decryptString("", TextUtils.getTrimmedLength("") + 1).intern();
        ExtendedSoapSerializationEnvelope createEnvelope = this.this$0.createEnvelope();
        // The mapping lets the serializer write mrjLicSeLicenseRowData as a complex type under the
        // shared namespace.
        createEnvelope.addMapping(str, decryptString("", 1 - Gravity.getAbsoluteGravity(0, 0)).intern(), mrjLicSeLicenseRowData.class);
        SoapObject obj = new SoapObject(str, decryptString("", (ViewConfiguration.getEdgeSlop() >> 16) + 1).intern());
        createEnvelope.setOutputSoapObject(obj);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        propertyInfo.name = decryptString("", Color.argb(0, 0, 0, 0) + 1).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object obj2 = this.val$AuthCode;
        if (obj2 != null) {
            int current = stateCounter;
            rotation = current + 75;
            stateFlag = rotation % 128;
            if (rotation % 2 == 0) {
                throw null;
            }
            current += 21;
            stateFlag = current % 128;
            int i3 = current % 2;
        } else {
            // A null auth code, and below a null row object, becomes SoapPrimitive.NullSkip.
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        float complexToFloat = TypedValue.complexToFloat(0);
        propertyInfo.name = decryptString("", 1 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))).intern();
        propertyInfo.type = mrjLicSeLicenseRowData.class;
        obj2 = this.val$LicenseRowData;
        if (obj2 == null) {
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        long uptimeMillis = SystemClock.uptimeMillis();
        propertyInfo.name = decryptString("", uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)).intern();
        // The encrypt flag is typed as BOOLEAN_CLASS and set as given, so a null flag is not
        // replaced by the marker.
        propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
        propertyInfo.setValue(this.val$Encrypt);
        obj.addProperty(propertyInfo);
        return createEnvelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int rotationDegrees = 2 % 2;
        // The cast assumes the response is a SoapObject; the lookup returns whatever the named
        // property holds.
        obj = ((SoapObject) obj).getProperty(decryptString("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern());
        // A primitive is returned in its text form, so a numeric or boolean reply arrives as a
        // string such as "true".
        if (obj instanceof SoapPrimitive) {
            SoapPrimitive soapPrimitive = (SoapPrimitive) obj;
            rotationDegrees = stateCounter + 37;
            stateFlag = rotationDegrees % 128;
            String soapPrimitive2;
            if (rotationDegrees % 2 == 0) {
                soapPrimitive2 = soapPrimitive.toString();
                int i = 31 / 0;
            } else {
                soapPrimitive2 = soapPrimitive.toString();
            }
            return soapPrimitive2;
        } else if (obj == null) {
            return null;
        } else {
            int i2 = stateFlag;
            int i5 = i2 + 103;
            stateCounter = i5 % 128;
            int i6 = i5 % 2;
            // A non-null value that is neither a SoapPrimitive nor a String maps to null, the same
            // as a missing property.
            if (!(obj instanceof String)) {
                return null;
            }
            int i3 = i2 + 1;
            stateCounter = i3 % 128;
            int i4 = i3 % 2;
            return (String) obj;
        }
    }

    // Decodes an obfuscated string constant with this class's key.
    private static String decryptString(String str, int i) {
        char[] chars = str != null ? str.toCharArray() : null;
        String result;
        // Same decode loop as in the custom-fields operation; the lock guards XorStringDecoder's
        // shared index and offset fields while they are in use.
        synchronized (XorStringDecoder.lock) {
            char[] decoded = XorStringDecoder.expand(decryptKey, chars, i);
            XorStringDecoder.index = 4;
            while (XorStringDecoder.index < decoded.length) {
                XorStringDecoder.offset = XorStringDecoder.index - 4;
                decoded[XorStringDecoder.index] = (char) (int) (decoded[XorStringDecoder.index]
                        ^ decoded[XorStringDecoder.index % 4]
                        ^ XorStringDecoder.offset * decryptKey);
                XorStringDecoder.index++;
            }
            // The result length is the decoded buffer minus its four leading mask chars.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
