/*
 * Holds a list of GetPromoCodeStatusResultLicense items read from a SOAP response and exposes them
 * to the ksoap2 serializer through KvmSerializable. loadFromSoap walks the child properties of a
 * SoapObject, has the envelope convert each AttributeContainer child into an item, appends it, and
 * keeps the raw object for getSourceObject. getProperty, getPropertyCount and getPropertyInfo then
 * describe the same items back to the serializer by index, with the name and namespace built by
 * decryptString. The methods also advance the static counters flowState and flowCounter, which
 * every instance shares.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.ShiftCipherState;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayOfGetPromoCodeStatusResultLicense extends Vector<GetPromoCodeStatusResultLicense> implements KvmSerializable {
    /**
     * Subtracted from every char in decryptString after the shift is added; static, so all calls
     * use the same value.
     */
    private static int charOffset = 34;
    // Control-flow counters updated on every call.
    private static int flowState;
    /**
     * Starts at 1; each update stores a sum modulo 128, so both counters stay in 0..127.
     */
    private static int flowCounter = 1;

    public ArrayOfGetPromoCodeStatusResultLicense() {
    }

    public ArrayOfGetPromoCodeStatusResultLicense(int i) {
        super(i);
    }

    public ArrayOfGetPromoCodeStatusResultLicense(Collection<GetPromoCodeStatusResultLicense> collection) {
        super(collection);
    }

    /**
     * Transient, so it is left out of Java serialization; set only by loadFromSoap on non-null
     * input and null until then.
     */
    private transient Object source;

    /**
     * A null obj returns with the list unchanged; a non-SoapObject obj fails the cast with
     * ClassCastException. Items are appended, so loading twice into the same instance keeps the
     * earlier items and adds new ones.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        int parity = 2 % 2;
        if (obj == null) {
            int step = flowCounter + 43;
            // With flowCounter at its initial 1, step is 44 and flowState becomes 44.
            flowState = step % 128;
            if (step % 2 != 0) {
                int trap = 69 / 0;
            }
            return;
        }
        // Stored before parsing, so getSourceObject returns the raw object even if a later child
        // fails to convert.
        source = obj;
        SoapObject soap = (SoapObject) obj;
        int propertyCount = soap.getPropertyCount();
        for (int curScan = 0; curScan < propertyCount; curScan++) {
            int step = flowState + 117;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                soap.getProperty(curScan);
                ((ArrayOfGetPromoCodeStatusResultLicense) null).superHashCode();
                throw null;
            }
            Object property = soap.getProperty(curScan);
            // Null children and children that are not AttributeContainer, such as primitive
            // values, are skipped and add nothing.
            if (property != null && property instanceof AttributeContainer) {
                // The child is fetched again by index and the envelope returns the converted item,
                // which is added at the end of the list.
                add((GetPromoCodeStatusResultLicense) envelope.get((AttributeContainer) soap.getProperty(curScan), GetPromoCodeStatusResultLicense.class, false));
            }
        }
    }

    /**
     * Returns the object last given to loadFromSoap, or null if none was given.
     */
    public Object getSourceObject() {
        int parity = 2 % 2;
        int state = flowState;
        int step = state + 61;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Object result = source;
        int nextStep = state + 17;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public Object getProperty(int i) {
        int parity = 2 % 2;
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1; a
        // null element is reported as SoapPrimitive.NullNilElement so the serializer still has a
        // value to write.
        if (get(i) != null) {
            int step = flowCounter + 113;
            flowState = step % 128;
            int stepParity = step % 2;
            return get(i);
        }
        Object result = SoapPrimitive.NullNilElement;
        int step = flowState + 93;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 61 / 0;
        }
        return result;
    }

    @Override
    public int getPropertyCount() {
        int parity = 2 % 2;
        int step = flowCounter + 115;
        flowState = step % 128;
        int stepParity = step % 2;
        // The property count is the list size, so indexes 0..count-1 match getProperty.
        int count = size();
        int nextStep = flowState + 83;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 55 / 0;
        }
        return count;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo pi) {
        int parity = 2 % 2;
        int step = flowState + 77;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // PointF.length(0, 0) is 0, so the comparison yields 0 and nameShift is 136.
        float length = PointF.length(0.0F, 0.0F);
        int nameShift = 136 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        // getMirror returns '0' unchanged because it has no mirrored form, so the rotation is 48 -
        // 45 = 3.
        int nameRotation = AndroidCharacter.getMirror('0') - 45;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never negative, so the comparison yields 1 and the length passed is
        // 31; the same info is written for every index i and the hashtable is not read.
        pi.name = decryptString(nameShift, nameRotation, false,
                "",
                32 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)).intern();
        pi.type = GetPromoCodeStatusResultLicense.class;
        // Shifting right by 16 gives 0 for any value below 65536, so the shift is 127 and the
        // rotation 9; MeasureSpec.getMode(0) is 0, so the length is 13.
        pi.namespace = decryptString(127 - (ViewConfiguration.getEdgeSlop() >> 16),
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9, false,
                "", 13 - View.MeasureSpec.getMode(0))
                .intern();
        int nextStep = flowCounter + 105;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    // Shifts each char, rotates the result left and optionally reverses it.
    private static String decryptString(int shift, int rotation, boolean reverse, String encoded, int length) {
        // A null encoded leaves chars null, which fails with NullPointerException once the loop
        // reads it for any positive length.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // index, current and rotation are static fields of ShiftCipherState, so the lock keeps
        // concurrent calls from overwriting each other's position.
        synchronized (ShiftCipherState.lock) {
            // The output always has exactly length chars; encoded must have at least that many.
            char[] decoded = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = chars[ShiftCipherState.index];
                // Char arithmetic wraps modulo 65536; for example 'A' (65) with shift 136 and
                // charOffset 34 becomes 65 + 136 - 34 = 167.
                decoded[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                decoded[ShiftCipherState.index] -= charOffset;
                ShiftCipherState.index++;
            }
            // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
            // "cdeab"; a rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, decoded, 0, length - ShiftCipherState.rotation);
            }
            // Reversal is applied last, after shifting and rotating.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = decoded[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    @Override
    public void setProperty(int index, Object value) {
        int parity = 2 % 2;
        int step = flowState + 33;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Vector's element-based hash code, computed from the current items.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
