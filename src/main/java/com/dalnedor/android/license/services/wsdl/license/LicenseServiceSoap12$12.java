/*
 * Builds a SOAP request with three string arguments (authCode, licenseCode and machineId) and
 * turns the reply into an Integer. Namespaces and element names are rebuilt on every use by
 * decode. It copies a slice of a static char table and then, depending on its layout and flags,
 * unpacks mask bits, rotates, reverses and shifts the slice, all under BitShiftDecoder.lock. The
 * static state and counter fields are shared by every instance and are stepped modulo 128 along
 * the way.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.android.namirialfea.license.BitShiftDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$12
        implements LicenseServiceSoap12.IWcfMethod {
    private static int state = 1;
    private static int counter;
    /**
     * Shared source of encoded chars. decode copies layout[1] chars starting at layout[0], so each
     * layout must stay inside this array or System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] table = {};
    final LicenseServiceSoap12 service;
    final String authCode;
    final String licenseCode;
    final String machineId;

    LicenseServiceSoap12$12(LicenseServiceSoap12 service, String authCode, String licenseCode, String machineId) {
        this.service = service;
        this.authCode = authCode;
        this.licenseCode = licenseCode;
        this.machineId = machineId;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // The boolean only chooses whether decode reverses its slice. decode runs afresh for every
        // use, so the same namespace text is rebuilt several times per envelope.
        SoapObject soapObject = new SoapObject(decode("", new int[]{}, false).intern(),
                decode("", new int[]{}, false).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", new int[]{}, false).intern();
        propertyInfo.name = decode("", new int[]{}, true).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        // A null argument becomes NullSkip, so the serializer omits that element.
        if (value == null) {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", new int[]{}, false).intern();
        propertyInfo.name = decode("", new int[]{}, true).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.licenseCode;
        if (value == null) {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", new int[]{}, false).intern();
        propertyInfo.name = decode("", new int[]{}, false).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        value = this.machineId;
        if (value != null) {
            int next = counter + 41;
            state = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } else {
            value = SoapPrimitive.NullSkip;
            int next = state + 101;
            counter = next % 128;
            if (next % 2 != 0) {
                int trap = 4 / 5;
            }
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        // Reads the single result property. SoapPrimitive text is parsed as an int, for example
        // "7" gives 7, and unparsable text throws NumberFormatException.
        result = ((SoapObject) result).getProperty(decode("", new int[]{}, true).intern());
        if ((result instanceof SoapPrimitive)) return Integer.parseInt(((SoapPrimitive) result).toString());
        // A value that is already an Integer is returned directly. Any other type, or a missing
        // property, gives null.
        if (result != null) {
            int current = counter;
            int next = current + 55;
            state = next % 128;
            if (next % 2 == 0) {
                boolean isInteger = result instanceof Integer;
                ((LicenseServiceSoap12$12) null).superHashCode();
                throw null;
            }
            if (result instanceof Integer) {
                current += 115;
                state = current % 128;
                if (current % 2 == 0) {
                    Integer number = (Integer) result;
                    throw null;
                }
                return (Integer) result;
            }
        }
        return null;
    }

    // Decodes an encoded string constant.
    private static String decode(String mask, int[] layout, boolean reverse) {
        // The try covers the whole body, so any Throwable, including a checked
        // UnsupportedEncodingException from getBytes, is rethrown without being declared.
        try {
            // A null mask skips the bit-unpacking step. Otherwise each mask byte supplies one low
            // bit per output char, so the mask needs at least length bytes.
            byte[] bits = mask != null ? mask.getBytes("") : null;
            String decoded;
            synchronized (BitShiftDecoder.lock) {
                // The layout holds four values: [0] the start in table, [1] the output length, [2]
                // the amount subtracted from each char, and [3] the left-rotation count.
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = table;
                char[] out = new char[length];
                System.arraycopy(source, offset, out, 0, length);
                if (bits != null) {
                    char[] unpacked = new char[length];
                    BitShiftDecoder.index = 0;
                    char previous = '\000';
                    // Each char is doubled, the mask bit becomes its new low bit, and the previous
                    // output char is subtracted, which chains every char to the one before it. For
                    // example, stored 0x30 with bit 1 and previous 0x10 gives 0x60 + 1 - 0x10 =
                    // 0x51, and 0x51 becomes previous for the next char.
                    while (BitShiftDecoder.index < length) {
                        if (bits[BitShiftDecoder.index] == 1) {
                            unpacked[BitShiftDecoder.index] = ((char) ((out[BitShiftDecoder.index] << 1) + 1 - previous));
                        } else {
                            unpacked[BitShiftDecoder.index] = ((char) ((out[BitShiftDecoder.index] << 1) - previous));
                        }
                        previous = unpacked[BitShiftDecoder.index];
                        BitShiftDecoder.index += 1;
                    }
                    out = unpacked;
                }
                // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
                // The copy is needed because source and target are the same array, and rotation
                // must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, out, split, rotation);
                    System.arraycopy(copy, rotation, out, 0, split);
                }
                // Reversal comes after rotation. Swapping the two steps would produce a different
                // string.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitShiftDecoder.index = 0;
                    while (BitShiftDecoder.index < length) {
                        reversed[BitShiftDecoder.index] = out[(length - BitShiftDecoder.index - 1)];
                        BitShiftDecoder.index += 1;
                    }
                    out = reversed;
                }
                // Subtracts layout[2], the same value as shift, from each char. A shift of 3 turns
                // 'd' into 'a'.
                if (shift > 0) {
                    BitShiftDecoder.index = 0;
                    while (BitShiftDecoder.index < length) {
                        out[BitShiftDecoder.index] = ((char) (out[BitShiftDecoder.index] - layout[2]));
                        BitShiftDecoder.index += 1;
                    }
                }
                decoded = new String(out);
            }
            return decoded;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original Throwable is thrown unchanged even when
     * it is checked. The RuntimeException return type lets callers write throw sneakyThrow(...) so
     * that the catch block visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
