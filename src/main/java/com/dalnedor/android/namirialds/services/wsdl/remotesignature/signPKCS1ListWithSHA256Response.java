/*
 * Collects the binary children of a parsed SOAP response as a Vector of byte arrays and can write
 * them back as Base64 text. loadFromSoap fills the vector and remembers the parsed element. The
 * KvmSerializable methods then present each array as a string property in vector order, all under
 * the same name.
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

public class signPKCS1ListWithSHA256Response extends Vector<byte[]> implements KvmSerializable {
    private transient Object __source;

    public signPKCS1ListWithSHA256Response(){}

    public signPKCS1ListWithSHA256Response(int ic){ super(ic); }

    public signPKCS1ListWithSHA256Response (Collection<byte[]> aVector){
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
            // Null children and children that are not AttributeContainer instances add nothing, so
            // vector positions can drift from child positions.
            if(obj != null && obj instanceof AttributeContainer){
                add(Helper.getBinary((AttributeContainer) soapObj.getProperty(ip), false));
            }
        }
    }

    public Object getSourceObject() {
        return __source;
    }

    public Object getProperty(int index) {

        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1; a
        // stored null is written as the NullNilElement marker.
        if (get(index) != null) {
            return Base64.encode(get(index));
        }
        return SoapPrimitive.NullNilElement;
    }

    public int getPropertyCount() {
        return size();
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {

        // The index plays no part: each entry gets the name return, string type and an empty
        // namespace.
        info.name = "return";
        info.type = PropertyInfo.STRING_CLASS;
        info.namespace = "";

    }

    public void setProperty(int index, Object arg1) {

    }
}
