/*
 * Builds the product-list SOAP request for the enclosing LicenseServiceSoap and parses the reply
 * as an ArrayOfMrjLicSeProductRowData. It has the same shape as the brand request: one envelope
 * from the service, one rpc object and one string property holding authCode. Names come from
 * decodeString, a 16-round pair-wise routine driven by four static char keys. Its length arguments
 * are computed from ViewConfiguration and ExpandableListView values, so each decoded length
 * depends on those platform calls.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.BlockStringDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$5 implements LicenseServiceSoap.IWcfMethod
{
    final LicenseServiceSoap service;

    final String authCode;

    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
    {
        ExtendedSoapSerializationEnvelope envelope = service.createEnvelope();

        // Each length argument is a constant plus a platform value shifted right, so the shifted
        // value must not move it off the expected length.
        SoapObject rpc = new SoapObject(decodeString("",13 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern(), decodeString("",(ViewConfiguration.getDoubleTapTimeout() >> 16) + 14).intern());
        envelope.setOutputSoapObject(rpc);

        PropertyInfo pi;

        pi = new PropertyInfo();
        // The nested conditional adds the sign of getPackedPositionForGroup(0) (-1, 0 or 1) to 13,
        // so a result of 0 gives a length of 13.
        pi.namespace = decodeString("",13+(ExpandableListView.getPackedPositionForGroup(0) <= 0l ? ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : 0 : 1)).intern();
        // The sign of getGlobalActionKeyTimeout is subtracted from 9, so a positive timeout gives
        // 8 and zero gives 9.
        pi.name = decodeString("",9-(ViewConfiguration.getGlobalActionKeyTimeout() <= 0l ? ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? -1 : 0 : 1)).intern();
        pi.type = PropertyInfo.STRING_CLASS;
        Object __code_obj = this.authCode;
        // The NullSkip substitution keeps addProperty from receiving a null value when authCode is
        // null.
        if (__code_obj == null){__code_obj = SoapPrimitive.NullSkip;}
        pi.setValue(__code_obj);
        rpc.addProperty(pi);

        return envelope;
    }

    public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object request)
        throws Exception
    {
        // The result name length is 20 plus getKeyRepeatDelay shifted right by 16.
        ArrayOfMrjLicSeProductRowData result = (ArrayOfMrjLicSeProductRowData) service.getResult(ArrayOfMrjLicSeProductRowData.class, request, decodeString("",(ViewConfiguration.getKeyRepeatDelay() >> 16) + 20).intern(), env);

        return result;
    }

    LicenseServiceSoap$5(LicenseServiceSoap licenseservicesoap, String s)
    {
        super();
        service = licenseservicesoap;
        authCode = s;
    }

    /**
     * key1 to key4 are the 16-bit round keys of decodeString: key2 and key3 mix into the second
     * char of each pair, while key1 and key4 mix into the first.
     */
    private static char key1 = 0xae5;

    private static char key2 = 0xa4c4;

    private static char key3 = 0xf309;

    private static char key4 = 0xf62f;

    // Decodes an obfuscated string constant, two chars at a time over 16 rounds.
    private static String decodeString(String s, int _length) {char[] input = s != null ? s.toCharArray() : null; String decoded; synchronized (BlockStringDecoder.lock) {char[] output = new char[input.length]; BlockStringDecoder.index = 0; char[] pair = new char[2]; while (BlockStringDecoder.index < input.length) {pair[0] = input[BlockStringDecoder.index]; pair[1] = input[BlockStringDecoder.index + 1]; int sum = 58224; for (int round = 0; round < 16; round++) {char next = pair[1]; char current = pair[0]; char mixed = (char) (next - ((current + sum) ^ ((current << 4) + key2) ^ ((current >>> 5) + key3))); pair[1] = mixed; int partial = (mixed + sum) ^ ((mixed << 4) + key1); pair[0] = (char) (current - (((mixed >>> 5) + key4) ^ partial)); sum -= 40503;} output[BlockStringDecoder.index] = pair[0]; output[BlockStringDecoder.index + 1] = pair[1]; BlockStringDecoder.index += 2;} decoded = new String(output, 0, _length);} return decoded;}
}
