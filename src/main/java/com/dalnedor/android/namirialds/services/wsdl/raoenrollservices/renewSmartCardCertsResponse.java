/*
 * Represents a SOAP reply that is a list of smartCardContent entries. loadFromSoap converts each
 * complex child of the incoming SoapObject through the envelope and appends it. The
 * KvmSerializable methods present the list back to ksoap2, one element per index.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class renewSmartCardCertsResponse extends Vector<smartCardContent> implements KvmSerializable {
    private transient Object __source;
    public renewSmartCardCertsResponse() {
        super();
    }
    public renewSmartCardCertsResponse(int initialCapacity) {
        super(initialCapacity);
    }
    public renewSmartCardCertsResponse(Collection<smartCardContent> c) {
        super(c);
    }
    public void loadFromSoap(java.lang.Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj==null) return;
        this.__source = paramObj;
        // paramObj must be a SoapObject; any other type makes this cast throw ClassCastException.
        SoapObject __soap = (SoapObject) paramObj;
        int size = __soap.getPropertyCount();
        for ( int ii=0; ii<size; ii++ ) {
            Object obj = __soap.getProperty(ii);
            if(obj!=null){
                // Children that are not AttributeContainer instances, such as plain text values,
                // are passed over, so size() may be smaller than the child count.
                if ((obj) instanceof AttributeContainer){
                    this.add((smartCardContent)__envelope.get(((AttributeContainer) __soap.getProperty(ii)), smartCardContent.class, false));
                }
            }
        }
    }
    public java.lang.Object getSourceObject() {
        return __source;
    }

    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // Valid indexes run 0..size()-1, as getPropertyCount reports; a null entry yields
        // NullNilElement instead of null.
        if(this.get(propertyIndex)!=null)return this.get(propertyIndex);
        return SoapPrimitive.NullNilElement;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {}
    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Every index gets the same description, so all list items are written under the element
        // name "return" with an empty namespace.
        info.name="return";
        info.type = smartCardContent.class;
        info.namespace = "";
    }
}
