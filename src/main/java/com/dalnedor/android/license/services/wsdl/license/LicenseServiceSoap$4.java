/*
 * Builds one SOAP request for the enclosing LicenseServiceSoap and reads its reply back as an
 * ArrayOfMrjLicSeBrandRowData. CreateSoapEnvelope gets a fresh envelope from the service and adds
 * the single authCode string as the only property. ProcessResult hands the response envelope back
 * to the service with the expected result class. Every namespace and element name here is produced
 * at run time by decodeString, which uses the static key.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.text.AndroidCharacter;
import android.text.TextUtils;

import com.dalnedor.android.namirialfea.license.KeyStreamDecoder;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

class LicenseServiceSoap$4 implements LicenseServiceSoap.IWcfMethod
{
    final LicenseServiceSoap service;

    final String authCode;

    public ExtendedSoapSerializationEnvelope CreateSoapEnvelope()
    {
        ExtendedSoapSerializationEnvelope envelope = service.createEnvelope();

        SoapObject rpc = new SoapObject(decodeString("", -1 - TextUtils.indexOf("", '0')).intern(), decodeString("", 3 >> 6).intern());
        envelope.setOutputSoapObject(rpc);

        PropertyInfo pi;

        pi = new PropertyInfo();
        pi.namespace = decodeString("", 5 >> 8).intern();
        pi.name = decodeString("", 10 - 10).intern();
        pi.type = PropertyInfo.STRING_CLASS;
        Object __code_obj = this.authCode;
        // A null authCode becomes SoapPrimitive.NullSkip, so the property is still added, with
        // that sentinel value instead of null.
        if (__code_obj == null)
        {
            __code_obj = SoapPrimitive.NullSkip;
        }
        pi.setValue(__code_obj);
        rpc.addProperty(pi);

        return envelope;
    }

    public Object ProcessResult(ExtendedSoapSerializationEnvelope env, Object request)
        throws Exception
    {
        // getResult receives the expected class, the request and a decoded element name, and the
        // cast depends on it returning that class.
        ArrayOfMrjLicSeBrandRowData result = (ArrayOfMrjLicSeBrandRowData) service.getResult(ArrayOfMrjLicSeBrandRowData.class, request, decodeString("", AndroidCharacter.getMirror('0') - 48).intern(), env);

        return result;
    }

    LicenseServiceSoap$4(LicenseServiceSoap licenseservicesoap, String s)
    {
        super();
        service = licenseservicesoap;
        authCode = s;
    }

    /**
     * Seed given to KeyStreamDecoder.expand, and also multiplied into every decoded char, so
     * changing it alters every name this class builds.
     */
    private static long key = -8929203277236467140L;

    // Decodes an obfuscated string constant with the long key.
    private static String decodeString(String s, int paramInt) {char[] chars = s != null ? s.toCharArray() : null; synchronized (KeyStreamDecoder.lock) {char[] data = KeyStreamDecoder.expand(key, chars, paramInt); KeyStreamDecoder.index = 4; while (KeyStreamDecoder.index < data.length) {KeyStreamDecoder.offset = KeyStreamDecoder.index - 4; data[KeyStreamDecoder.index] = (char)(data[KeyStreamDecoder.index] ^ data[(KeyStreamDecoder.index % 4)] ^ KeyStreamDecoder.offset * key); KeyStreamDecoder.index += 1;} return new String(data, 4, data.length - 4);}}
}
