/*
 * Receives a SOAP result as a list of wsMapV2 items, and is itself a Vector so callers iterate it
 * directly. loadFromSoap turns every object child into a wsMapV2 through the envelope and appends
 * it. The KvmSerializable methods expose the same list again, one property per element, each named
 * return.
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

public class getBusteFromLRAResponse extends Vector<wsMapV2> 
    implements KvmSerializable
{
	
    private transient Object __source;
    
    public getBusteFromLRAResponse() 
    {
    }

    public getBusteFromLRAResponse(int ic)
    {
        super(ic);
    }

    public getBusteFromLRAResponse(Collection<wsMapV2> ic)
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
            // Null children and children that are not AttributeContainer are skipped, so 3
            // children with one null give 2 items.
            if(_obj == null || !(_obj instanceof AttributeContainer))
                continue;
            this.add((wsMapV2)rootSmd.get(((AttributeContainer) _items.getProperty(i)), wsMapV2.class, false));
        }
    }

    public Object getSourceObject(){
        return __source;
    }

    /**
     * i must be below size(); a null element is returned as NullNilElement.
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
        info.type = wsMapV2.class;
        info.namespace= "";
    }
    
}
