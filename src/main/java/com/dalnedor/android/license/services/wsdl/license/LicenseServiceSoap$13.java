/*
 * Builds and parses a four-argument SOAP call for the license service. CreateSoapEnvelope gets an
 * envelope from the owning LicenseServiceSoap and decodes one namespace. It reuses that namespace
 * for the request object and for its four string properties: auth code, license code, machine id
 * and reference. Any null argument is sent as SoapPrimitive.NullSkip. ProcessResult looks up one
 * reply property and returns it as an Integer when it is numeric primitive text or already an
 * Integer, otherwise null. All names come from a private pair-substitution decode that holds
 * PairCipherState.lock, because that class's static fields serve as its loop state.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.PairCipherState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$13 implements LicenseServiceSoap.IWcfMethod {
    // Opaque-predicate counters; they never change the outcome of a normal call.
    private static int flowState = 1;
    /**
     * Row length of substitutionTable: a char c sits at row c / tableWidth and column c %
     * tableWidth, so with width 6 the char 14 is at row 2, column 2.
     */
    private static char tableWidth = 6;
    private static int flowSeed;
    /**
     * Lookups index this table as row * tableWidth + column, with rows and columns wrapped modulo
     * tableWidth, so valid indices stay below tableWidth squared.
     */
    private static char[] substitutionTable = {};
    final LicenseServiceSoap licenseService;
    final String authCode;
    final String licenseCode;
    final String machineId;
    final String reference;

    /**
     * The four strings are stored in the order auth code, license code, machine id, reference;
     * swapping arguments at the call site would send values under the wrong property names.
     */
    LicenseServiceSoap$13(LicenseServiceSoap licenseServiceSoap, String str, String str2, String str3, String str4) {
        this.licenseService = licenseServiceSoap;
        this.authCode = str;
        this.licenseCode = str2;
        this.machineId = str3;
        this.reference = str4;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        if (2 % 2 != 0) {
        }
        // Decoded and interned once, then used as the namespace of the request object and of all
        // four properties, so they always match.
        String intern = decode(13 - TextUtils.indexOf("", ""), "", (byte) (77 - ExpandableListView.getPackedPositionGroup(0L))).intern();
        ExtendedSoapSerializationEnvelope createEnvelope = this.licenseService.createEnvelope();
        // The SoapObject takes the namespace first and the decoded method name second.
        SoapObject soapObject = new SoapObject(intern, decode(View.MeasureSpec.getSize(0) + 40, "", (byte) ((Process.myPid() >> 22) + 50)).intern());
        createEnvelope.setOutputSoapObject(soapObject);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = intern;
        propertyInfo.name = decode(8 - (ViewConfiguration.getWindowTouchSlop() >> 8), "", (byte) (17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object obj = this.authCode;
        // A null auth code is sent as the NullSkip marker rather than a plain null.
        if (obj == null) {
            obj = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj);
        soapObject.addProperty(propertyInfo);
        PropertyInfo propertyInfo2 = new PropertyInfo();
        propertyInfo2.namespace = intern;
        float length = PointF.length(0.0f, 0.0f);
        propertyInfo2.name = decode((length > 0.0f ? 1 : length == 0.0f ? 0 : -1) + 11, "", (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 69)).intern();
        propertyInfo2.type = PropertyInfo.STRING_CLASS;
        Object obj2 = this.licenseCode;
        if (obj2 != null) {
            int i5 = flowState + 21;
            flowSeed = i5 % 128;
            if (i5 % 2 != 0) {
                ((LicenseServiceSoap$13) null).superHashCode();
                throw null;
            }
        } else {
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo2.setValue(obj2);
        soapObject.addProperty(propertyInfo2);
        PropertyInfo propertyInfo3 = new PropertyInfo();
        propertyInfo3.namespace = intern;
        propertyInfo3.name = decode(9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 1)).intern();
        propertyInfo3.type = PropertyInfo.STRING_CLASS;
        Object obj3 = this.machineId;
        // Same null-to-NullSkip rule as the other properties, written inline.
        propertyInfo3.setValue(obj3 == null ? SoapPrimitive.NullSkip : obj3);
        soapObject.addProperty(propertyInfo3);
        PropertyInfo propertyInfo4 = new PropertyInfo();
        propertyInfo4.namespace = intern;
        propertyInfo4.name = decode(9 - Drawable.resolveOpacity(0, 0), "", (byte) (KeyEvent.getDeadChar(0, 0) + 60)).intern();
        propertyInfo4.type = PropertyInfo.STRING_CLASS;
        Object obj4 = this.reference;
        if (obj4 == null) {
            obj4 = SoapPrimitive.NullSkip;
        } else {
            int i6 = flowSeed + 57;
            flowState = i6 % 128;
            if (i6 % 2 == 0) {
                throw null;
            }
        }
        propertyInfo4.setValue(obj4);
        soapObject.addProperty(propertyInfo4);
        // Counter update before returning: flowState becomes (flowSeed + 53) % 128.
        int i7 = flowSeed + 53;
        flowState = i7 % 128;
        if (i7 % 2 == 0) {
            ((LicenseServiceSoap$13) null).superHashCode();
            throw null;
        }
        return createEnvelope;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        if (2 % 2 != 0) {
        }
        // A reply that is not a SoapObject fails here with ClassCastException.
        SoapObject soapObject = (SoapObject) obj;
        int i1 = flowSeed + 7;
        flowState = i1 % 128;
        Object property;
        // The counter parity picks which of two decoded names is looked up. For example, flowSeed
        // 1 gives 8, which is even and takes the first branch. Both branches parse primitive text
        // the same way, and bad text throws NumberFormatException.
        if (i1 % 2 == 0) {
            property = soapObject.getProperty(decode(53 - KeyEvent.getDeadChar(1, 1), "", (byte) (109 - TextUtils.getTrimmedLength(""))).intern());
            if (property instanceof SoapPrimitive) {
                return Integer.valueOf(Integer.parseInt(((SoapPrimitive) property).toString()));
            }
        } else {
            property = soapObject.getProperty(decode(KeyEvent.getDeadChar(0, 0) + 46, "", (byte) (118 - TextUtils.getTrimmedLength(""))).intern());
            if (property instanceof SoapPrimitive) {
                return Integer.valueOf(Integer.parseInt(((SoapPrimitive) property).toString()));
            }
        }
        // A property that is already an Integer is returned as is; the counter arithmetic around
        // it does not change the returned value.
        if (property != null && (property instanceof Integer)) {
            int state = flowState;
            int i11 = state + 61;
            flowSeed = i11 % 128;
            int i12 = i11 % 2;
            Integer integer = (Integer) property;
            int i13 = state + 27;
            flowSeed = i13 % 128;
            if (i13 % 2 != 0) {
                throw null;
            }
            return integer;
        }
        int i14 = flowSeed + 59;
        flowState = i14 % 128;
        if (i14 % 2 == 0) {
            int i15 = 54 / 0;
        }
        // Reached for a missing property or any type other than SoapPrimitive or Integer.
        return null;
    }

    // Decodes an obfuscated string pair by pair through a substitution table laid out in rows of tableWidth.
    private static String decode(int i, String str, byte b) {
        char[] cArr = str != null ? str.toCharArray() : null;
        String result;
        // The row, column and index values are kept in static fields of PairCipherState, so the
        // lock stops concurrent decodes from mixing them.
        synchronized (PairCipherState.lock) {
            char[] table = substitutionTable;
            char width = tableWidth;
            // The output length is the requested count i, not the input length.
            char[] cArr2 = new char[i];
            // For an odd count, the last char is decoded alone by subtracting b, which leaves an
            // even count for the pair loop. For i = 13, position 12 is handled here and pairs
            // cover positions 0 to 11.
            if (i % 2 != 0) {
                i--;
                cArr2[i] = (char) (cArr[i] - b);
            }
            // With i of 0 or 1 there is no pair to process and the loop is skipped.
            if (i > 1) {
                PairCipherState.index = 0;
                while (PairCipherState.index < i) {
                    PairCipherState.first = cArr[PairCipherState.index];
                    PairCipherState.second = cArr[PairCipherState.index + 1];
                    // Two identical chars skip the table and are both shifted down by b.
                    if (PairCipherState.first == PairCipherState.second) {
                        cArr2[PairCipherState.index] = (char) (PairCipherState.first - b);
                        cArr2[PairCipherState.index + 1] = (char) (PairCipherState.second - b);
                    } else {
                        // Splits both chars into row and column. For example, with width 6 the
                        // chars 7 and 13 give rows 1 and 2 and the shared column 1, so they take
                        // the same-column branch and map to table[1] and table[7].
                        PairCipherState.firstRow = PairCipherState.first / width;
                        PairCipherState.firstColumn = PairCipherState.first % width;
                        PairCipherState.secondRow = PairCipherState.second / width;
                        PairCipherState.secondColumn = PairCipherState.second % width;
                        if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                            // Same column: step both rows back by one.
                            PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                            // Adding width - 1 before the modulo keeps the value non-negative, so
                            // row 0 wraps to row width - 1, which is 5 when width is 6.
                            PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                            int i2 = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int i3 = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            cArr2[PairCipherState.index] = table[i2];
                            cArr2[PairCipherState.index + 1] = table[i3];
                        } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                            // Same row: step both columns back by one.
                            PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                            // Same wraparound for columns: column 0 becomes column width - 1.
                            PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                            int i2 = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                            int i3 = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                            cArr2[PairCipherState.index] = table[i2];
                            cArr2[PairCipherState.index + 1] = table[i3];
                        } else {
                            // Otherwise swap the columns.
                            int i2 = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                            // Each char keeps its own row and takes the other's column. For
                            // example, with width 6, chars 7 (row 1, column 1) and 14 (row 2,
                            // column 2) become table[8] and table[13].
                            int i3 = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                            cArr2[PairCipherState.index] = table[i2];
                            cArr2[PairCipherState.index + 1] = table[i3];
                        }
                    }
                    // Advances one whole pair; the even count set above keeps index + 1 in range.
                    PairCipherState.index += 2;
                }
            }
            // Built from the whole output array, so an odd trailing char decoded before the loop
            // is included.
            result = new String(cArr2);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
