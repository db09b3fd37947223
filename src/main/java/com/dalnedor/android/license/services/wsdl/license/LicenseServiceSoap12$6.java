/*
 * Builds a SOAP request with authCode and licenseCode and turns the reply into a String. Names
 * come from decode, which copies a slice of the static char table and then optionally unpacks mask
 * bits, rotates, reverses and shifts it, under BitShiftDecoder.lock. The static state and counter
 * fields are shared across instances and are stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.android.namirialfea.license.BitShiftDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap12$6
        implements LicenseServiceSoap12.IWcfMethod {
    private static int state = 1;
    private static int counter;
    /**
     * Source of encoded chars. Each layout's start plus length must fit inside it, or
     * System.arraycopy throws IndexOutOfBoundsException.
     */
    private static char[] table = {};
    final LicenseServiceSoap12 service;
    final String authCode;
    final String licenseCode;

    LicenseServiceSoap12$6(LicenseServiceSoap12 service, String authCode, String licenseCode) {
        this.service = service;
        this.authCode = authCode;
        this.licenseCode = licenseCode;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // The operation name is decoded with a null mask, which skips the bit-unpacking step, and
        // with reversal switched on.
        SoapObject soapObject = new SoapObject(decode("", new int[]{}, false).intern(), decode(null, new int[]{}, true).intern());
        envelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", new int[]{}, false).intern();
        propertyInfo.name = decode("", new int[]{}, false).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object value = this.authCode;
        // A non-null authCode is sent as is. Null becomes NullSkip and is omitted.
        if (value != null) {
            int current = counter;
            int next = current + 93;
            state = next % 128;
            int parity = next % 2;
            int second = current + 75;
            state = second % 128;
            if (second % 2 == 0) {
                int trap = 3 / 4;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decode("", new int[]{}, false).intern();
        propertyInfo.name = decode("", new int[]{}, true).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        // A null licenseCode likewise becomes NullSkip.
        value = this.licenseCode;
        if (value != null) {
            int next = state + 111;
            counter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
        } else {
            value = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(value);
        soapObject.addProperty(propertyInfo);
        int last = state + 89;
        counter = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        int next = state + 11;
        counter = next % 128;
        int parity = next % 2;
        // Reads the single result property from the response body. A body that is not a SoapObject
        // throws ClassCastException.
        result = ((SoapObject) result).getProperty(decode("", new int[]{}, false).intern());
        // Primitive text is returned as its toString() value, unparsed.
        if ((result instanceof SoapPrimitive)) {
            int after = state + 111;
            counter = after % 128;
            if (after % 2 != 0) {
                ((SoapPrimitive) result).toString();
                throw null;
            }
            return ((SoapPrimitive) result).toString();
        }
        // Any non-null value that is not a String gives null. A missing property falls through to
        // the cast below, which yields null.
        if (result != null) {
            int after = state + 101;
            counter = after % 128;
            if (after % 2 != 0) {
                boolean isString = result instanceof String;
                ((LicenseServiceSoap12$6) null).superHashCode();
                throw null;
            }
            if (!(result instanceof String)) {
                return null;
            }
        }
        return (String) result;
    }

    // Decodes an encoded string constant.
    private static String decode(String mask, int[] layout, boolean reverse) {
        try {
            // A null mask leaves bits null and skips unpacking. Otherwise the mask needs one byte
            // per output char.
            byte[] bits = mask != null ? mask.getBytes("") : null;
            String decoded;
            synchronized (BitShiftDecoder.lock) {
                // The layout holds four values: [0] the start in table, [1] the length, [2] the
                // amount subtracted from each char, and [3] the left rotation.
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
                    // Each char is doubled, the mask bit is added as the low bit, and the previous
                    // result is subtracted. For example, stored 0x41 with bit 0 and previous 0x20
                    // gives 0x82 - 0x20 = 0x62.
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
                // Rotates left. With length 6 and rotation 1, "abcdef" becomes "bcdefa". A copy is
                // used because source and target overlap.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(out, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, out, split, rotation);
                    System.arraycopy(copy, rotation, out, 0, split);
                }
                // Reversal runs after rotation. The order matters for the final string.
                if (reverse) {
                    char[] reversed = new char[length];
                    BitShiftDecoder.index = 0;
                    while (BitShiftDecoder.index < length) {
                        reversed[BitShiftDecoder.index] = out[(length - BitShiftDecoder.index - 1)];
                        BitShiftDecoder.index += 1;
                    }
                    out = reversed;
                }
                // Subtracts layout[2] (equal to shift) from each char. For example, with shift 2,
                // 'c' becomes 'a'.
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
            // Rethrows anything caught, including checked exceptions, without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The erased cast throws the original Throwable. Callers write throw sneakyThrow(...) so that
     * the catch block ends.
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
