/*
 * Reads the binary children of a parsed SOAP response into a Vector of byte arrays and serializes
 * them back as Base64 strings. loadFromSoap fills the vector and records the parsed element as its
 * source. getPropertyCount, getPropertyInfo and getProperty expose one property per stored array,
 * in vector order.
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

public class signPKCS1ListWithSHA256WithoutImplResponse extends Vector<byte[]> implements KvmSerializable {
    private transient Object __source;

    public signPKCS1ListWithSHA256WithoutImplResponse(){}

    public signPKCS1ListWithSHA256WithoutImplResponse(int ic){ super(ic); }

    public signPKCS1ListWithSHA256WithoutImplResponse (Collection<byte[]> aVector){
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
            // Only non-null AttributeContainer children are added, so the vector can hold fewer
            // entries than the element has children.
            if(obj != null && obj instanceof AttributeContainer){
                add(Helper.getBinary((AttributeContainer) soapObj.getProperty(ip), false));
            }
        }
    }

    public Object getSourceObject() {
        return __source;
    }

    public Object getProperty(int index) {

        // Vector.get throws ArrayIndexOutOfBoundsException for indices outside 0..size()-1; a null
        // array yields the NullNilElement marker.
        if (get(index) != null) {
            return Base64.encode(get(index));
        }
        return SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // The same description applies to every index: name return, string type, empty namespace.
        info.name = "return";
        info.type = PropertyInfo.STRING_CLASS;
        info.namespace = "";

    }

    public void setProperty(int index, Object arg1) {

    }
}
