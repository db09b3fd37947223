/*
 * Holds a list of mrjLicSeLicenseRowData items read from a SOAP response and exposes them to the
 * ksoap2 serializer through KvmSerializable. loadFromSoap converts each AttributeContainer child
 * of a SoapObject through the envelope, appends it, and keeps the raw object for getSourceObject.
 * getProperty, getPropertyCount and getPropertyInfo report the list back by index, and the name
 * and namespace come from decryptString, which decodes int pairs with a round-based block routine.
 * The static counters flowState and flowCounter are advanced on each call and shared by all
 * instances.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.view.KeyEvent;

import com.dalnedor.android.namirialfea.license.BlockCipherState;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class ArrayOfMrjLicSeLicenseRowData extends Vector<mrjLicSeLicenseRowData> implements KvmSerializable {
    // Control-flow counters updated on every call.
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Key for decryptString; each call works on a fresh clone, so the static array itself is never
     * passed to mixKey.
     */
    private static int[] cipherKey = {};

    public ArrayOfMrjLicSeLicenseRowData() {
    }

    public ArrayOfMrjLicSeLicenseRowData(int i) {
        super(i);
    }

    public ArrayOfMrjLicSeLicenseRowData(Collection<mrjLicSeLicenseRowData> collection) {
        super(collection);
    }

    private transient Object source;

    /**
     * A null obj returns with nothing stored; otherwise children are appended after any items
     * already in the list.
     */
    public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope envelope) {
        int parity = 2 % 2;
        if (obj == null) {
            return;
        }
        source = obj;
        SoapObject castToSoapObject = (SoapObject) obj;
        int numProperty = castToSoapObject.getPropertyCount();
        // The counters are updated once before the walk begins and again inside it.
        int step = flowState + 87;
        flowCounter = step % 128;
        int stepParity = step % 2;
        int cursorPos = 0;
        while (cursorPos < numProperty) {
            Object property = castToSoapObject.getProperty(cursorPos);
            if (property != null) {
                int innerStep = flowCounter + 35;
                flowState = innerStep % 128;
                if (innerStep % 2 != 0) {
                    boolean isContainer = property instanceof AttributeContainer;
                    throw null;
                }
                // Only AttributeContainer children are converted and appended; others are skipped.
                if (property instanceof AttributeContainer) {
                    add((mrjLicSeLicenseRowData) envelope.get((AttributeContainer) castToSoapObject.getProperty(cursorPos), mrjLicSeLicenseRowData.class, false));
                }
            }
            // cursorPos advances for every child, whether or not it was added.
            cursorPos++;
            int loopStep = flowCounter + 123;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    /**
     * Returns the raw object from the last non-null loadFromSoap call, or null.
     */
    public Object getSourceObject() {
        int parity = 2 % 2;
        int state = flowState;
        int step = state + 45;
        flowCounter = step % 128;
        int stepParity = step % 2;
        Object result = source;
        int nextStep = state + 39;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return result;
    }

    @Override
    public Object getProperty(int i) {
        int parity = 2 % 2;
        int step = flowCounter + 117;
        flowState = step % 128;
        if (step % 2 != 0) {
            get(i);
            throw null;
        }
        if (get(i) != null) {
            Object obj = get(i);
            int nextStep = flowCounter + 125;
            flowState = nextStep % 128;
            if (nextStep % 2 != 0) {
                int trap = 98 / 0;
            }
            return obj;
        }
        return SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        int parity = 2 % 2;
        int step = flowState + 35;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            size();
            throw null;
        }
        // The count matches the list size, so indexes 0..size()-1 are valid for getProperty.
        return size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo pi) {
        int parity = 2 % 2;
        int step = flowCounter + 29;
        flowState = step % 128;
        String namespace;
        if (step % 2 != 0) {
            pi.name = decryptString(new int[]{},
                    KeyEvent.getMaxKeyCode() / 58 + 101).intern();
            pi.type = mrjLicSeLicenseRowData.class;
            namespace = decryptString(new int[]{}, 34 << (byte) KeyEvent.getModifierMetaStateMask());
        } else {
            pi.name = decryptString(new int[]{},
                    (KeyEvent.getMaxKeyCode() >> 16) + 22).intern();
            pi.type = mrjLicSeLicenseRowData.class;
            namespace = decryptString(new int[]{}, 12 - (byte) KeyEvent.getModifierMetaStateMask());
        }
        pi.namespace = namespace.intern();
        int nextStep = flowCounter + 49;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes pairs of ints with a 16-round Feistel network and returns the first chars.
    private static String decryptString(int[] encoded, int length) {
        String result;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            // The clone starts from the same key on each call, so results do not depend on earlier
            // calls; the rounds read key[0] through key[17].
            int[] key = (int[]) cipherKey.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < encoded.length) {
                // Each int is split into high and low 16-bit halves and rejoined; 0x00410042 gives
                // chars 0x0041 and 0x0042 and rebuilds as 0x00410042.
                block[0] = (char) (encoded[BlockCipherState.index] >> 16);
                block[1] = (char) encoded[BlockCipherState.index];
                block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                // mixKey runs on the clone before and after each block, so key changes carry from
                // one block to the next within a call.
                BlockCipherState.mixKey(key);
                // Each round XORs left with key[round], passes it through roundFunction, XORs that
                // into right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= key[round])
                            ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                // Undoes the swap from the last round; swap holds the old left, which is now
                // right, so right becomes right XOR key[16] and left is then XORed with key[17].
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ key[16];
                BlockCipherState.left ^= key[17];
                int leftCopy = BlockCipherState.left;
                int rightCopy = BlockCipherState.right;
                // Unsigned shifts split each half into two 16-bit chars regardless of sign.
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.mixKey(key);
                // The pair at ints index and index+1 fills chars 2*index to 2*index+3; for index 2
                // that is chars 4 to 7.
                decoded[BlockCipherState.index << 1] = block[0];
                decoded[(BlockCipherState.index << 1) + 1] = block[1];
                decoded[(BlockCipherState.index << 1) + 2] = block[2];
                decoded[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars are kept; the rest of the decoded array is dropped.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    @Override
    public void setProperty(int index, Object value) {
        int parity = 2 % 2;
        int step = flowState + 121;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 27 / 0;
        }
    }
}
