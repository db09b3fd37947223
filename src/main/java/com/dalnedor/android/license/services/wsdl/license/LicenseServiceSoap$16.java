/*
 * Builds the SOAP request for a one-argument license call and turns its reply into a
 * mrjLicSeLicenseCustomFieldsUpdate. The outer LicenseServiceSoap supplies the envelope and the
 * result conversion. This class fills in the request's namespace, its method name and one string
 * property, which holds the authorization code captured at construction. Every name is built at
 * run time by decodeWithTable, which reads an encoded sequence backwards and maps each element
 * through decodeTable while holding TableCipherState.lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.TableCipherState;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$16 implements LicenseServiceSoap.IWcfMethod {
    // Select which encoded form decodeWithTable reads
    private static boolean useBytes = true;
    /**
     * Subtracted from every character taken from decodeTable to give the output character.
     */
    private static int charOffset = 198;
    private static boolean useChars = true;
    // Counters that drive the opaque branch checks
    private static int branchState = 1;
    private static int branchSeed = 0;
    /**
     * Indexed by each encoded element adjusted by the shift argument: plus shift for bytes, minus
     * shift for chars and ints.
     */
    private static char[] decodeTable = {};

    /**
     * Outer service, used both to create the envelope and to convert the reply.
     */
    final LicenseServiceSoap this$0;
    final String val$AuthCode;

    /**
     * Stores the outer service and the argument so CreateSoapEnvelope can run later.
     */
    LicenseServiceSoap$16(LicenseServiceSoap licenseServiceSoap, String authCode) {
        this.this$0 = licenseServiceSoap;
        this.val$AuthCode = authCode;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        ExtendedSoapSerializationEnvelope soapEnvelope = this.this$0.createEnvelope();
        String namespace = decodeWithTable("", null, null, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127).intern();
        String methodName = decodeWithTable("", null, null, TextUtils.getOffsetAfter("", 0) + 127).intern();
        // The request body is attached to the envelope before its property is added, so the
        // property ends up inside the envelope's output object.
        SoapObject soapRequest = new SoapObject(namespace, methodName);
        soapEnvelope.setOutputSoapObject(soapRequest);
        PropertyInfo authCode_pi = new PropertyInfo();
        long uptimeMillis = SystemClock.uptimeMillis();
        authCode_pi.namespace = decodeWithTable("", null, null, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 126).intern();
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so the comparison yields 0 and the shift is 127.
        authCode_pi.name = decodeWithTable("", null, null, 127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern();
        authCode_pi.type = PropertyInfo.STRING_CLASS;
        // A null code is sent as SoapPrimitive.NullSkip rather than as a null value.
        if (this.val$AuthCode != null) {
            int seed = branchSeed;
            int step = seed + 25;
            branchState = step % 128;
            if (step % 2 == 0) {
                ((LicenseServiceSoap$16) null).superHashCode();
                throw null;
            }
            seed += 27;
            branchState = seed % 128;
            int parity = seed % 2;
            authCode_pi.setValue(this.val$AuthCode);
        } else {
            authCode_pi.setValue(SoapPrimitive.NullSkip);
        }
        soapRequest.addProperty(authCode_pi);
        int step = branchSeed + 55;
        branchState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return soapEnvelope;
    }

    // Decodes an obfuscated string constant by reverse lookup in decodeTable
    private static String decodeWithTable(String encodedBytes, int[] encodedInts, String encodedChars, int shift) {
        try {
            // Only the source picked by useBytes and useChars is read, so the other arguments may
            // be null.
            char[] charArray = (char[]) (encodedChars != null ? encodedChars.toCharArray() : encodedChars);
            byte[] bytes = (byte[]) (encodedBytes != null ? encodedBytes.getBytes("") : encodedBytes);
            // The length and position counters live in shared static fields, so concurrent decodes
            // without this lock would overwrite each other's loop index.
            synchronized (TableCipherState.lock) {
                char[] table = decodeTable;
                int offset = charOffset;
                if (useBytes) {
                    TableCipherState.length = bytes.length;
                    char[] decoded = new char[TableCipherState.length];
                    for (TableCipherState.position = 0; TableCipherState.position < TableCipherState.length; TableCipherState.position++) {
                        // Output position i reads source index length-1-i, so the sequence is
                        // reversed. For length 3, positions 0, 1 and 2 read indexes 2, 1 and 0.
                        int source = (TableCipherState.length - 1) - TableCipherState.position;
                        // Adding shift moves each byte value to a position in the table. A
                        // negative byte can still land at a non-negative index this way.
                        decoded[TableCipherState.position] = (char) (table[bytes[source] + shift] - offset);
                    }
                    return new String(decoded);
                }
                // Chars are tried next, and the int array is used only when both flags are false.
                if (useChars) {
                    TableCipherState.length = charArray.length;
                    char[] decoded = new char[TableCipherState.length];
                    TableCipherState.position = 0;
                    while (TableCipherState.position < TableCipherState.length) {
                        int source = (TableCipherState.length - 1) - TableCipherState.position;
                        decoded[TableCipherState.position] = (char) (table[charArray[source] - shift] - offset);
                        TableCipherState.position++;
                    }
                    return new String(decoded);
                }
                TableCipherState.length = encodedInts.length;
                char[] decoded = new char[TableCipherState.length];
                TableCipherState.position = 0;
                while (TableCipherState.position < TableCipherState.length) {
                    int source = (TableCipherState.length - 1) - TableCipherState.position;
                    decoded[TableCipherState.position] = (char) (table[encodedInts[source] - shift] - offset);
                    TableCipherState.position++;
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            // getBytes with a charset name declares a checked exception, so everything caught here
            // is passed on through rethrow instead.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // com.dalnedor.android.license.services.wsdl.license.LicenseServiceSoap.IWcfMethod
    public Object ProcessResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object result) throws Exception {
        int step = branchState + 77;
        branchSeed = step % 128;
        int parity = step % 2;
        // ExpandableListView.getPackedPositionChild(0L) returns -1 for a group position, so the
        // shift is 127. The outer getResult receives the target class, the raw reply and the
        // decoded property name.
        mrjLicSeLicenseCustomFieldsUpdate mrjLicSeLicenseCustomFieldsUpdate = (mrjLicSeLicenseCustomFieldsUpdate) this.this$0.getResult(mrjLicSeLicenseCustomFieldsUpdate.class, result, decodeWithTable("", null, null, ExpandableListView.getPackedPositionChild(0L) + 128).intern(), soapEnvelope);
        int nextStep = branchState + 29;
        branchSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return mrjLicSeLicenseCustomFieldsUpdate;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
