/*
 * Receives a SOAP result as a list of smartCardContent items, itself a Vector so callers iterate
 * it directly. loadFromSoap appends each object child after converting it through the envelope.
 * The KvmSerializable methods expose the same list again, one property per element.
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

public class enrollRequestRAOResponse extends Vector<smartCardContent> 
    implements KvmSerializable
{
	
    private transient Object __source;
    
    public enrollRequestRAOResponse() 
    {
    }

    public enrollRequestRAOResponse(int ic)
    {
        super(ic);
    }

    public enrollRequestRAOResponse(Collection<smartCardContent> ic)
    {
        super(ic);
    }
    
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        if (soapObject == null)
            return;
        __source = soapObject;

        // The node must be a SoapObject, or the cast throws; items are appended to whatever the
        // vector already holds.
        SoapObject _items = (SoapObject) soapObject;
        int _size = _items.getPropertyCount();
        for(int i=0;i<_size;i++){
            Object _obj = _items.getProperty(i);
            // Null children and children that are not AttributeContainer are skipped, so 5
            // children with one null give 4 items.
            if(_obj == null || !(_obj instanceof AttributeContainer))
                continue;
            this.add((smartCardContent)rootSmd.get(((AttributeContainer) _items.getProperty(i)), smartCardContent.class, false));
        }
    }

    public Object getSourceObject(){
        return __source;
    }

    /**
     * i must be below size(). A null element is returned as the NullNilElement marker.
     */
    public Object getProperty(int i){
        if(get(i) != null)
            return get(i);
        return SoapPrimitive.NullNilElement;
    }
    
    public int getPropertyCount()
    {
        return size();
    }
    
    public void setProperty(int arg0, Object arg1)
    {
        // nothing to do
    }
    
    public void getPropertyInfo(int arg0, @SuppressWarnings("rawtypes") Hashtable hashtable, PropertyInfo info)
    {
        info.name = "return";
        info.type = smartCardContent.class;
        info.namespace= "";
    }
    
}
