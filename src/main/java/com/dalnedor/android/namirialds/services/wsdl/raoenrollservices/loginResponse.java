/*
 * Holds a SOAP array reply as a list of autorizzazioniFirmaCertaLRA items. loadFromSoap walks the
 * children of an incoming SoapObject and appends each converted one. The KvmSerializable methods
 * expose the same list back to ksoap2, one element per index, all named "return".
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

public class loginResponse extends Vector<autorizzazioniFirmaCertaLRA> implements KvmSerializable {
    /**
     * Node passed to the last loadFromSoap call, returned by getSourceObject; transient, so Java
     * serialization leaves it out.
     */
    private transient Object __source;
    public loginResponse() {
        super();
    }
    public loginResponse(int initialCapacity) {
        super(initialCapacity);
    }
    public loginResponse(Collection<autorizzazioniFirmaCertaLRA> c) {
        super(c);
    }
    public void loadFromSoap(java.lang.Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj==null) return;
        this.__source = paramObj;
        SoapObject __soap = (SoapObject) paramObj;
        int size = __soap.getPropertyCount();
        for ( int ii=0; ii<size; ii++ ) {
            Object obj = __soap.getProperty(ii);
            if(obj!=null){
                // Only complex children are converted and appended; plain values and other child
                // kinds are passed over, so size() can end up smaller than the child count.
                if ((obj) instanceof AttributeContainer){
                    this.add((autorizzazioniFirmaCertaLRA)__envelope.get(((AttributeContainer) __soap.getProperty(ii)), autorizzazioniFirmaCertaLRA.class, false));
                }
            }
        }
    }
    public java.lang.Object getSourceObject() {
        return __source;
    }

    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // Vector.get throws for an index outside 0..size()-1, so callers must stay below
        // getPropertyCount; a null slot yields the NullNilElement marker instead of null.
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
        info.name="return";
        info.type = autorizzazioniFirmaCertaLRA.class;
        info.namespace = "";
    }
}
