/*
 * Gathers dispOTP items from a SOAP reply into this Vector and reports them to ksoap2 as
 * KvmSerializable properties. loadFromSoap converts each AttributeContainer child of the reply
 * through envelope.get and appends it, keeping the reply itself for getSourceObject.
 * getPropertyCount follows size(), and getProperty and getPropertyInfo present each item as
 * "return" of type dispOTP.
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

public class getOtpFromTaxCodeResponse extends Vector<dispOTP> implements KvmSerializable
{	
	private transient Object __source;

	public getOtpFromTaxCodeResponse()
	{
		super();
	}

	public getOtpFromTaxCodeResponse(int i)
	{
		super(i);
	}
	
	public getOtpFromTaxCodeResponse(Collection<dispOTP> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Set ahead of the cast, so a reply of the wrong type replaces this and then throws
		// ClassCastException before anything is added.
		__source = soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// Skipped children, whether null or not AttributeContainer, shift the indexes: with
		// children A, null, B, the list gets A at 0 and B at 1. Items are added after any already
		// present.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add((dispOTP)envelope.get((AttributeContainer) source.getProperty(i), dispOTP.class, false));
			}
		}
		return;
	}

	public Object getSourceObject()
	{
		return __source;
	}

	public Object getProperty(int index)
	{
		// A null item becomes SoapPrimitive.NullNilElement, which ksoap2 writes as a nil element.
		if (get(index) != null) {
			return get(index);
		}
		else {
			return SoapPrimitive.NullNilElement;
		}
	}
	
	public int getPropertyCount()
	{
		return size();
	}
	
	public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info)
	{
		// Every index gets this same description, because the index argument is not read.
		info.name = "return";
		info.type = dispOTP.class;
		info.namespace = "";
	}
	
	public void setProperty(int index, Object value)
	{
	}		
}
