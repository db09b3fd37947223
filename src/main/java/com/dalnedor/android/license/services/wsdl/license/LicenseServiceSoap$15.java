package com.dalnedor.android.license.services.wsdl.license;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.PairCipherState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$15 implements LicenseServiceSoap.IWcfMethod {
    // Counters that drive the opaque branch checks
    private static int branchState = 1;
    private static int branchSeed = 0;
    // Width and contents of the string decoding table
    private static char tableWidth = '\u0006';
    private static char[] decodeTable = {};

    final LicenseServiceSoap this$0;
    final String val$AuthCode;
    final String val$LicenseCode;
    final Integer val$LastVerMajor;
    final Integer val$LastVerMinor;
    final Integer val$LastVerBuild;
    final String val$PlatFormName;

    LicenseServiceSoap$15(LicenseServiceSoap licenseServiceSoap, String authCode, String licenseCode, Integer lastVerMajor, Integer lastVerMinor, Integer lastVerBuild, String platFormName) {
        this.this$0 = licenseServiceSoap;
        this.val$AuthCode = authCode;
        this.val$LicenseCode = licenseCode;
        this.val$LastVerMajor = lastVerMajor;
        this.val$LastVerMinor = lastVerMinor;
        this.val$LastVerBuild = lastVerBuild;
        this.val$PlatFormName = platFormName;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        String namespace = decodeString(13 - ExpandableListView.getPackedPositionGroup(0L), "",
                (byte) (53 - (ViewConfiguration.getTouchSlop() >> 8))).intern();
        ExtendedSoapSerializationEnvelope soapEnvelope = this.this$0.createEnvelope();
        SoapObject soapRequest = new SoapObject(namespace,
                decodeString(29 - TextUtils.lastIndexOf("", '0', 0), "",
                        (byte) (46 - TextUtils.indexOf("", ""))).intern());
        soapEnvelope.setOutputSoapObject(soapRequest);
        PropertyInfo authCode_pi = new PropertyInfo();
        authCode_pi.namespace = namespace;
        authCode_pi.name = decodeString(Gravity.getAbsoluteGravity(0, 0) + 8, "",
                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 104)).intern();
        authCode_pi.type = PropertyInfo.STRING_CLASS;
        if (this.val$AuthCode != null) {
            int step = branchSeed + 117;
            branchState = step % 128;
            if (step % 2 == 0) {
                int fault = 16 / 0;
            }
            authCode_pi.setValue(this.val$AuthCode);
        } else {
            int step = branchState + 103;
            branchSeed = step % 128;
            int parity = step % 2;
            authCode_pi.setValue(SoapPrimitive.NullSkip);
        }
        soapRequest.addProperty(authCode_pi);
        PropertyInfo licenseCode_pi = new PropertyInfo();
        licenseCode_pi.namespace = namespace;
        licenseCode_pi.name = decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 11, "",
                (byte) (49 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).intern();
        licenseCode_pi.type = PropertyInfo.STRING_CLASS;
        if (this.val$LicenseCode != null) {
            licenseCode_pi.setValue(this.val$LicenseCode);
        } else {
            licenseCode_pi.setValue(SoapPrimitive.NullSkip);
        }
        soapRequest.addProperty(licenseCode_pi);
        PropertyInfo lastVerMajor_pi = new PropertyInfo();
        lastVerMajor_pi.namespace = namespace;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        lastVerMajor_pi.name = decodeString(12 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "",
                (byte) (Gravity.getAbsoluteGravity(0, 0) + 72)).intern();
        lastVerMajor_pi.type = PropertyInfo.INTEGER_CLASS;
        lastVerMajor_pi.setValue(this.val$LastVerMajor);
        soapRequest.addProperty(lastVerMajor_pi);
        PropertyInfo lastVerMinor_pi = new PropertyInfo();
        lastVerMinor_pi.namespace = namespace;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        lastVerMinor_pi.name = decodeString(13 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), "",
                (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 89)).intern();
        lastVerMinor_pi.type = PropertyInfo.INTEGER_CLASS;
        lastVerMinor_pi.setValue(this.val$LastVerMinor);
        soapRequest.addProperty(lastVerMinor_pi);
        PropertyInfo lastVerBuild_pi = new PropertyInfo();
        lastVerBuild_pi.namespace = namespace;
        lastVerBuild_pi.name = decodeString(TextUtils.lastIndexOf("", '0') + 13, "",
                (byte) (TextUtils.indexOf("", "", 0) + 68)).intern();
        lastVerBuild_pi.type = PropertyInfo.INTEGER_CLASS;
        lastVerBuild_pi.setValue(this.val$LastVerBuild);
        soapRequest.addProperty(lastVerBuild_pi);
        PropertyInfo platFormName_pi = new PropertyInfo();
        platFormName_pi.namespace = namespace;
        platFormName_pi.name = decodeString(KeyEvent.getDeadChar(0, 0) + 12, "",
                (byte) (38 - TextUtils.lastIndexOf("", '0', 0))).intern();
        platFormName_pi.type = PropertyInfo.STRING_CLASS;
        if (this.val$PlatFormName != null) {
            int step = branchState + 21;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                ((LicenseServiceSoap$15) null).superHashCode();
                throw null;
            }
            platFormName_pi.setValue(this.val$PlatFormName);
        } else {
            platFormName_pi.setValue(SoapPrimitive.NullSkip);
        }
        soapRequest.addProperty(platFormName_pi);
        return soapEnvelope;
    }

    // Decodes an obfuscated string constant by substituting character pairs through decodeTable
    private static String decodeString(int length, String value, byte key) {
        char[] charArray = (char[]) (value != null ? value.toCharArray() : value);
        synchronized (PairCipherState.lock) {
            char[] table = decodeTable;
            char width = tableWidth;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                decoded[length - 1] = (char) (charArray[length - 1] - key);
                length--;
            }
            if (length > 1) {
                PairCipherState.position = 0;
                while (PairCipherState.position < length) {
                    PairCipherState.firstChar = charArray[PairCipherState.position];
                    PairCipherState.secondChar = charArray[PairCipherState.position + 1];
                    if (PairCipherState.firstChar == PairCipherState.secondChar) {
                        decoded[PairCipherState.position] = (char) (PairCipherState.firstChar - key);
                        decoded[PairCipherState.position + 1] = (char) (PairCipherState.secondChar - key);
                    } else {
                        PairCipherState.firstRow = PairCipherState.firstChar / width;
                        PairCipherState.firstColumn = PairCipherState.firstChar % width;
                        PairCipherState.secondRow = PairCipherState.secondChar / width;
                        PairCipherState.secondColumn = PairCipherState.secondChar % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            PairCipherState.firstRow = ((PairCipherState.firstRow + width) - 1) % width;
                            PairCipherState.secondRow = ((PairCipherState.secondRow + width) - 1) % width;
                            int firstIndex = (PairCipherState.firstRow * width) + PairCipherState.firstColumn;
                            int secondIndex = (PairCipherState.secondRow * width) + PairCipherState.secondColumn;
                            decoded[PairCipherState.position] = table[firstIndex];
                            decoded[PairCipherState.position + 1] = table[secondIndex];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            PairCipherState.firstColumn = ((PairCipherState.firstColumn + width) - 1) % width;
                            PairCipherState.secondColumn = ((PairCipherState.secondColumn + width) - 1) % width;
                            int firstIndex = (PairCipherState.firstRow * width) + PairCipherState.firstColumn;
                            int secondIndex = (PairCipherState.secondRow * width) + PairCipherState.secondColumn;
                            decoded[PairCipherState.position] = table[firstIndex];
                            decoded[PairCipherState.position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = (PairCipherState.firstRow * width) + PairCipherState.secondColumn;
                            int secondIndex = (PairCipherState.secondRow * width) + PairCipherState.firstColumn;
                            decoded[PairCipherState.position] = table[firstIndex];
                            decoded[PairCipherState.position + 1] = table[secondIndex];
                        }
                    }
                    PairCipherState.position += 2;
                }
            }
            return new String(decoded);
        }
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result) throws Exception {
        int step = branchSeed + 71;
        branchState = step % 128;
        int parity = step % 2;
        SoapObject response = (SoapObject) result;
        Object o = response.getProperty(decodeString(36 - View.getDefaultSize(0, 0), "",
                (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 34)).intern());
        if (o instanceof SoapPrimitive) {
            SoapPrimitive primitive = (SoapPrimitive) o;
            return Integer.valueOf(Integer.parseInt(primitive.toString()));
        }
        if (o != null) {
            int seed = branchSeed;
            int checkStep = seed + 121;
            branchState = checkStep % 128;
            if (checkStep % 2 == 0) {
                boolean isInteger = o instanceof Integer;
                throw null;
            }
            if (o instanceof Integer) {
                seed += 61;
                branchState = seed % 128;
                int seedParity = seed % 2;
                return (Integer) o;
            }
        }
        int finalStep = branchState + 89;
        branchSeed = finalStep % 128;
        if (finalStep % 2 != 0) {
            ((LicenseServiceSoap$15) null).superHashCode();
            throw null;
        }
        return null;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
