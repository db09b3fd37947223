/*
 * Receives a SOAP result as a list of wsMapV2 items, and is itself a Vector so callers read it
 * directly. loadFromSoap converts each object child through the envelope and appends it in message
 * order. The KvmSerializable methods give the same list back, one property per element, all named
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

public class getBusteScratchCardResponse extends Vector<wsMapV2> 
    implements KvmSerializable
{
	
    private transient Object __source;
    
    public getBusteScratchCardResponse() 
    {
    }

    public getBusteScratchCardResponse(int ic)
    {
        super(ic);
    }

    public getBusteScratchCardResponse(Collection<wsMapV2> ic)
    {
        super(ic);
    }
    
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        if (soapObject == null)
            return;
        __source = soapObject;

        // The node must be a SoapObject, or the cast throws; loaded items are added after any
        // already held.
        SoapObject _items = (SoapObject) soapObject;
        int _size = _items.getPropertyCount();
        for(int i=0;i<_size;i++){
            Object _obj = _items.getProperty(i);
            // Null children and children that are not AttributeContainer are skipped, so 6
            // children with two null give 4 items.
            if(_obj == null || !(_obj instanceof AttributeContainer))
                continue;
            this.add((wsMapV2)rootSmd.get(((AttributeContainer) _items.getProperty(i)), wsMapV2.class, false));
        }
    }

    public Object getSourceObject(){
        return __source;
    }

    /**
     * i must be below size(); a null element is returned as the NullNilElement marker.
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
