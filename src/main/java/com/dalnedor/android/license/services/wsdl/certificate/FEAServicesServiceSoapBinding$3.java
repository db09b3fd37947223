/*
 * Builds the outgoing SOAP request for one web-service call from eight captured string fields, and
 * pulls one property out of the reply. CreateSoapEnvelope takes an envelope from the enclosing
 * binding and fills its output SoapObject with one string property per field, swapping any null
 * field for SoapPrimitive.NullSkip. ProcessResult casts the reply to SoapObject, returns null when
 * an expected property is absent, and otherwise hands that property to Helper.getBinary. Property
 * names and the request name are produced at runtime by two static decoders, which read shared
 * char tables while holding the locks of ShuffleDecodeState and XorDecodeState.
 */
package com.dalnedor.android.license.services.wsdl.certificate;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.ShuffleDecodeState;
import com.dalnedor.android.namirialfea.license.XorDecodeState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements the binding's IWcfMethod callback: the binding calls CreateSoapEnvelope to get the
 * request, then ProcessResult to turn the reply into the call's return value.
 */
class FEAServicesServiceSoapBinding$3 implements FEAServicesServiceSoapBinding.IWcfMethod
{
    /**
     * Static, so every instance shares this value with sequenceCounter. Each update sets one
     * counter to the other plus a constant, modulo 128, which keeps it within 0..127 for
     * non-negative inputs, e.g. a sequenceCounter of 0 plus 97 gives 97.
     */
    private static int sequenceState = 1;
    private static int sequenceCounter;
    /**
     * Both decoders read slices of these char tables by offset and length.
     */
    private static char[] encodedData = {};
    private static char[] keyData = {};
    /**
     * decodeXorString multiplies this value by the character position, so position 0 is XOR-ed
     * with the key alone.
     */
    private static long xorSeed = -1602536708293453367L;

    /**
     * The binding that creates the envelope; the string fields below are fixed at construction and
     * become the request's property values.
     */
    final FEAServicesServiceSoapBinding binding;
    final String nome;
    final String cognome;
    final String cf;
    final String pseudAzienda;
    final String ragioneSociale;
    final String partitaIva;
    final String sku;
    final String token;

