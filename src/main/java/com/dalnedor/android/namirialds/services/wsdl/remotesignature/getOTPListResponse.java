/*
 * Holds the otp records parsed from a SOAP response and exposes the same vector to ksoap2
 * serialization. loadFromSoap appends one converted record per qualifying child. The
 * KvmSerializable methods then read the list back by index, with getPropertyCount equal to size().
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

public class getOTPListResponse extends Vector<otp> implements KvmSerializable {

    public getOTPListResponse() {

    }

    public getOTPListResponse(int initialCapacity) {
        super(initialCapacity);
    }

    public getOTPListResponse(Collection<otp> c) {
        super(c);
    }

    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationMap) {

        if (paramObj == null)
            return;

        // Set before the cast, so getSourceObject holds the input even when the cast to SoapObject
        // fails.
        __source = (Object) paramObj;
        SoapObject inObj = (SoapObject) paramObj;
        int size = inObj.getPropertyCount();

        for (int i = 0; i < size; i++) {
            Object ii = inObj.getProperty(i);
            Object obj = null;
            // Null children and children that are not AttributeContainer are dropped. Converted
            // records are appended after any existing entries rather than replacing them.
            if (ii != null && ii instanceof AttributeContainer) {
                obj = paramSerializationMap.get((AttributeContainer) inObj.getProperty(i), otp.class, false);
                this.add((otp) obj);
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
        // Null entries serialize as SoapPrimitive.NullNilElement. An index outside the vector
        // throws ArrayIndexOutOfBoundsException.
        return this.get(propertyIndex) != null ? this.get(propertyIndex) : SoapPrimitive.NullNilElement;
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info) {
        // All items share the element name "return" and type otp, whatever their index.
        info.name = "return";
        info.type = otp.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }
}
