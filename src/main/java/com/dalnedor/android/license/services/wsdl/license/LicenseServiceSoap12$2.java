/*
 * Builds a SOAP request with no arguments and turns the reply into a Date through the envelope's
 * shared date-time converter. Names come from decode, a sixteen-round Feistel pass over packed int
 * data that runs under FeistelDecoder.lock and is keyed by the static keys array. The static
 * counter and state fields are shared across instances and are stepped modulo 128.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.view.View;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.FeistelDecoder;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;

class LicenseServiceSoap12$2
        implements LicenseServiceSoap12.IWcfMethod {
    private static int counter;
    private static int state = 1;
    /**
     * Round keys for decode. Each call clones them, so changes made during a decode stay local to
     * that call.
     */
    private static int[] keys = {};
    final LicenseServiceSoap12 service;

    LicenseServiceSoap12$2(LicenseServiceSoap12 service) {
        this.service = service;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope envelope = this.service.createEnvelope();
        // The operation has no properties, so the body is just the named element.
        // getPackedPositionType(0L) and getPackedPositionGroup(0L) are both 0, so the lengths are
        // 13 and 7.
        envelope.setOutputSoapObject(new SoapObject(decode(new int[]{}, 13 - ExpandableListView.getPackedPositionType(0L)).intern(),
                decode(new int[]{}, 7 - ExpandableListView.getPackedPositionGroup(0L)).intern()));
        int next = state + 91;
        counter = next % 128;
        if (next % 2 != 0) {
            int trap = 19 / 0;
        }
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope envelope, Object result)
            throws Exception {
        int i = 2 % 2;
        // View.resolveSizeAndState(0, 0, 0) is 0, giving a name length of 13. A body that is not a
        // SoapObject throws ClassCastException.
        result = ((SoapObject) result).getProperty(decode(new int[]{}, 13 - View.resolveSizeAndState(0, 0, 0)).intern());
        if ((result instanceof SoapPrimitive)) {
            int next = state + 1;
            counter = next % 128;
            if (next % 2 != 0) {
                SoapPrimitive primitive = (SoapPrimitive) result;
                ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(primitive.toString());
                ((LicenseServiceSoap12$2) null).superHashCode();
                throw null;
            }
            // Primitive text goes through the envelope's date-time converter, and whatever it
            // returns is the result.
            return ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(((SoapPrimitive) result).toString());
        }
        // A Date object is returned as is. A missing property or any other type gives null.
        if ((result == null) || (!(result instanceof Date))) {
            return null;
        }
        int next = state + 85;
        counter = next % 128;
        if (next % 2 != 0) {
            Date date = (Date) result;
            throw null;
        }
        return (Date) result;
    }

    // Decodes an encoded string constant.
    private static String decode(int[] data, int length) {
        String decoded;
        synchronized (FeistelDecoder.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so out has room for data.length * 2 chars
            // before it is cut to length. data must hold an even number of ints.
            char[] out = new char[data.length << 1];
            // The clone keeps the shared keys array unchanged between calls.
            int[] roundKeys = (int[]) keys.clone();
            FeistelDecoder.index = 0;
            while (FeistelDecoder.index < data.length) {
                block[0] = ((char) (data[FeistelDecoder.index] >> 16));
                block[1] = ((char) data[FeistelDecoder.index]);
                block[2] = ((char) (data[(FeistelDecoder.index + 1)] >> 16));
                block[3] = ((char) data[(FeistelDecoder.index + 1)]);
                // Chars are unsigned, so the two sums rebuild the original 32-bit ints as the left
                // and right halves.
                FeistelDecoder.left = ((block[0] << 16) + block[1]);
                FeistelDecoder.right = ((block[2] << 16) + block[3]);
                FeistelDecoder.permuteKeys(roundKeys);
                int i = 0;
                // Each of the 16 rounds XORs left with round key i, mixes the round function of
                // left into right, and swaps the halves.
                while (i < 16) {
                    FeistelDecoder.right = (FeistelDecoder.roundFunction(FeistelDecoder.left ^= roundKeys[i]) ^ FeistelDecoder.right);
                    int j = FeistelDecoder.left;
                    FeistelDecoder.left = FeistelDecoder.right;
                    FeistelDecoder.right = j;
                    i += 1;
                }
                // This swap cancels the swap from the last round, and keys 16 and 17 then finish
                // the block.
                i = FeistelDecoder.left;
                FeistelDecoder.left = FeistelDecoder.right;
                FeistelDecoder.right = i;
                FeistelDecoder.right = i ^ roundKeys[16];
                FeistelDecoder.left ^= roundKeys[17];
                i = FeistelDecoder.left;
                int k = FeistelDecoder.right;
                // The unsigned shifts split each half into its high and low char. For example,
                // 0xABCD1234 gives 0xABCD and 0x1234.
                block[0] = ((char) (FeistelDecoder.left >>> 16));
                block[1] = ((char) FeistelDecoder.left);
                block[2] = ((char) (FeistelDecoder.right >>> 16));
                block[3] = ((char) FeistelDecoder.right);
                FeistelDecoder.permuteKeys(roundKeys);
                // Int position index maps to char position index*2, so the block read from data[2]
                // and data[3] fills out[4] to out[7].
                out[(FeistelDecoder.index << 1)] = block[0];
                out[(FeistelDecoder.index << 1) + 1] = block[1];
                out[(FeistelDecoder.index << 1) + 2] = block[2];
                out[(FeistelDecoder.index << 1) + 3] = block[3];
                FeistelDecoder.index += 2;
            }
            // Keeps only the first length chars of the decoded buffer.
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
