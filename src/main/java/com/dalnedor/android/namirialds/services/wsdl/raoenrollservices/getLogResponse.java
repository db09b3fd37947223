/*
 * Keeps the binary payloads of a SOAP reply as a list of byte arrays and serves them back to
 * ksoap2 as Base64 text. loadFromSoap turns each AttributeContainer child into bytes through
 * Helper.getBinary, appends them, and stores the reply for getSourceObject. On the way out,
 * getProperty encodes each array with Base64, which is why getPropertyInfo declares the string
 * type rather than a byte array.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class getLogResponse extends Vector<byte[]> implements KvmSerializable
{
	private transient Object __source;

	
	public getLogResponse()
	{
		super();
	}	

	public getLogResponse(int i)
	{
		super(i);
	}
	
	public getLogResponse(Collection<byte[]> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Set before the cast below, so a reply that is not a SoapObject replaces this and then
		// throws ClassCastException.
		__source = soapData;
		SoapObject source = (SoapObject) soapData;
		
		int n = source.getPropertyCount();
		// Arrays are appended to the existing list. Null and non-AttributeContainer children are
		// skipped, so two children with one null give a single array at index 0.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add(Helper.getBinary((AttributeContainer) source.getProperty((i)), false));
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
		if (get(index) != null) {
			// Encoding here keeps the outgoing value a string, matching the STRING_CLASS type
			// given for every index. A null array becomes SoapPrimitive.NullNilElement instead.
			return Base64.encode(get(index));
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
		info.name = "return";
		info.type = PropertyInfo.STRING_CLASS;
		info.namespace = "";
	}

	
	public void setProperty(int index, Object value) 
	{			
	}
}
