/*
 * Collects the string entries of a SOAP response into a Vector<String> and serves them back to
 * ksoap2 as a list of string properties named "return". loadFromSoap reads each child of the
 * SoapObject and stores its text, while the KvmSerializable methods read the Vector by index, so
 * the property count equals its size.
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

public class getRemoteDeviceListFromPrivateAreaUserResponse extends Vector<String> implements KvmSerializable {
	
    private transient Object __source;
	
	public getRemoteDeviceListFromPrivateAreaUserResponse() { 
	}
	
	public getRemoteDeviceListFromPrivateAreaUserResponse(int initialCapacity) {
		super(initialCapacity);
	}

	public getRemoteDeviceListFromPrivateAreaUserResponse(
			Collection<String> c) {
		super(c);
	}
	
    /**
     * A null argument does nothing and a non-SoapObject argument throws ClassCastException.
     * Entries already in the Vector are kept, so loading twice appends the children again.
     */
    public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope envelope){        
        if (paramObject != null) { 
            __source = paramObject;        	
			SoapObject pointerToPrimitive = (SoapObject) paramObject;
			for(int ii = 0; ii < pointerToPrimitive.getPropertyCount(); ii++){
				Object theObject = pointerToPrimitive.getProperty(ii);
				// Only non-null AttributeContainer children are kept. The stored value is their
				// toString() result, taken as is with no parsing.
				if (theObject != null && theObject instanceof AttributeContainer) {
                    add(((AttributeContainer)pointerToPrimitive.getProperty(ii)).toString());
				}
			}
        }
    }        
  
    public java.lang.Object getSourceObject() {
        return __source;
    }       
        
    @Override
    public Object getProperty(int i) {
        // A null entry becomes the NullNilElement marker rather than null, so its position in the
        // output is kept.
        if (get(i) != null){
            return  get(i);
        }
        else{
			return SoapPrimitive.NullNilElement;
		}
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int i, Hashtable __table,
			PropertyInfo pi) {
		pi.name="return";
		pi.type= PropertyInfo.STRING_CLASS;
		pi.namespace="";
	}

	@Override
	public void setProperty(int index, Object value) {

	}
}
