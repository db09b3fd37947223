/*
 * Builds a SOAP request with authCode and a complex mrjLicSeUserCertificatesRowData argument, and
 * turns the reply into an Integer. A type mapping is registered first so the envelope can
 * serialize the complex argument. Names come from decode, a sixteen-round Feistel pass over packed
 * int data under FeistelDecoder.lock. The static state and counter fields are shared across
 * instances and are stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.FeistelDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$33
        implements LicenseServiceSoap12.IWcfMethod {
    private static int state = 1;
    private static int counter;
    /**
     * Round keys for decode. Each call works on a clone, so the shared array stays as it is.
     */
    private static int[] keys = {};
    final LicenseServiceSoap12 service;
    final String authCode;
    final mrjLicSeUserCertificatesRowData userCertificatesData;

    LicenseServiceSoap12$33(LicenseServiceSoap12 service,
                            String authCode, mrjLicSeUserCertificatesRowData userCertificatesData) {
        this.service = service;
        this.authCode = authCode;
        this.userCertificatesData = userCertificatesData;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // Decoded once and reused as the namespace of the type mapping. getMaximumFlingVelocity()
        // >> 16 is 0, so the length is 13.
        String str = decode(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        // addMapping ties a namespace and type name to the class, so that userCertificatesData can
        // be written as a structured element. It must be registered before the envelope is
        // serialized. complexToFloat(0) is 0.0, so the length is 20.
        envelope.addMapping(str, decode(new int[]{}, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 20).intern(), mrjLicSeUserCertificatesRowData.class);
        // axisFromString("") is -1 and getSize(0) is 0, so the lengths are 13 and 22.
        SoapObject soapObject = new SoapObject(decode(new int[]{}, MotionEvent.axisFromString("") + 14).intern(),
                decode(new int[]{}, View.MeasureSpec.getSize(0) + 22).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode(new int[]{}, Color.alpha(0) + 13).intern();
        propertyInfo.name = decode(new int[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 8).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        if (value != null) {
            int next = state + 113;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        // The static getTouchSlop() is small enough that shifting it right by 8 gives 0, so the
        // length is 13.
        propertyInfo.namespace = decode(new int[]{}, 13 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        propertyInfo.name = decode(new int[]{}, (ViewConfiguration.getLongPressTimeout() >> 16) + 20).intern();
        // The property type is the mapped class itself, matching the mapping registered above.
        propertyInfo.type = mrjLicSeUserCertificatesRowData.class;
        value = this.userCertificatesData;
        // A null certificates object becomes NullSkip and is left out.
        if (value != null) {
            int next = state + 107;
            counter = next % 128;
            int parity = next % 2;
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        int last = counter + 41;
        state = last % 128;
        if (last % 2 == 0) {
            int trap = 86 / 0;
        }
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        int next = state + 115;
        counter = next % 128;
        if (next % 2 != 0) {
            result = ((SoapObject) result).getProperty(decode(new int[]{}, 72 >>> TextUtils.indexOf("", 'Y', 1, 1)).intern());
            if ((result instanceof SoapPrimitive)) {
                return Integer.parseInt(((SoapPrimitive) result).toString());
            }
        } else {
            // indexOf finds nothing in an empty string and returns -1, so the name length here is
            // 28. Primitive text is parsed with Integer.parseInt, which throws
            // NumberFormatException on non-numeric text.
            result = ((SoapObject) result).getProperty(decode(new int[]{}, 27 - TextUtils.indexOf("", '0', 0, 0)).intern());
            if ((result instanceof SoapPrimitive)) return Integer.parseInt(((SoapPrimitive) result).toString());
        }
        // An object that is already an Integer is returned. A missing property or any other type
        // gives null.
        if (result != null && result instanceof Integer) {
            int after = counter + 95;
            state = after % 128;
            int parity = after % 2;
            return (Integer) result;
        }
        return null;
    }

    // Decodes an encoded string constant.
    private static String decode(int[] data, int length) {
        String decoded;
        synchronized (FeistelDecoder.lock) {
            char[] block = new char[4];
            // Two ints per block become four chars, so data needs an even length.
            char[] out = new char[data.length << 1];
            int[] roundKeys = (int[]) keys.clone();
            FeistelDecoder.index = 0;
            while (FeistelDecoder.index < data.length) {
                block[0] = ((char) (data[FeistelDecoder.index] >> 16));
                block[1] = ((char) data[FeistelDecoder.index]);
                block[2] = ((char) (data[(FeistelDecoder.index + 1)] >> 16));
                block[3] = ((char) data[(FeistelDecoder.index + 1)]);
                FeistelDecoder.left = ((block[0] << 16) + block[1]);
                FeistelDecoder.right = ((block[2] << 16) + block[3]);
                // permuteKeys runs on the cloned keys before and after each block.
                FeistelDecoder.permuteKeys(roundKeys);
                int i = 0;
                // Sixteen rounds of XOR with a round key, mixing by the round function, and
                // swapping the halves. Keys 16 and 17 are used afterwards, so at least 18 are
                // needed.
                while (i < 16) {
                    FeistelDecoder.right = (FeistelDecoder.roundFunction(FeistelDecoder.left ^= roundKeys[i]) ^ FeistelDecoder.right);
                    int j = FeistelDecoder.left;
                    FeistelDecoder.left = FeistelDecoder.right;
                    FeistelDecoder.right = j;
                    i += 1;
                }
                // Cancels the final round's swap before the closing XORs with keys 16 and 17.
                i = FeistelDecoder.left;
                FeistelDecoder.left = FeistelDecoder.right;
                FeistelDecoder.right = i;
                FeistelDecoder.right = i ^ roundKeys[16];
                FeistelDecoder.left ^= roundKeys[17];
                i = FeistelDecoder.left;
                int k = FeistelDecoder.right;
                block[0] = ((char) (FeistelDecoder.left >>> 16));
                block[1] = ((char) FeistelDecoder.left);
                block[2] = ((char) (FeistelDecoder.right >>> 16));
                block[3] = ((char) FeistelDecoder.right);
                FeistelDecoder.permuteKeys(roundKeys);
                // Block position index maps to chars index*2 to index*2+3.
                out[(FeistelDecoder.index << 1)] = block[0];
                out[(1 + (FeistelDecoder.index << 1))] = block[1];
                out[(2 + (FeistelDecoder.index << 1))] = block[2];
                out[(3 + (FeistelDecoder.index << 1))] = block[3];
                FeistelDecoder.index += 2;
            }
            // The string is cut to the caller's length.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }
}
