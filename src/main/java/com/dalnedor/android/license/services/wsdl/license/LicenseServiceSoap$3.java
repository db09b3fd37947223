package com.dalnedor.android.license.services.wsdl.license;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.PairDecoderState;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$3 implements LicenseServiceSoap.IWcfMethod {
    private static char radix = '\u0005';
    private static int guard = 1;
    private static char[] alphabet = {};
    private static int guardValue;
    final LicenseServiceSoap service;

    LicenseServiceSoap$3(LicenseServiceSoap licenseServiceSoap) {
        this.service = licenseServiceSoap;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope createEnvelope = this.service.createEnvelope();
        SoapObject soapObject = new SoapObject(decode((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13, "", (byte) (TextUtils.getOffsetBefore("", 0) + 58)).intern(), decode(23 - (ViewConfiguration.getEdgeSlop() >> 16), "", (byte) (KeyEvent.keyCodeFromString("") + 2)).intern());
        createEnvelope.setOutputSoapObject(soapObject);
        int counter = guard + 95;
        guardValue = counter % 128;
        if (counter % 2 != 0) {
            ((LicenseServiceSoap$3) null).baseHashCode();
            throw null;
        }
        return createEnvelope;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int i = 2 % 2;
        Object property = ((SoapObject) obj).getProperty(decode(29 - (KeyEvent.getMaxKeyCode() >> 16), "", (byte) (36 - (ViewConfiguration.getTouchSlop() >> 8))).intern());
        if (property instanceof SoapPrimitive) {
            int counter = guardValue + 93;
            guard = counter % 128;
            int parity = counter % 2;
            return ((SoapPrimitive) property).toString();
        } else if (property == null || !(property instanceof String)) {
            int counter = guardValue + 29;
            guard = counter % 128;
            if (counter % 2 == 0) {
                ((LicenseServiceSoap$3) null).baseHashCode();
                throw null;
            }
            return null;
        } else {
            return (String) property;
        }
    }

    // Decodes an obfuscated string constant by character pairs over the alphabet table.
    private static String decode(int length, String str, byte shift) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (PairDecoderState.lock) {
            char[] table = alphabet;
            char width = radix;
            char[] buffer = new char[length];
            if (length % 2 != 0) {
                length--;
                buffer[length] = (char) (charArray[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (PairDecoderState.index < length) {
                    PairDecoderState.first = charArray[PairDecoderState.index];
                    PairDecoderState.second = charArray[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        buffer[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        buffer[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / width;
                        PairDecoderState.firstColumn = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondColumn = PairDecoderState.second % width;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = ((PairDecoderState.firstRow + width) - 1) % width;
                            PairDecoderState.secondRow = ((PairDecoderState.secondRow + width) - 1) % width;
                            int firstIndex = (PairDecoderState.firstRow * width) + PairDecoderState.firstColumn;
                            int secondIndex = (PairDecoderState.secondRow * width) + PairDecoderState.secondColumn;
                            buffer[PairDecoderState.index] = table[firstIndex];
                            buffer[PairDecoderState.index + 1] = table[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = ((PairDecoderState.firstColumn + width) - 1) % width;
                            PairDecoderState.secondColumn = ((PairDecoderState.secondColumn + width) - 1) % width;
                            int firstIndex = (PairDecoderState.firstRow * width) + PairDecoderState.firstColumn;
                            int secondIndex = (PairDecoderState.secondRow * width) + PairDecoderState.secondColumn;
                            buffer[PairDecoderState.index] = table[firstIndex];
                            buffer[PairDecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (PairDecoderState.firstRow * width) + PairDecoderState.secondColumn;
                            int secondIndex = (PairDecoderState.secondRow * width) + PairDecoderState.firstColumn;
                            buffer[PairDecoderState.index] = table[firstIndex];
                            buffer[PairDecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            result = new String(buffer);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