    /**
     * Stores the arguments without checking them; null strings are accepted and replaced by
     * SoapPrimitive.NullSkip when the request is built.
     */
    FEAServicesServiceSoapBinding$3(FEAServicesServiceSoapBinding binding, String nome, String cognome, String cf, String pseudAzienda, String ragioneSociale, String partitaIva, String sku, String token)
    {
        this.binding = binding;
        this.nome = nome;
        this.cognome = cognome;
        this.cf = cf;
        this.pseudAzienda = pseudAzienda;
        this.ragioneSociale = ragioneSociale;
        this.partitaIva = partitaIva;
        this.sku = sku;
        this.token = token;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
    {
        // Envelope settings come from the enclosing binding, so every call made through this
        // binding shares the same configuration.
        ExtendedSoapSerializationEnvelope envelope = binding.createEnvelope();

        // The request's namespace comes from decodeShuffledString and its name from
        // decodeXorString; both results are interned.
        SoapObject request = new SoapObject(decodeShuffledString(null,
                new int[]{}, true).intern(), decodeXorString((char) (51204 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                ViewConfiguration.getScrollBarFadeDuration() >> 16, 58 - AndroidCharacter.getMirror('0')).intern());

        // The request is attached before any property is added, and each property below goes into
        // this same object.
        envelope.setOutputSoapObject(request);

        // Reused for each property so that a null field can be swapped for NullSkip before
        // setValue.
        Object value;

        // Every property follows one pattern: a fresh PropertyInfo with an empty namespace, a
        // decoded name, STRING_CLASS type and the field value or NullSkip.
        PropertyInfo userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        userDataElement.name = decodeShuffledString("", new int[]{},
                false).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        userDataElement.setValue(nome == null ? SoapPrimitive.NullSkip : nome);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        userDataElement.name = decodeShuffledString("", new int[]{},
                true).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        // The shared counter is updated only on the non-null path; a null cognome leaves both
        // counters as they were.
        value = cognome;
        if (value != null)
        {
            int step = sequenceCounter + 97;
            sequenceState = step % 128;
        }
        else
        {
            value = SoapPrimitive.NullSkip;
        }

        userDataElement.setValue(value);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        userDataElement.name = decodeShuffledString("", new int[]{},
                false).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        // As with cognome, only a non-null cf updates sequenceState.
        value = cf;
        if (value != null)
        {
            int step = sequenceCounter + 111;
            sequenceState = step % 128;
            if (step % 2 == 0)
            {
                throw null;
            }
        }
        else
        {
            value = SoapPrimitive.NullSkip;
        }

        userDataElement.setValue(value);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        userDataElement.name = decodeShuffledString("", new int[]{},
                true).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        // Here the direction is reversed: sequenceCounter is derived from sequenceState.
        value = pseudAzienda;
        if (value != null)
        {
            int step = sequenceState + 107;
            sequenceCounter = step % 128;
            if (step % 2 != 0)
            {
                ((FEAServicesServiceSoapBinding$3) null).superHashCode();
                throw null;
            }
        }
        else
        {
            value = SoapPrimitive.NullSkip;
        }

        userDataElement.setValue(value);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        // The key, offset and length for this name combine platform query results with constants,
        // so any change here decodes a different slice of keyData.
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        userDataElement.name = decodeXorString((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                10 - KeyEvent.normalizeMetaState(0), 14 - KeyEvent.getDeadChar(0, 0)).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        userDataElement.setValue(ragioneSociale == null ? SoapPrimitive.NullSkip : ragioneSociale);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        float maxVolume = AudioTrack.getMaxVolume();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        // Each three-way comparison yields -1, 0 or 1 and is added to a constant; for example, a
        // positive maxVolume gives the key 3725.
        userDataElement.name = decodeXorString((char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3724),
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23,
                (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 9).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        userDataElement.setValue(partitaIva == null ? SoapPrimitive.NullSkip : partitaIva);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        userDataElement.name = decodeShuffledString("", new int[]{},
                false).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        userDataElement.setValue(sku == null ? SoapPrimitive.NullSkip : sku);
        request.addProperty(userDataElement);

        userDataElement = new PropertyInfo();
        userDataElement.namespace = "";
        userDataElement.name = decodeShuffledString("", new int[]{},
                false).intern();
        userDataElement.type = PropertyInfo.STRING_CLASS;
        // Only a non-null token advances sequenceState.
        value = token;
        if (value != null)
        {
            int step = sequenceCounter + 31;
            sequenceState = step % 128;
            if (step % 2 == 0)
            {
                int unused = 40 / 0;
            }
        }
        else
        {
            value = SoapPrimitive.NullSkip;
        }

        userDataElement.setValue(value);
        request.addProperty(userDataElement);

        // No network call happens here; the binding sends this envelope and passes the reply to
        // ProcessResult.
        return envelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object result) throws Exception
    {
        // The parity of step picks one of two branches. Both cast the reply and test for a
        // property; they differ only in how the decoder arguments are computed.
        int step = sequenceCounter + 35;
        sequenceState = step % 128;
        SoapObject soapResult;
        if (step % 2 == 0)
        {
            // A reply that is not a SoapObject raises ClassCastException here.
            soapResult = (SoapObject) result;
            if (!soapResult.hasProperty(decodeXorString((char) (MotionEvent.axisFromString("") * 5704),
                    35 >> TextUtils.indexOf("", "", 0, 1), 67 - (ViewConfiguration.getWindowTouchSlop() + 71)).intern()))
            {
                // A reply without the expected property yields null, not an exception.
                return null;
            }
        }
        else
        {
            soapResult = (SoapObject) result;
            if (!soapResult.hasProperty(decodeXorString((char) (MotionEvent.axisFromString("") + 16760),
                    34 - TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 6).intern()))
            {
                return null;
            }
        }

        // This update runs only after the property check has passed.
        step = sequenceCounter + 93;
        sequenceState = step % 128;

        // Reads a property whose name is decoded at runtime and returns whatever Helper.getBinary
        // produces from it with the flag false.
        return Helper.getBinary(soapResult.getProperty(
                decodeXorString((char) (16759 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                View.resolveSizeAndState(0, 0, 0) + 34,
                (byte) KeyEvent.getModifierMetaStateMask() + 7).intern()), false);
    }

    // Rebuilds a string from a slice of encodedData: optional bit unmasking, rotation, reversal and a character shift.
    private static String decodeShuffledString(String mask, int[] layout, boolean reverse)
    {
        // Any Throwable raised inside, including array bounds errors from a bad layout, is
        // rethrown unchanged by rethrow.
        try {
            byte[] maskBytes = null;
            if (mask != null) {
                maskBytes = mask.getBytes("");
            }

            // ShuffleDecodeState.index is a shared static loop counter, so the lock keeps
            // concurrent decodes from overwriting it.
            synchronized (ShuffleDecodeState.lock) {
                // layout holds offset, length, shift and rotation in that order, so it needs at
                // least four entries.
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] chars = new char[length];
                // Copying a slice past the end of encodedData throws IndexOutOfBoundsException.
                System.arraycopy(encodedData, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    ShuffleDecodeState.index = 0;
                    char previous = '\0';

                    // Each output char is twice the input char, plus the mask bit, minus the
                    // previous output. For example, 50 with bit 1 after 0 gives 101; then 60 with
                    // bit 0 gives 120 - 101 = 19.
                    for (; ShuffleDecodeState.index < length; ++ShuffleDecodeState.index) {
                        if (maskBytes[ShuffleDecodeState.index] == 1) {
                            unmasked[ShuffleDecodeState.index] = (char) ((chars[ShuffleDecodeState.index] << 1) + 1 - previous);
                        } else {
                            unmasked[ShuffleDecodeState.index] = (char) ((chars[ShuffleDecodeState.index] << 1) - previous);
                        }

                        previous = unmasked[ShuffleDecodeState.index];
                    }

                    chars = unmasked;
                }

                // Rotates left by rotation, e.g. "abcde" with rotation 2 becomes "cdeab"; rotation
                // must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }

                // Reversal runs after rotation, so swapping these two steps changes the result.
                if (reverse) {
                    char[] reversed = new char[length];
                    ShuffleDecodeState.index = 0;

                    for (; ShuffleDecodeState.index < length; ++ShuffleDecodeState.index) {
                        reversed[ShuffleDecodeState.index] = chars[length - ShuffleDecodeState.index - 1];
                    }

                    chars = reversed;
                }

                // Subtracts shift from every char, e.g. 100 with shift 3 becomes 97; layout[2] is
                // the same value as shift.
                if (shift > 0) {
                    ShuffleDecodeState.index = 0;

                    for (; ShuffleDecodeState.index < length; ++ShuffleDecodeState.index) {
                        chars[ShuffleDecodeState.index] = (char) (chars[ShuffleDecodeState.index] - layout[2]);
                    }
                }

                return new String(chars);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; it is written in a throw statement so the compiler accepts
            // the method as always returning or throwing.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a string by XOR-ing a slice of keyData with the key character and a position-dependent seed.
    private static String decodeXorString(char key, int offset, int length)
    {
        // The lock guards the shared XorDecodeState.index counter used as the loop position.
        synchronized (XorDecodeState.lock) {
            char[] chars = new char[length];
            XorDecodeState.index = 0;

            while (XorDecodeState.index < length) {
                // The long XOR result is narrowed to int and then to char, so only its low 16 bits
                // are kept.
                chars[XorDecodeState.index] = (char) (int) (keyData[XorDecodeState.index + offset] ^ XorDecodeState.index * xorSeed ^ key);
                ++XorDecodeState.index;
            }

            return new String(chars);
        }
    }

    // Rethrows any throwable without wrapping it, bypassing checked-exception declarations.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The generic cast is unchecked and erased at runtime, which lets checked exceptions
        // escape without a throws clause.
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hashCode, bypassing any override.
     */
    private int superHashCode()
    {
        return super.hashCode();
    }
}
