/*
 * Builds a list of dispOTP items from the children of a SOAP reply and makes it readable again
 * through KvmSerializable. loadFromSoap has to run first: it stores the reply for getSourceObject
 * and appends one dispOTP per AttributeContainer child, converted through envelope.get. The
 * property methods then mirror the list, naming each element "return" with type dispOTP.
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

public class getOtpFromIdHolderResponse extends Vector<dispOTP> implements KvmSerializable
{
	private transient Object __source;

	public getOtpFromIdHolderResponse()
	{
		super();
	}

	public getOtpFromIdHolderResponse(int i)
	{
		super(i);
	}

	public getOtpFromIdHolderResponse(Collection<dispOTP> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Assigned before the cast, so a reply that is not a SoapObject leaves this set while
		// ClassCastException stops the load.
		__source = soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// Items join whatever the list holds; nothing is cleared first. Null and
		// non-AttributeContainer children are dropped, so a reply with four children, two of them
		// null, yields two items.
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
		if (get(index) != null) {
			// Null entries become SoapPrimitive.NullNilElement. An index outside 0..size()-1
			// throws from Vector.get.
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
		// The same description applies to every index.
		info.name = "return";
		info.type = dispOTP.class;
		info.namespace = "";
	}
	
	public void setProperty(int index, Object value)
	{
	}		
}
