/*
 * Holds a list of mrjLicSeBrandRowData items read from a SOAP response and exposes them to the
 * ksoap2 serializer through KvmSerializable. loadFromSoap walks the SoapObject's children, has the
 * envelope convert each AttributeContainer child, appends it, and keeps the raw object for
 * getSourceObject. The getProperty methods report the same list back by index, and getPropertyInfo
 * names each entry with strings built by an XOR routine keyed by cipherKey. The static counters
 * flowState and flowCounter are advanced on each call and shared by all instances.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.text.TextUtils;
import android.view.Gravity;

import com.dalnedor.android.namirialfea.license.XorCipherState;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayOfMrjLicSeBrandRowData extends Vector<mrjLicSeBrandRowData> implements KvmSerializable {
    // Control-flow counters updated on every call.
    private static int flowCounter = 1;
    /**
     * 64-bit key multiplied by each char's offset in decryptString; static and shared by all
     * calls.
     */
    private static long cipherKey = 8008355066005681935L;
    private static int flowState;

    public ArrayOfMrjLicSeBrandRowData() {
    }

    public ArrayOfMrjLicSeBrandRowData(int i) {
        super(i);
    }

    public ArrayOfMrjLicSeBrandRowData(Collection<mrjLicSeBrandRowData> collection) {
        super(collection);
    }

    /**
     * Transient and only set by a non-null loadFromSoap call; null before that.
     */
    private transient Object source;

    /**
     * Items are appended to whatever the list already holds; a null obj leaves everything
     * unchanged, including source.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        int parity = 2 % 2;
        if (obj == null) {
            return;
        }
        source = obj;
        SoapObject castToSoapObject = (SoapObject) obj;
        int numProperty = castToSoapObject.getPropertyCount();
        int cursorPos = 0;
        // cursorPos advances after every child, so skipped null or non-container children do not
        // stop the walk.
        while (cursorPos < numProperty) {
            Object property = castToSoapObject.getProperty(cursorPos);
            if (property != null) {
                int counter = flowCounter;
                int step = counter + 65;
                flowState = step % 128;
                int stepParity = step % 2;
                if (property instanceof AttributeContainer) {
                    counter += 83;
                    flowState = counter % 128;
                    int counterParity = counter % 2;
                    // The child is read again by index and converted by the envelope before being
                    // appended.
                    add((mrjLicSeBrandRowData) envelope.get((AttributeContainer) castToSoapObject.getProperty(cursorPos), mrjLicSeBrandRowData.class, false));
                }
            }
            cursorPos++;
            int step = flowCounter + 123;
            flowState = step % 128;
            int stepParity = step % 2;
        }
    }

    /**
     * Returns the raw object from the last non-null loadFromSoap call, or null.
     */
    public Object getSourceObject() {
        int parity = 2 % 2;
        int step = flowState + 73;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return source;
    }

    @Override
    public Object getProperty(int i) {
        int parity = 2 % 2;
        int step = flowState + 113;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            get(i);
            ((ArrayOfMrjLicSeBrandRowData) null).superHashCode();
            throw null;
        }
        if (get(i) != null) {
            int nextStep = flowCounter + 19;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            Object result = get(i);
            if (nextParity != 0) {
                int trap = 60 / 0;
            }
            return result;
        }
        return SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        int parity = 2 % 2;
        int step = flowState + 33;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // The count is the list size, so valid indexes run from 0 to count-1.
        int size2 = size();
        int nextStep = flowState + 105;
        flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 48 / 0;
        }
        return size2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo pi) {
        int parity = 2 % 2;
        int step = flowState + 115;
        flowCounter = step % 128;
        String namespace;
        if (step % 2 == 0) {
            pi.name = decryptString("",
                    1 << TextUtils.getOffsetBefore("", 0)).intern();
            pi.type = mrjLicSeBrandRowData.class;
            Gravity.getAbsoluteGravity(0, 1);
            namespace = decryptString("",
                    0);
        } else {
            pi.name = decryptString("",
                    1 - TextUtils.getOffsetBefore("", 0)).intern();
            pi.type = mrjLicSeBrandRowData.class;
            namespace = decryptString("",
                    Gravity.getAbsoluteGravity(0, 0) + 1);
        }
        pi.namespace = namespace.intern();
    }

    // XORs each char after the first four with the key header and the key; the header is dropped.
    private static String decryptString(String encoded, int variant) {
        // A null encoded leaves chars null, which is passed straight to XorCipherState.prepare.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String result;
        // XorCipherState.index and offset are static, so the lock keeps concurrent calls from
        // sharing a position.
        synchronized (XorCipherState.lock) {
            char[] decoded = XorCipherState.prepare(cipherKey, chars, variant);
            XorCipherState.index = 4;
            // Chars at index 4 and above are XORed with one of the first four chars, chosen by
            // index % 4, and with offset * cipherKey truncated to 16 bits; at index 5, for
            // example, the offset is 1 and decoded[1] is used.
            while (XorCipherState.index < decoded.length) {
                XorCipherState.offset = XorCipherState.index - 4;
                decoded[XorCipherState.index] = (char) (int) (decoded[XorCipherState.index]
                        ^ decoded[XorCipherState.index % 4]
                        ^ XorCipherState.offset * cipherKey);
                XorCipherState.index++;
            }
            // The first four chars are dropped; an array shorter than four makes the String
            // constructor throw.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }

    @Override
    public void setProperty(int index, Object value) {
        int parity = 2 % 2;
        int step = flowCounter + 43;
        flowState = step % 128;
        int stepParity = step % 2;
    }

    /**
     * Vector's element-based hash code for the current items.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
