/*
 * Holds a list of otp records read from a SOAP response and hands them back to ksoap2 as an
 * array-like KvmSerializable, with one property per element. loadFromSoap walks the children of
 * the incoming SoapObject, turns each complex child into an otp through the envelope and appends
 * it. getPropertyCount, getProperty and getPropertyInfo then index straight into the Vector and
 * report every entry under the element name "return".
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

public class getOtpListFromPrivateAreaUserResponse extends Vector<otp> implements KvmSerializable { 
	
    private transient Object __source;
	
	public getOtpListFromPrivateAreaUserResponse() { 
	}
	
	public getOtpListFromPrivateAreaUserResponse(int initialCapacity) {
		super(initialCapacity);
	}

	public getOtpListFromPrivateAreaUserResponse(
			Collection<otp> c) {
		super(c);
	}

    /**
     * Keeps the raw argument for getSourceObject. A null argument leaves both the list and the
     * source untouched, and a non-SoapObject argument throws ClassCastException at the cast.
     */
    public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope __envelope){        
        if (paramObject != null) { 
            __source = paramObject;
			SoapObject pointerToPrimitive = (SoapObject) paramObject;
			for(int ii = 0; ii < pointerToPrimitive.getPropertyCount(); ii++){
				Object theObject = pointerToPrimitive.getProperty(ii);
				// Null children and values that are not an AttributeContainer are skipped, so the
				// list can end up shorter than the response's property count.
				if (theObject != null && theObject instanceof AttributeContainer) {
                    add((otp) __envelope.get((AttributeContainer)pointerToPrimitive.getProperty(ii), otp.class, false));
				}
			}
        }
    }        
  
    public java.lang.Object getSourceObject() {
        return __source;
    }       
        
    @Override
    public Object getProperty(int i) {
        // A null entry is returned as the NullNilElement marker instead of null, so its slot in
        // the list is kept.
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
		pi.type=otp.class;
		pi.namespace="";
	}

	@Override
	public void setProperty(int index, Object value) {

	}
}
