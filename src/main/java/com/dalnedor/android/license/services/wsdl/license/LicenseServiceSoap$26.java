/*
 * Builds the request and reads the reply for one license-service SOAP call that takes an auth
 * code, a license code, three version numbers and a note. CreateSoapEnvelope gets an envelope from
 * the owning service and adds six properties to its outgoing SoapObject. Every property shares one
 * decoded namespace. ProcessResult reads a single named property from the reply and returns it as
 * an Integer or null. Every element and property name comes from decode, which runs under the
 * shared KeyedDecoderState lock, so threads decoding at once take turns.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.KeyedDecoderState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

/**
 * Holds the arguments for one call; they are captured at construction and only read afterwards.
 */
class LicenseServiceSoap$26 implements LicenseServiceSoap.IWcfMethod {
    /**
     * Mixed into every decoded character, so changing it changes every name this class produces.
     */
    private static long decodeKey = -1999800874960145843L;
    private static int guard = 1;
    private static int guardValue;
    final String authCode;
    final String licenseCode;
    final Integer verMajor;
    final Integer verMinor;
    final String note;
    final Integer verBuild;
    final LicenseServiceSoap service;

    /**
     * No argument is checked here; null strings are handled later in CreateSoapEnvelope, while
     * null integers are passed on unchanged.
     */
    LicenseServiceSoap$26(LicenseServiceSoap service, String authCode, String licenseCode, Integer verMajor, Integer verMinor, Integer verBuild, String note) {
        this.service = service;
        this.authCode = authCode;
        this.licenseCode = licenseCode;
        this.verMajor = verMajor;
        this.verMinor = verMinor;
        this.verBuild = verBuild;
        this.note = note;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        // Decoded once and reused for the request object and all six properties, so they always
        // share the same namespace.
        String namespace = decode("", (ViewConfiguration.getScrollBarSize() >> 8) + 1).intern();
        ExtendedSoapSerializationEnvelope createEnvelope = this.service.createEnvelope();
        SoapObject soapObject = new SoapObject(namespace, decode("", 1 - View.getDefaultSize(0, 0)).intern());
        createEnvelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = namespace;
        propertyInfo.name = decode("", 1 - Color.red(0)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        // A null auth code is replaced by the SoapPrimitive.NullSkip marker rather than set as
        // null.
        Object authValue = this.authCode;
        if (authValue != null) {
            int counter = guardValue + 55;
            guard = counter % 128;
            if (counter % 2 == 0) {
                ((LicenseServiceSoap$26) null).baseHashCode();
                throw null;
            }
        } else {
            authValue = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(authValue);
        // The order of addProperty calls is the order ksoap2 writes the child elements, so
        // reordering these blocks changes the request layout.
        soapObject.addProperty(propertyInfo);
        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.namespace = namespace;
        propertyInfo2.name = decode("", Drawable.resolveOpacity(0, 0) + 1).intern();
        propertyInfo2.type = PropertyInfo.STRING_CLASS;
        Object licenseValue = this.licenseCode;
        if (licenseValue != null) {
            int counter = guardValue + 1;
            guard = counter % 128;
            int parity = counter % 2;
        } else {
            licenseValue = SoapPrimitive.NullSkip;
        }
        propertyInfo2.setValue(licenseValue);
        soapObject.addProperty(propertyInfo2);
        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.namespace = namespace;
        propertyInfo3.name = decode("", Color.blue(0) + 1).intern();
        propertyInfo3.type = PropertyInfo.INTEGER_CLASS;
        // The three version numbers get no NullSkip substitution, so a null Integer goes straight
        // into setValue.
        propertyInfo3.setValue(this.verMajor);
        soapObject.addProperty(propertyInfo3);
        PropertyInfo propertyInfo4 = new PropertyInfo();
        propertyInfo4.namespace = namespace;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // The ternary reduces the long to its sign, -1, 0 or 1, before the 1 is added to form the
        // decode seed.
        propertyInfo4.name = decode("", (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1).intern();
        propertyInfo4.type = PropertyInfo.INTEGER_CLASS;
        propertyInfo4.setValue(this.verMinor);
        soapObject.addProperty(propertyInfo4);
        PropertyInfo propertyInfo5 = new PropertyInfo();
        propertyInfo5.namespace = namespace;
        long uptimeMillis = SystemClock.uptimeMillis();
        // Only the sign of the uptime is used as the seed, not the time itself, so the seed stays
        // within -1 to 1.
        propertyInfo5.name = decode("", uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1).intern();
        propertyInfo5.type = PropertyInfo.INTEGER_CLASS;
        propertyInfo5.setValue(this.verBuild);
        soapObject.addProperty(propertyInfo5);
        PropertyInfo propertyInfo6 = new PropertyInfo();
        propertyInfo6.namespace = namespace;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        propertyInfo6.name = decode("", elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1).intern();
        propertyInfo6.type = PropertyInfo.STRING_CLASS;
        Object noteValue = this.note;
        if (noteValue == null) {
            noteValue = SoapPrimitive.NullSkip;
            int counter = guardValue + 49;
            guard = counter % 128;
            int parity = counter % 2;
        }
        propertyInfo6.setValue(noteValue);
        soapObject.addProperty(propertyInfo6);
        // The envelope is returned unsent; nothing in this method performs the call.
        return createEnvelope;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int i = 2 % 2;
        // Assumes the reply object is a SoapObject; any other type throws ClassCastException here.
        Object property = ((SoapObject) obj).getProperty(decode("", TextUtils.indexOf("", "") + 1).intern());
        if (property instanceof SoapPrimitive) {
            // Text replies are parsed, so a primitive holding "42" returns 42, and non-numeric
            // text throws NumberFormatException out of ProcessResult.
            return Integer.valueOf(Integer.parseInt(((SoapPrimitive) property).toString()));
        }
        // A missing property, or one that is neither a SoapPrimitive nor an Integer, yields null
        // instead of an error.
        if (property == null || !(property instanceof Integer)) {
            return null;
        }
        int current = guardValue;
        int counter = current + 81;
        guard = counter % 128;
        int parity = counter % 2;
        Integer result = (Integer) property;
        int counter2 = current + 11;
        guard = counter2 % 128;
        int parity2 = counter2 % 2;
        return result;
    }

    // Decodes an obfuscated string constant with the class key.
    private static String decode(String subject, int seed) {
        // A null subject passes a null array on to KeyedDecoderState.prepare.
        char[] chars = subject != null ? subject.toCharArray() : null;
        String result;
        // The index and offset are static fields of KeyedDecoderState, so the lock keeps
        // concurrent decodes from corrupting each other's loop state.
        synchronized (KeyedDecoderState.lock) {
            char[] buffer = KeyedDecoderState.prepare(decodeKey, chars, seed);
            KeyedDecoderState.index = 4;
            // The first four buffer chars act as a repeating key: index 5 is XORed with buffer[1]
            // and with 1 times decodeKey, and index 8 with buffer[0] and 4 times decodeKey. Each
            // result keeps only the low 16 bits when cast to char.
            while (KeyedDecoderState.index < buffer.length) {
                KeyedDecoderState.offset = KeyedDecoderState.index - 4;
                buffer[KeyedDecoderState.index] = (char) (int) (buffer[KeyedDecoderState.index]
                        ^ buffer[KeyedDecoderState.index % 4] ^ KeyedDecoderState.offset * decodeKey);
                KeyedDecoderState.index++;
            }
            // The four key chars are dropped, so the returned string is four shorter than the
            // prepared buffer.
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }

    /**
     * Returns Object's identity-based hash, bypassing any override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
