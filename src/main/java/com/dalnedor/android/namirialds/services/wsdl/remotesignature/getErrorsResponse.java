/*
 * Holds the errorDetails records parsed from a SOAP response and exposes the same vector to ksoap2
 * serialization. loadFromSoap appends one converted record per qualifying child. getProperty,
 * getPropertyCount and getPropertyInfo then read the list back by index.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class getErrorsResponse extends Vector<errorDetails> implements KvmSerializable {

    public getErrorsResponse() {

    }

    public getErrorsResponse(int initialCapacity) {
        super(initialCapacity);
    }

    public getErrorsResponse(Collection<errorDetails> c) {
        super(c);
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationMap) {

        if (paramObj == null)
            return;

        // Recorded before the cast, so getSourceObject returns the input even if the cast to
        // SoapObject throws ClassCastException.
        __source = (Object) paramObj;
        SoapObject inObj = (SoapObject) paramObj;
        int size = inObj.getPropertyCount();

        for (int i = 0; i < size; i++) {
            Object ii = inObj.getProperty(i);
            Object obj = null;
            // Null children and children that are not AttributeContainer are skipped, so this list
            // can hold fewer items than the response has children. Items are appended, so a second
            // load adds to the existing entries.
            if (ii != null && ii instanceof AttributeContainer) {
                obj = paramSerializationMap.get((AttributeContainer) inObj.getProperty(i), errorDetails.class, false);
                this.add((errorDetails) obj);
            }
        }
    }

    private transient Object __source;

    public Object getSourceObject() {
        return __source;
    }

    // kvmSerializable scheme
    @Override
    public Object getProperty(int propertyIndex) {
        // A null entry is returned as SoapPrimitive.NullNilElement. An index outside 0 to size()-1
        // throws ArrayIndexOutOfBoundsException from Vector.get.
        return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // Every index gets the same element name "return" and type errorDetails.
        info.name = "return";
        info.type = errorDetails.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
