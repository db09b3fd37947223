/*
 * Builds a SOAP request with two strings (authCode and serializedText) and a Boolean (encrypt),
 * and passes the reply to the service's getResult, which maps it onto an mrjLicSeLicenseRowData.
 * decode reads its input from last element to first, looks each element up in the static table
 * shifted by an offset, and subtracts charOffset. The static flags choose whether bytes, chars or
 * int codes are read. The static state and counter fields are shared across instances and are
 * stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.TableDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$25
        implements LicenseServiceSoap12.IWcfMethod {
    /**
     * Checked in order: useBytes first, then useChars, otherwise the int codes. Each call reads
     * exactly one source.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int counter;
    private static int state = 1;
    /**
     * Subtracted from each char taken from the table.
     */
    private static int charOffset = 276;
    private static char[] table = {};
    final LicenseServiceSoap12 service;
    final String authCode;
    final String serializedText;
    final Boolean encrypt;

    LicenseServiceSoap12$25(LicenseServiceSoap12 service,
                            String authCode, String serializedText, Boolean encrypt) {
        this.service = service;
        this.authCode = authCode;
        this.serializedText = serializedText;
        this.encrypt = encrypt;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // getMaximumFlingVelocity() >> 16 is 0, giving offset 127. The low eight bits of the
        // modifier meta-state mask are all set, so the byte cast gives -1 and -1 + 128 is also
        // 127.
        SoapObject soapObject = new SoapObject(decode("", null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127).intern(),
                decode("", null, null, (byte) KeyEvent.getModifierMetaStateMask() + 128).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", null, null, 127 - View.MeasureSpec.getMode(0)).intern();
        propertyInfo.name = decode("", null, null, 127 - View.getDefaultSize(0, 0)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        // A null argument becomes NullSkip and is omitted from the request.
        if (value != null) {
            int next = counter + 99;
            state = next % 128;
            if (next % 2 == 0) {
                int trap = 85 / 0;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", null, null, 127 - View.combineMeasuredStates(0, 0)).intern();
        propertyInfo.name = decode("", null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.serializedText;
        int step;
        if (value != null) {
            step = state + 89;
            counter = step % 128;
        } else {
            value = SoapPrimitive.NullSkip;
            step = counter + 61;
            state = step % 128;
        }
        int parity = step % 2;
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // getScrollFriction() is positive, so the comparison gives 1 and the offset is 127.
        propertyInfo.name = decode("", null, null, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126).intern();
        // Declared as BOOLEAN_CLASS, and encrypt is passed exactly as given, null included.
        propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
        propertyInfo.setValue(this.encrypt);
        soapObject.addProperty(propertyInfo);
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        int next = counter + 45;
        state = next % 128;
        LicenseServiceSoap12 soap;
        int offset;
        // PointF.length(2, 0) is 2.0, giving 38 >> 1 = 19. PointF.length(0, 0) is 0.0, giving 127.
        if (next % 2 == 0) {
            soap = this.service;
            float length = PointF.length(2.0F, 0.0F);
            offset = 38 >> (length > 1.0F ? 1 : length == 1.0F ? 0 : -1);
        } else {
            soap = this.service;
            float length = PointF.length(0.0F, 0.0F);
            offset = 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        }
        return (mrjLicSeLicenseRowData) soap.getResult(mrjLicSeLicenseRowData.class, result, decode("", null, null, offset).intern(), envelope);
    }

    // Decodes an encoded string constant through the lookup table.
    private static String decode(String byteSource, int[] codes, String charSource, int offset) {
        try {
            // getBytes with a charset name can throw the checked UnsupportedEncodingException, and
            // the catch below rethrows it unchecked.
            char[] chars = charSource != null ? charSource.toCharArray() : null;
            byte[] bytes = byteSource != null ? byteSource.getBytes("") : null;
            String decoded;
            synchronized (TableDecoder.lock) {
                char[] lookup = table;
                int base = charOffset;
                if (useBytes) {
                    char[] out = new char[TableDecoder.length = bytes.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        // Reads the bytes from last to first and indexes the table at byte +
                        // offset. Bytes are signed, so every value plus the offset must land
                        // inside the table. For example, offset 127 with a last byte of 5 makes
                        // out[0] equal lookup[132] - 276.
                        out[TableDecoder.index] = ((char) (lookup[bytes[TableDecoder.length - 1 - TableDecoder.index] + offset] - base));
                        TableDecoder.index += 1;
                    }
                    return new String(out);
                }
                if (useChars) {
                    char[] out = new char[TableDecoder.length = chars.length];
                    TableDecoder.index = 0;
                    while (TableDecoder.index < TableDecoder.length) {
                        // The char and int-code sources subtract the offset instead of adding it.
                        out[TableDecoder.index] = ((char) (lookup[chars[TableDecoder.length - 1 - TableDecoder.index] - offset] - base));
                        TableDecoder.index += 1;
                    }
                    return new String(out);
                }
                char[] out = new char[TableDecoder.length = codes.length];
                TableDecoder.index = 0;
                while (TableDecoder.index < TableDecoder.length) {
                    out[TableDecoder.index] = ((char) (lookup[codes[TableDecoder.length - 1 - TableDecoder.index] - offset] - base));
                    TableDecoder.index += 1;
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast rethrows the original Throwable unchanged. The RuntimeException return type
     * lets the caller write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
