/*
 * Gathers the binary values of a signing response as a Vector of byte arrays. loadFromSoap
 * converts each AttributeContainer child of the SoapObject with Helper.getBinary and appends the
 * results in order. getPropertyCount, getProperty and getPropertyInfo write the elements back out
 * as Base64 strings named "return".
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

public class signPKCS1ArrayWithoutImplResponse extends Vector<byte[]> implements KvmSerializable {

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (soapObject == null)
            return;
        xmlSource = soapObject;
        // Input that is not a SoapObject throws ClassCastException here.
        SoapObject soap = (SoapObject)soapObject;
        int propertyCount = soap.getPropertyCount();
        for (int i = 0; i < propertyCount; ++i)
        {
            Object property;
            property = soap.getProperty(i);
            if((null != property))
                if(property instanceof AttributeContainer)
                    this.add( Helper.getBinary((AttributeContainer)soap.getProperty(i), false));
        }
    }

    public Object getSourceObject() {
        return xmlSource;
    }

    public signPKCS1ArrayWithoutImplResponse() {
    }

    public signPKCS1ArrayWithoutImplResponse(Collection<byte[]> c) {
        super(c);
    }

    public signPKCS1ArrayWithoutImplResponse(int initialCapacity) {
        super(initialCapacity);
    }

    public Object getProperty(int index) {
        // An index outside the vector throws from get; a null element is sent as NullNilElement
        // instead of Base64 text.
        if (get(index) != null) {
            return Base64.encode(get(index));
        } else {
            return SoapPrimitive.NullNilElement;
        }
    }

    public int getPropertyCount() {
        return size();
    }

    @SuppressWarnings("rawtypes")
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The index is not checked, so every element shares this name and string type.
        info.name = "return";
        info.type = PropertyInfo.STRING_CLASS;
        info.namespace = "";
    }

    public void setProperty(int index, Object value) {
    }

    private transient Object xmlSource;
}
