/*
 * Describes the license-service SOAP operation that sends an auth code, a package row identifier
 * and a machine ID and returns the server's answer as a mrjLicSeLicenseRowData. CreateSoapEnvelope
 * builds the request object on an envelope from the enclosing service. ProcessResult then hands
 * the response to that service's getResult with the expected class and a decoded property name.
 * Namespaces and names come from decryptString, which decodes int pairs block by block while
 * holding BlockStringDecoder's shared lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dalnedor.android.namirialfea.license.BlockStringDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$19 implements LicenseServiceSoap.IWcfMethod {
    private static int stateCounter = 0;
    private static int nextState = 1;
    private static int[] keySchedule = new int[]{};
    final /* synthetic */ String val$AuthCode;
    final /* synthetic */ String val$MachineID;
    final /* synthetic */ String val$PackageRowGC;
    final /* synthetic */ LicenseServiceSoap this$0;

    /**
     * Note the argument order: the third argument becomes PackageRowGC and the fourth becomes
     * MachineID, unlike the field declaration order.
     */
    LicenseServiceSoap$19(LicenseServiceSoap licenseServiceSoap, String str, String str2, String str3) {
        this.this$0 = licenseServiceSoap;
        this.val$AuthCode = str;
        this.val$PackageRowGC = str2;
        this.val$MachineID = str3;
    }

    @Override
    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope() {
        int mode;
        int i = 2 % 2;
        ExtendedSoapSerializationEnvelope createEnvelope = this.this$0.createEnvelope();
        // Here the namespace is decoded again for every use instead of being held in one local. No
        // type mapping is added, since all three properties are strings.
        SoapObject obj = new SoapObject(decryptString(new int[]{}, KeyEvent.getDeadChar(0, 0) + 13).intern(), decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777241).intern());
        createEnvelope.setOutputSoapObject(obj);
        PropertyInfo propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decryptString(new int[]{}, 13 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
        propertyInfo.name = decryptString(new int[]{}, View.MeasureSpec.getSize(0) + 8).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        Object obj2 = this.val$AuthCode;
        if (obj2 != null) {
            mode = nextState + 79;
            stateCounter = mode % 128;
            int i2 = mode % 2;
        } else {
            // A null auth code or machine ID is replaced with SoapPrimitive.NullSkip before being
            // stored.
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decryptString(new int[]{}, 13 - TextUtils.getTrimmedLength("")).intern();
        propertyInfo.name = decryptString(new int[]{}, 12 - (ViewConfiguration.getTapTimeout() >> 16)).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        // PackageRowGC is set without that replacement, so a null value here reaches the property
        // as null.
        propertyInfo.setValue(this.val$PackageRowGC);
        obj.addProperty(propertyInfo);
        propertyInfo = new PropertyInfo();
        propertyInfo.namespace = decryptString(new int[]{}, 13 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern();
        propertyInfo.name = decryptString(new int[]{}, TextUtils.getTrimmedLength("") + 9).intern();
        propertyInfo.type = PropertyInfo.STRING_CLASS;
        obj2 = this.val$MachineID;
        if (obj2 != null) {
            mode = nextState + 65;
            stateCounter = mode % 128;
            int i3 = mode % 2;
        } else {
            obj2 = SoapPrimitive.NullSkip;
        }
        propertyInfo.setValue(obj2);
        obj.addProperty(propertyInfo);
        return createEnvelope;
    }

    @Override
    public Object ProcessResult(ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope, Object obj) throws Exception {
        int i = 2 % 2;
        i = nextState + 33;
        stateCounter = i % 128;
        i = i % 2;
        int[] encoded = {};
        // Deserialization is left to the enclosing service; the cast fixes the returned object to
        // mrjLicSeLicenseRowData.
        obj = (mrjLicSeLicenseRowData) this.this$0.getResult(mrjLicSeLicenseRowData.class, obj, decryptString(encoded, 31 - (android.os.Process.myPid() >> 22)).intern(), extendedSoapSerializationEnvelope);
        i = stateCounter + 35;
        nextState = i % 128;
        int i2 = i % 2;
        return obj;
    }

    // Decodes an obfuscated string constant: a 16-round Feistel cipher over pairs of ints.
    private static String decryptString(int[] iArr, int i) {
        String result;
        synchronized (BlockStringDecoder.lock) {
            char[] block = new char[4];
            // Each int contributes two chars, so the buffer is twice the input length; the final
            // length argument decides how many of them are kept.
            char[] chars = new char[iArr.length << 1];
            // The key schedule is cloned, so anything permuteKeys does to keys affects only this
            // call's copy and never the static array.
            int[] keys = (int[]) keySchedule.clone();
            BlockStringDecoder.index = 0;
            while (BlockStringDecoder.index < iArr.length) {
                // Two ints form one 64-bit block: the high and low 16 bits of each become four
                // chars, which are then recombined into the left and right halves.
                block[0] = (char) (iArr[BlockStringDecoder.index] >> 16);
                block[1] = (char) iArr[BlockStringDecoder.index];
                block[2] = (char) (iArr[BlockStringDecoder.index + 1] >> 16);
                block[3] = (char) iArr[BlockStringDecoder.index + 1];
                BlockStringDecoder.left = (block[0] << 16) + block[1];
                BlockStringDecoder.right = (block[2] << 16) + block[3];
                // The keys pass through permuteKeys once before and once after every block, so
                // each block is decoded under a schedule that depends on how many blocks came
                // before it.
                BlockStringDecoder.permuteKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockStringDecoder.right = BlockStringDecoder.roundFunction(BlockStringDecoder.left ^= keys[round])
                            ^ BlockStringDecoder.right;
                    int swap = BlockStringDecoder.left;
                    BlockStringDecoder.left = BlockStringDecoder.right;
                    BlockStringDecoder.right = swap;
                }
                // Undoes the swap from the last round, then XORs the halves with keys 16 and 17.
                int swap = BlockStringDecoder.left;
                BlockStringDecoder.left = BlockStringDecoder.right;
                BlockStringDecoder.right = swap;
                BlockStringDecoder.right = swap ^ keys[16];
                BlockStringDecoder.left ^= keys[17];
                int leftOut = BlockStringDecoder.left;
                int rightOut = BlockStringDecoder.right;
                block[0] = (char) (BlockStringDecoder.left >>> 16);
                block[1] = (char) BlockStringDecoder.left;
                block[2] = (char) (BlockStringDecoder.right >>> 16);
                block[3] = (char) BlockStringDecoder.right;
                BlockStringDecoder.permuteKeys(keys);
                // The block read from index n is written to chars 2n through 2n+3; for index 2
                // that is chars 4 to 7.
                chars[BlockStringDecoder.index << 1] = block[0];
                chars[(BlockStringDecoder.index << 1) + 1] = block[1];
                chars[(BlockStringDecoder.index << 1) + 2] = block[2];
                chars[(BlockStringDecoder.index << 1) + 3] = block[3];
                BlockStringDecoder.index += 2;
            }
            // Only the first i chars are returned; i larger than twice the input length makes the
            // String constructor throw.
            result = new String(chars, 0, i);
        }
        return result;
    }
}
