/*
 * Fills a list of dispOTP items from a SOAP reply and exposes it back as KvmSerializable
 * properties. loadFromSoap records the reply for getSourceObject and appends one converted item
 * per AttributeContainer child. The remaining methods report the list's size and elements, all
 * under the name "return" with type dispOTP.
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

public class getOtpResponse extends Vector<dispOTP> implements KvmSerializable
{
	private transient Object __source;

	public getOtpResponse()
	{
		super();
	}

	public getOtpResponse(int i)
	{
		super(i);
	}
	
	public getOtpResponse(Collection<dispOTP> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Set before the cast, so a reply that is not a SoapObject leaves this replaced when the
		// cast throws ClassCastException.
		__source = soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// Null and non-AttributeContainer children are not added, so size() can fall below n. For
		// example, n = 2 with one null child gives one item. The list is never cleared, so
		// repeated loads accumulate.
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
		// Null items are returned as SoapPrimitive.NullNilElement. An out-of-range index throws
		// from Vector.get.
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
		// The index is ignored, so all items share this description.
		info.name = "return";
		info.type = dispOTP.class;
		info.namespace = "";
	}
	
	public void setProperty(int index, Object value)
	{
	}		
}
