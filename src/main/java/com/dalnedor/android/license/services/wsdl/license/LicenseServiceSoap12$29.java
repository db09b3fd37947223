/*
 * Builds a SOAP request with three string arguments (authCode, brandPrefix and productPrefix) and
 * passes the reply to the service's getResult, which maps it onto an mrjLicSePackageRowData.
 * decode gets a buffer from LongKeyDecoder.prepare and XORs each char from index 4 on with one of
 * the first four chars and with the static long key scaled by position. It returns everything
 * after those four chars. The static state and counter fields are shared across instances and are
 * stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.LongKeyDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$29
        implements LicenseServiceSoap12.IWcfMethod {
    private static int counter;
    private static int state = 1;
    /**
     * Scaled by each char's position and XORed in. Only the low 16 bits reach the char.
     */
    private static long key = -3843332178852504434L;
    final LicenseServiceSoap12 service;
    final String authCode;
    final String brandPrefix;
    final String productPrefix;

    LicenseServiceSoap12$29(LicenseServiceSoap12 service,
                            String authCode, String brandPrefix, String productPrefix) {
        this.service = service;
        this.authCode = authCode;
        this.brandPrefix = brandPrefix;
        this.productPrefix = productPrefix;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // Every decode call in this class passes offset 0. resolveOpacity(0, 0) is 0, and
        // TextUtils.indexOf with an empty needle returns its start of 0. The later calls also come
        // to 0: a timeout shifted right by 16, -1 minus the byte-cast mask (itself -1),
        // normalizeMetaState(0), keyCodeFromString(""), getPackedPositionChild(0L) + 1, and
        // getDefaultSize(0, 0).
        SoapObject soapObject = new SoapObject(decode("", Drawable.resolveOpacity(0, 0)).intern(),
                decode("", TextUtils.indexOf("", "", 0, 0)).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", ViewConfiguration.getJumpTapTimeout() >> 16).intern();
        propertyInfo.name = decode("", -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        // A null argument becomes NullSkip so that element is omitted.
        if (value != null) {
            int next = counter + 77;
            state = next % 128;
            if (next % 2 == 0) {
                ((LicenseServiceSoap12$29) null).superHashCode();
                throw null;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", KeyEvent.normalizeMetaState(0)).intern();
        propertyInfo.name = decode("", KeyEvent.keyCodeFromString("")).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.brandPrefix;
        int step;
        if (value != null) {
            step = counter + 69;
        } else {
            value = SoapPrimitive.NullSkip;
            step = counter + 9;
        }
        state = step % 128;
        int parity = step % 2;
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", ExpandableListView.getPackedPositionChild(0L) + 1).intern();
        propertyInfo.name = decode("", View.getDefaultSize(0, 0)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.productPrefix;
        // A null productPrefix becomes NullSkip and is omitted.
        if (value == null) {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        int last = state + 85;
        counter = last % 128;
        int lastParity = last % 2;
        return envelope;
    }

    // Decodes an encoded string constant.
    private static String decode(String encoded, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (LongKeyDecoder.lock) {
            // prepare receives the key, the chars and the offset, and its buffer must hold at
            // least four chars because the first four serve as a pad and are not returned.
            char[] out = LongKeyDecoder.prepare(key, chars, offset);
            LongKeyDecoder.index = 4;
            // Char i (from 4 on) is XORed with out[i % 4] and with (i - 4) * key, and only the low
            // 16 bits are kept. For example, i = 6 uses out[2] and 2 * key, and i = 4 uses out[0]
            // and 0.
            while (LongKeyDecoder.index < out.length) {
                LongKeyDecoder.position = (LongKeyDecoder.index - 4);
                out[LongKeyDecoder.index] = ((char) (out[LongKeyDecoder.index] ^ out[(LongKeyDecoder.index % 4)] ^ LongKeyDecoder.position * key));
                LongKeyDecoder.index += 1;
            }
            // Drops the four pad chars, so the string is out.length - 4 long.
            decoded = new String(out, 4, out.length - 4);
        }
        return decoded;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        int next = state + 51;
        counter = next % 128;
        int parity = next % 2;
        // getResult maps the reply onto the package type using the decoded name. The cast throws
        // ClassCastException for any other type.
        mrjLicSePackageRowData packageData = (mrjLicSePackageRowData) this.service.getResult(mrjLicSePackageRowData.class, result,
                decode("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern(), envelope);
        int after = counter + 85;
        state = after % 128;
        if (after % 2 == 0) {
            ((LicenseServiceSoap12$29) null).superHashCode();
            throw null;
        }
        return packageData;
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
