/*
 * Builds a SOAP request with authCode and machineId and passes the reply to the service's
 * getResult, which yields an ArrayOfMrjLicSeLicenseRowData. decode adds the caller's offset to
 * each encoded char and subtracts the static charOffset, then optionally rotates the result left
 * and reverses it, all under ShiftDecoder.lock. The decode arguments are built from Android calls
 * with fixed inputs that evaluate to constants. The static state and counter fields are shared
 * across instances and are stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.ShiftDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$21
        implements LicenseServiceSoap12.IWcfMethod {
    private static int state = 1;
    private static int counter;
    /**
     * Subtracted from every char after the caller's offset is added, so the net shift is offset -
     * 100.
     */
    private static int charOffset = 100;
    final LicenseServiceSoap12 service;
    final String authCode;
    final String machineId;

    LicenseServiceSoap12$21(LicenseServiceSoap12 service,
                            String authCode, String machineId) {
        this.service = service;
        this.authCode = authCode;
        this.machineId = machineId;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // keyCodeFromString("") returns KEYCODE_UNKNOWN (0), so the offset is 193 and the net
        // shift is +93. getFadingEdgeLength() >> 16 is 0, so the rotation is 5. Addition binds
        // tighter than >>, and a thread priority in -20..19 plus 20 stays below 64, so the length
        // is 13.
        SoapObject soapObject = new SoapObject(decode(KeyEvent.keyCodeFromString("") + 193, (ViewConfiguration.getFadingEdgeLength() >> 16) + 5, false, "", 13 - (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern(),
                decode(201 - View.MeasureSpec.getSize(0), TextUtils.lastIndexOf("", '0', 0) + 18, true, "", 25 - TextUtils.lastIndexOf("", '0')).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        // getDefaultSize(0, 0) and getMode(0) are both 0, so the arguments are offset 193,
        // rotation 5 and length 13, the same as the request namespace.
        propertyInfo.namespace = decode(View.getDefaultSize(0, 0) + 193, 4 - TextUtils.lastIndexOf("", '0', 0, 0), false, "", View.MeasureSpec.getMode(0) + 13).intern();
        // Drawable.resolveOpacity returns its first argument when both are equal, so the offset is
        // 197. getTrimmedLength("") is 0, so the rotation is 2.
        propertyInfo.name = decode(Drawable.resolveOpacity(0, 0) + 197, TextUtils.getTrimmedLength("") + 2, true, "", 8 - (android.os.Process.myTid() >> 22)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        if (value != null) {
            int next = counter + 47;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode((android.os.Process.getThreadPriority(0) + 20 >> 6) + 193, TextUtils.indexOf("", '0') + 6, false, "", 12 - ExpandableListView.getPackedPositionChild(0L)).intern();
        int nameOffset = ExpandableListView.getPackedPositionChild(0L) + 193;
        int nameRotation = View.resolveSizeAndState(0, 0, 0) + 9;
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the three-way comparison gives 0 and the length is 9. The
        // offset is 192 and the rotation is 9.
        propertyInfo.name = decode(nameOffset, nameRotation, true, "", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.machineId;
        if (value != null) {
            int next = counter + 65;
            state = next % 128;
            int parity = next % 2;
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        int next = state + 63;
        counter = next % 128;
        LicenseServiceSoap12 soap;
        int offset;
        boolean reverse;
        int rotation;
        int length;
        // Both branches use the same service and differ only in the decode arguments used to name
        // the result.
        if (next % 2 != 0) {
            soap = this.service;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            offset = (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1) * 25235;
            reverse = true;
            rotation = 2 % KeyEvent.normalizeMetaState(1);
            length = 121 - (ViewConfiguration.getDoubleTapTimeout() + 107);
        } else {
            soap = this.service;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // A positive CPU time makes the comparison 1, giving offset 202, no reversal, rotation
            // 5 and length 32.
            offset = 203 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            reverse = false;
            rotation = KeyEvent.normalizeMetaState(0) + 5;
            length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 32;
        }
        ArrayOfMrjLicSeLicenseRowData rows = (ArrayOfMrjLicSeLicenseRowData)
                soap.getResult(ArrayOfMrjLicSeLicenseRowData.class, result, decode(offset, rotation, reverse, "", length).intern(), envelope);
        int after = counter + 125;
        state = after % 128;
        int parity = after % 2;
        return rows;
    }

    // Decodes an encoded string constant.
    private static String decode(int offset, int rotation, boolean reverse, String encoded, int length) {
        // A null encoded string leaves chars null, so the loop throws NullPointerException. chars
        // must also hold at least length entries.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        // ShiftDecoder.index, current and rotation are static fields used by every caller, hence
        // the lock.
        synchronized (ShiftDecoder.lock) {
            char[] out = new char[length];
            ShiftDecoder.index = 0;
            while (ShiftDecoder.index < length) {
                ShiftDecoder.current = chars[ShiftDecoder.index];
                // Char arithmetic wraps at 65536. For example, 'A' (65) with offset 193 becomes 65
                // + 193 - 100 = 158.
                out[ShiftDecoder.index] = ((char) (ShiftDecoder.current + offset));
                out[ShiftDecoder.index] -= charOffset;
                ShiftDecoder.index += 1;
            }
            // Rotates left. With length 5 and rotation 2, "abcde" becomes "cdeab". rotation must
            // not exceed length.
            if (rotation > 0) {
                ShiftDecoder.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(out, 0, copy, 0, length);
                System.arraycopy(copy, 0, out, length - ShiftDecoder.rotation, ShiftDecoder.rotation);
                System.arraycopy(copy, ShiftDecoder.rotation, out, 0, length - ShiftDecoder.rotation);
            }
            // Reversal runs after the rotation, so swapping these two steps changes the output.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftDecoder.index = 0;
                while (ShiftDecoder.index < length) {
                    reversed[ShiftDecoder.index] = out[(length - ShiftDecoder.index - 1)];
                    ShiftDecoder.index += 1;
                }
                out = reversed;
            }
            decoded = new String(out);
        }
        return decoded;
    }
}
