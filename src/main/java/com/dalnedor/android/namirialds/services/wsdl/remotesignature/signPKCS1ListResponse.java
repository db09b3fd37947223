/*
 * Turns the binary children of a parsed SOAP response into a Vector of byte arrays and can write
 * them back as Base64 text. loadFromSoap fills the vector and keeps the parsed element as its
 * source. getPropertyCount, getPropertyInfo and getProperty then present each stored array as one
 * string property, in vector order.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class signPKCS1ListResponse extends Vector<byte[]> implements KvmSerializable {
    private transient Object __source;

    public signPKCS1ListResponse(){}

    public signPKCS1ListResponse(int ic){ super(ic); }

    public signPKCS1ListResponse (Collection<byte[]> aVector){
        super(aVector);
    }

    public void loadFromSoap(Object pObj, ExtendedSoapSerializationEnvelope pSoapEnvelope) {
        if (pObj == null)
            return;
        this.__source = pObj;
        SoapObject soapObj = (SoapObject)pObj;
        int nCount = soapObj.getPropertyCount();

        for (int ip = 0; ip < nCount; ip++) {
            Object obj = soapObj.getProperty(ip);
            // Children that are null or not AttributeContainer instances are skipped, so the
            // vector can be shorter than nCount and its positions need not match the child
            // positions.
            if(obj != null && obj instanceof AttributeContainer){
                add(Helper.getBinary((AttributeContainer) soapObj.getProperty(ip), false));
            }
        }
    }

    public Object getSourceObject() {
        return __source;
    }

    public Object getProperty(int index) {

        // An index outside 0..size()-1 makes Vector.get throw ArrayIndexOutOfBoundsException; a
        // null entry yields the NullNilElement marker instead of text.
        if (get(index) != null) {
            return Base64.encode(get(index));
        }
        return SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // The index is ignored, so every entry is described as a string named return with an empty
        // namespace.
        info.name = "return";
        info.type = PropertyInfo.STRING_CLASS;
        info.namespace = "";

    }

    public void setProperty(int index, Object arg1) {

    }
}
