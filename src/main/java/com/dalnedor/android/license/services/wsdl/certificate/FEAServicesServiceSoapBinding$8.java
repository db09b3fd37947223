package com.dalnedor.android.license.services.wsdl.certificate;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.DigraphStringState;
import com.dalnedor.android.namirialfea.license.XorStringState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class FEAServicesServiceSoapBinding$8 implements FEAServicesServiceSoapBinding.IWcfMethod {
    final /* synthetic */ FEAServicesServiceSoapBinding this$0;
    final /* synthetic */ String val$CF;
    final /* synthetic */ String val$cognome;
    final /* synthetic */ String val$nome;
    final /* synthetic */ String val$packageName;
    final /* synthetic */ String val$partitaIva;
    final /* synthetic */ String val$pseudAzienda;
    final /* synthetic */ String val$ragioneSociale;
    final /* synthetic */ String val$sku;
    final /* synthetic */ String val$token;

    private static char digraphBase = '\u0005';
    private static long xorKey = 5111748813832608870L;
    private static int counterA = 1;
    private static int counterB = 0;
    private static char[] digraphTable = {};

    FEAServicesServiceSoapBinding$8(FEAServicesServiceSoapBinding binding, String nome, String cognome, String CF, String pseudAzienda, String ragioneSociale, String partitaIva, String sku, String token, String packageName) {
        this.this$0 = binding;
        this.val$nome = nome;
        this.val$cognome = cognome;
        this.val$CF = CF;
        this.val$pseudAzienda = pseudAzienda;
        this.val$ragioneSociale = ragioneSociale;
        this.val$partitaIva = partitaIva;
        this.val$sku = sku;
        this.val$token = token;
        this.val$packageName = packageName;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope createEnvelope = this.this$0.createEnvelope();
        SoapObject soapObject = new SoapObject(xorDecode("", View.MeasureSpec.getSize(0)).intern(), xorDecode("", TextUtils.getTrimmedLength("")).intern());
        createEnvelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = "";
        propertyInfo.name = digraphDecode(4 - KeyEvent.normalizeMetaState(0), "", (byte) (73 - KeyEvent.getDeadChar(0, 0))).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        propertyInfo.setValue(this.val$nome != null ? this.val$nome : SoapPrimitive.NullSkip);
        soapObject.addProperty(propertyInfo);
        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.namespace = "";
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        propertyInfo2.name = digraphDecode((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 7, "", (byte) (KeyEvent.getDeadChar(0, 0) + 68)).intern();
        propertyInfo2.type = PropertyInfo.STRING_CLASS;
        Object cognome = this.val$cognome;
        if (cognome != null) {
            int next = counterB + 113;
            counterA = next % 128;
            int parity = next % 2;
        } else {
            cognome = SoapPrimitive.NullSkip;
        }
        propertyInfo2.setValue(cognome);
        soapObject.addProperty(propertyInfo2);
        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.namespace = "";
        int cfNameLength = 2 - TextUtils.getTrimmedLength("");
        float complexToFloat = TypedValue.complexToFloat(0);
        propertyInfo3.name = digraphDecode(cfNameLength, "", (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 100)).intern();
        propertyInfo3.type = PropertyInfo.STRING_CLASS;
        propertyInfo3.setValue(this.val$CF != null ? this.val$CF : SoapPrimitive.NullSkip);
        soapObject.addProperty(propertyInfo3);
        PropertyInfo propertyInfo4 = new PropertyInfo();
        propertyInfo4.namespace = "";
        int pseudAziendaNameLength = 12 - (android.os.Process.myTid() >> 22);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        propertyInfo4.name = digraphDecode(pseudAziendaNameLength, "", (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34)).intern();
        propertyInfo4.type = PropertyInfo.STRING_CLASS;
        propertyInfo4.setValue(this.val$pseudAzienda != null ? this.val$pseudAzienda : SoapPrimitive.NullSkip);
        soapObject.addProperty(propertyInfo4);
        PropertyInfo propertyInfo5 = new PropertyInfo();
        propertyInfo5.namespace = "";
        float length = PointF.length(0.0F, 0.0F);
        propertyInfo5.name = xorDecode("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1).intern();
        propertyInfo5.type = PropertyInfo.STRING_CLASS;
        Object ragioneSociale = this.val$ragioneSociale;
        if (ragioneSociale != null) {
            int next = counterB + 15;
            counterA = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        } else {
            ragioneSociale = SoapPrimitive.NullSkip;
        }
        propertyInfo5.setValue(ragioneSociale);
        soapObject.addProperty(propertyInfo5);
        PropertyInfo propertyInfo6 = new PropertyInfo();
        propertyInfo6.namespace = "";
        propertyInfo6.name = xorDecode("", KeyEvent.getMaxKeyCode() >> 16).intern();
        propertyInfo6.type = PropertyInfo.STRING_CLASS;
        Object partitaIva = this.val$partitaIva;
        if (partitaIva != null) {
            int next = counterA + 21;
            counterB = next % 128;
            int parity = next % 2;
        } else {
            partitaIva = SoapPrimitive.NullSkip;
        }
        propertyInfo6.setValue(partitaIva);
        soapObject.addProperty(propertyInfo6);
        PropertyInfo propertyInfo7 = new PropertyInfo();
        propertyInfo7.namespace = "";
        propertyInfo7.name = digraphDecode(Color.argb(0, 0, 0, 0) + 3, "", (byte) (101 - TextUtils.lastIndexOf("", '0', 0))).intern();
        propertyInfo7.type = PropertyInfo.STRING_CLASS;
        propertyInfo7.setValue(this.val$sku != null ? this.val$sku : SoapPrimitive.NullSkip);
        soapObject.addProperty(propertyInfo7);
        PropertyInfo propertyInfo8 = new PropertyInfo();
        propertyInfo8.namespace = "";
        float maxVolume = AudioTrack.getMaxVolume();
        propertyInfo8.name = digraphDecode(6 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "", (byte) (ExpandableListView.getPackedPositionChild(0L) + 16)).intern();
        propertyInfo8.type = PropertyInfo.STRING_CLASS;
        propertyInfo8.setValue(this.val$token != null ? this.val$token : SoapPrimitive.NullSkip);
        soapObject.addProperty(propertyInfo8);
        PropertyInfo propertyInfo9 = new PropertyInfo();
        propertyInfo9.namespace = "";
        propertyInfo9.name = xorDecode("", Gravity.getAbsoluteGravity(0, 0)).intern();
        propertyInfo9.type = PropertyInfo.STRING_CLASS;
        Object packageName = this.val$packageName;
        if (packageName == null) {
            packageName = SoapPrimitive.NullSkip;
            int next = counterA + 57;
            counterB = next % 128;
            int parity = next % 2;
        }
        propertyInfo9.setValue(packageName);
        soapObject.addProperty(propertyInfo9);
        return createEnvelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int i = 2 % 2;
        int entryCounter = counterB + 67;
        counterA = entryCounter % 128;
        SoapObject soapObject;
        if (entryCounter % 2 == 0) {
            soapObject = (SoapObject) obj;
            if (soapObject.hasProperty(xorDecode("", Color.blue(0)).intern())) {
                long uptimeMillis = SystemClock.uptimeMillis();
                return Helper.getBinary(soapObject.getProperty(xorDecode("", 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern()), false);
            }
        } else {
            soapObject = (SoapObject) obj;
            if (soapObject.hasProperty(xorDecode("", Color.blue(0)).intern())) {
                long uptimeMillis = SystemClock.uptimeMillis();
                return Helper.getBinary(soapObject.getProperty(xorDecode("", 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern()), false);
            }
        }
        int exitCounter = counterB + 13;
        counterA = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            ((FEAServicesServiceSoapBinding$8) null).superHashCode();
            throw null;
        }
        return null;
    }

    // Decodes an obfuscated string by XOR-ing it with a rolling key.
    private static String xorDecode(String encoded, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (XorStringState.lock) {
            char[] cArr = XorStringState.prepare(xorKey, chars, offset);
            XorStringState.index = 4;
            while (XorStringState.index < cArr.length) {
                XorStringState.position = XorStringState.index - 4;
                cArr[XorStringState.index] = (char) (cArr[XorStringState.index] ^ cArr[XorStringState.index % 4]);
                cArr[XorStringState.index] = (char) (cArr[XorStringState.index] ^ (XorStringState.position * xorKey));
                XorStringState.index++;
            }
            return new String(cArr, 4, cArr.length - 4);
        }
    }

    // Decodes an obfuscated string by substituting character pairs from a square table.
    private static String digraphDecode(int length, String encoded, byte shift) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        synchronized (DigraphStringState.lock) {
            char[] table = digraphTable;
            char base = digraphBase;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                DigraphStringState.index = 0;
                while (DigraphStringState.index < length) {
                    DigraphStringState.firstChar = chars[DigraphStringState.index];
                    DigraphStringState.secondChar = chars[DigraphStringState.index + 1];
                    if (DigraphStringState.firstChar == DigraphStringState.secondChar) {
                        decoded[DigraphStringState.index] = (char) (DigraphStringState.firstChar - shift);
                        decoded[DigraphStringState.index + 1] = (char) (DigraphStringState.secondChar - shift);
                    } else {
                        DigraphStringState.firstRow = DigraphStringState.firstChar / base;
                        DigraphStringState.firstColumn = DigraphStringState.firstChar % base;
                        DigraphStringState.secondRow = DigraphStringState.secondChar / base;
                        DigraphStringState.secondColumn = DigraphStringState.secondChar % base;
                        if (DigraphStringState.firstColumn == DigraphStringState.secondColumn) {
                            DigraphStringState.firstRow = ((DigraphStringState.firstRow + base) - 1) % base;
                            DigraphStringState.secondRow = ((DigraphStringState.secondRow + base) - 1) % base;
                            int firstIndex = ((DigraphStringState.firstRow * base) + DigraphStringState.firstColumn);
                            int secondIndex = ((DigraphStringState.secondRow * base) + DigraphStringState.secondColumn);
                            decoded[DigraphStringState.index] = table[firstIndex];
                            decoded[DigraphStringState.index + 1] = table[secondIndex];
                        } else if (DigraphStringState.firstRow == DigraphStringState.secondRow) {
                            DigraphStringState.firstColumn = ((DigraphStringState.firstColumn + base) - 1) % base;
                            DigraphStringState.secondColumn = ((DigraphStringState.secondColumn + base) - 1) % base;
                            int firstIndex = ((DigraphStringState.firstRow * base) + DigraphStringState.firstColumn);
                            int secondIndex = ((DigraphStringState.secondRow * base) + DigraphStringState.secondColumn);
                            decoded[DigraphStringState.index] = table[firstIndex];
                            decoded[DigraphStringState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = ((DigraphStringState.firstRow * base) + DigraphStringState.secondColumn);
                            int secondIndex = ((DigraphStringState.secondRow * base) + DigraphStringState.firstColumn);
                            decoded[DigraphStringState.index] = table[firstIndex];
                            decoded[DigraphStringState.index + 1] = table[secondIndex];
                        }
                    }
                    DigraphStringState.index += 2;
                }
            }
            return new String(decoded);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
