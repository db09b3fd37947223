/*
 * Holds a list of byte arrays taken from a SOAP response and exposes them back to ksoap2 as Base64
 * strings named "return". loadFromSoap converts each complex child with Helper.getBinary and
 * appends it in message order. getProperty encodes the stored array at the requested index with
 * Base64 on the way out.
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

public class signPKCS1ArrayResponse extends Vector<byte []> implements KvmSerializable { 
    private transient Object __source;
	
	public signPKCS1ArrayResponse() { 
	}
	
	public signPKCS1ArrayResponse(int initialCapacity) {
		super(initialCapacity);
	}

	public signPKCS1ArrayResponse(
			Collection<byte []> c) {
		super(c);
	}

    /**
     * A null argument does nothing and a non-SoapObject argument throws ClassCastException at the
     * cast. Existing entries are kept, so a second load appends again.
     */
    public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope __envelope){        
        if (paramObject != null) { 
            __source = paramObject;        	
			SoapObject pointerToPrimitive = (SoapObject) paramObject;
			for(int ii = 0; ii < pointerToPrimitive.getPropertyCount(); ii++){
				Object theObject = pointerToPrimitive.getProperty(ii);
				if (theObject != null && theObject instanceof AttributeContainer) {
                    // Null children and values that are not an AttributeContainer are skipped, so
                    // positions in the Vector can differ from the child indexes.
                    byte[] j = Helper.getBinary((AttributeContainer)pointerToPrimitive.getProperty(ii), false);
                    add(j);
				}
			}
        }
    }        
  
    public java.lang.Object getSourceObject() {
        return __source;
    }       
        
    @Override
    public Object getProperty(int i) {
        // A null array is returned as NullNilElement instead of being passed to Base64.encode.
        if (get(i) != null){
            return  Base64.encode(get(i));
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
		pi.type=PropertyInfo.STRING_CLASS;
		pi.namespace="";
	}

	@Override
	public void setProperty(int index, Object value) {

	}
}
