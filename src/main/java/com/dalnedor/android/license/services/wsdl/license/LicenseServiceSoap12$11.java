/*
 * Builds one SOAP request whose body carries five arguments (authCode, licenseCode, orderId and
 * two dates) and turns the reply into an Integer. CreateSoapEnvelope gets a fresh envelope from
 * the enclosing service, fills a single SoapObject with one PropertyInfo per argument and returns
 * it. ProcessResult reads a single property from the response body. Every namespace and element
 * name is rebuilt at run time by decode, a sixteen-round Feistel pass over packed int data that
 * runs under FeistelDecoder.lock. The static counter and state fields are shared by every instance
 * and are stepped modulo 128 as arguments are added and results are read.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.FeistelDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;

class LicenseServiceSoap12$11
        implements LicenseServiceSoap12.IWcfMethod {
    private static int counter;
    private static int state = 1;
    /**
     * Round-key source for decode. Each call clones it, so whatever FeistelDecoder.permuteKeys
     * does to its argument never reaches this shared array, and every string starts from the same
     * keys.
     */
    private static int[] keys = {};
    /**
     * The constructor stores these references as given, with no copies, so a Date changed after
     * construction is sent with its new value.
     */
    final LicenseServiceSoap12 service;
    final String authCode;
    final String licenseCode;
    final String orderId;
    final Date dateStart;
    final Date dateEnd;

    LicenseServiceSoap12$11(LicenseServiceSoap12 service,
                            String authCode, String licenseCode, String orderId,
                            Date dateStart, Date dateEnd) {
        this.service = service;
        this.authCode = authCode;
        this.licenseCode = licenseCode;
        this.orderId = orderId;
        this.dateStart = dateStart;
        this.dateEnd = dateEnd;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        // The namespace is decoded once and reused for the request object and for every
        // PropertyInfo, so all arguments share the request's namespace. The length argument comes
        // to 13, because the static ViewConfiguration.getFadingEdgeLength() is far below 65536 and
        // shifting it right by 16 gives 0.
        String str = decode(new int[]{}, 13 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern();
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // getPackedPositionChild(0L) returns -1, because a packed position with its type bit clear
        // denotes a group, so the operation name is cut to 26 chars.
        SoapObject soapObject = new SoapObject(str, decode(new int[]{}, ExpandableListView.getPackedPositionChild(0L) + 27).intern());
        // The body can be attached before it is filled, because the envelope holds the same
        // SoapObject that the following addProperty calls add to.
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        propertyInfo.name = decode(new int[]{}, 8 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        // Arguments are appended in a fixed order and serialized in that order, so reordering
        // these blocks changes the order of elements in the request.
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        if (value != null) {
            int next = state + 103;
            counter = next % 128;
            int parity = next % 2;
        } else {
            // A null argument is replaced by SoapPrimitive.NullSkip, which the ksoap2 serializer
            // leaves out entirely instead of writing an empty or nil element.
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        // MeasureSpec.makeMeasureSpec(0, 0) packs size 0 and mode 0 into 0, so the name length is
        // 11.
        propertyInfo.name = decode(new int[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 11).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.licenseCode;
        if (value != null) {
            int next = state + 121;
            counter = next % 128;
            if (next % 2 != 0) {
                ((LicenseServiceSoap12$11) null).superHashCode();
                throw null;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        propertyInfo.name = decode(new int[]{}, 7 - KeyEvent.normalizeMetaState(0)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.orderId;
        if (value != null) {
            int next = counter + 3;
            state = next % 128;
            int parity = next % 2;
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        // MeasureSpec.getMode(0) is 0, giving a name length of 9.
        propertyInfo.name = decode(new int[]{}, 9 - View.MeasureSpec.getMode(0)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.dateStart;
        if (value != null) {
            // The envelope's shared date-time converter turns a non-null Date into text before it
            // is set, which is why the property still declares STRING_CLASS.
            value = ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime((Date) value);
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = str;
        propertyInfo.name = decode(new int[]{}, 7 - ExpandableListView.getPackedPositionGroup(0L)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.dateEnd;
        if (value != null) {
            value = ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime((Date) value);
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
        // The cast throws ClassCastException if the reply body is not a SoapObject.
        // MotionEvent.axisFromString("") returns -1 for an unknown label, so the property name
        // length is 32.
        result = ((SoapObject) result).getProperty(decode(new int[]{}, 31 - MotionEvent.axisFromString("")).intern());
        // A SoapPrimitive carries raw text, so it is parsed with Integer.parseInt. Text "42"
        // yields 42, while empty or non-numeric text throws NumberFormatException to the caller.
        if ((result instanceof SoapPrimitive)) {
            int next = counter + 27;
            state = next % 128;
            int parity = next % 2;
            return Integer.parseInt(((SoapPrimitive) result).toString());
        }
        // An object that is already an Integer is returned unchanged. Any other type, or a missing
        // property, ends in null.
        if (result != null) {
            int next = state + 13;
            counter = next % 128;
            if (next % 2 != 0) {
                boolean isInteger = result instanceof Integer;
                int trap = 88 / 0;
                if (!isInteger) {
                    return null;
                }
            } else if (!(result instanceof Integer)) {
                return null;
            }
            return (Integer) result;
        }
        return null;
    }

    // Decodes an encoded string constant.
    private static String decode(int[] data, int length) {
        // data holds two ints per 64-bit block. Each int splits into a high and a low char, so a
        // pair yields four chars, out is twice data.length long, and data must hold an even count
        // because index + 1 is read.
        String decoded;
        // FeistelDecoder.index, left and right are static fields used by every caller of that
        // class, so the whole pass must hold FeistelDecoder.lock.
        synchronized (FeistelDecoder.lock) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            int[] roundKeys = (int[]) keys.clone();
            FeistelDecoder.index = 0;
            while (FeistelDecoder.index < data.length) {
                // For example, 0x12345678 gives block[0] = 0x1234 and block[1] = 0x5678. The char
                // cast keeps only the low 16 bits of each shifted value.
                block[0] = (char) (data[FeistelDecoder.index] >> 16);
                block[1] = (char) data[FeistelDecoder.index];
                block[2] = (char) (data[FeistelDecoder.index + 1] >> 16);
                block[3] = (char) data[FeistelDecoder.index + 1];
                // Chars are unsigned, so (block[0] << 16) + block[1] rebuilds each original int
                // exactly as the 32-bit left and right halves.
                FeistelDecoder.left = ((block[0] << 16) + block[1]);
                FeistelDecoder.right = ((block[2] << 16) + block[3]);
                FeistelDecoder.permuteKeys(roundKeys);
                int i = 0;
                // In each of the sixteen rounds, left is XORed with round key i, the round
                // function of the new left is XORed into right, and the halves swap. roundKeys
                // needs at least 18 entries because entries 16 and 17 are used after the loop.
                while (i < 16) {
                    FeistelDecoder.right = (FeistelDecoder.roundFunction(FeistelDecoder.left ^= roundKeys[i]) ^ FeistelDecoder.right);
                    int j = FeistelDecoder.left;
                    FeistelDecoder.left = FeistelDecoder.right;
                    FeistelDecoder.right = j;
                    i += 1;
                }
                // This swap undoes the one from the final round, and the two XORs with round keys
                // 16 and 17 finish the block.
                int j = FeistelDecoder.left;
                FeistelDecoder.left = FeistelDecoder.right;
                FeistelDecoder.right = j;
                FeistelDecoder.right = j ^ roundKeys[16];
                FeistelDecoder.left ^= roundKeys[17];
                i = FeistelDecoder.left;
                j = FeistelDecoder.right;
                // The unsigned shift splits a negative half into two chars just as cleanly as a
                // positive one.
                block[0] = (char) (FeistelDecoder.left >>> 16);
                block[1] = (char) FeistelDecoder.left;
                block[2] = (char) (FeistelDecoder.right >>> 16);
                block[3] = (char) FeistelDecoder.right;
                FeistelDecoder.permuteKeys(roundKeys);
                // Block position index maps to chars index*2 to index*2+3. For example, index 4
                // writes out[8] to out[11].
                out[(FeistelDecoder.index << 1)] = block[0];
                out[(FeistelDecoder.index << 1) + 1] = block[1];
                out[(FeistelDecoder.index << 1) + 2] = block[2];
                out[(FeistelDecoder.index << 1) + 3] = block[3];
                FeistelDecoder.index += 2;
            }
            // Only the first length chars are kept, which drops any chars of the last block beyond
            // that count.
            decoded = new String(out, 0, length);
        }
        return decoded;
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
