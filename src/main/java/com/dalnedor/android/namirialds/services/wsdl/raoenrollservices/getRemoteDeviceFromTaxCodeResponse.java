/*
 * Reads dispRemota items from the children of a SOAP reply into this Vector and offers them back
 * to ksoap2 through KvmSerializable. loadFromSoap stores the reply for getSourceObject, then
 * converts each AttributeContainer child through envelope.get and appends it. Afterwards the
 * property methods report size() elements, each named "return" with type dispRemota, and null
 * elements as the nil marker.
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

public class getRemoteDeviceFromTaxCodeResponse extends Vector<dispRemota> implements KvmSerializable
{
	private transient Object __source;

	public getRemoteDeviceFromTaxCodeResponse()
	{
		super();
	}

	public getRemoteDeviceFromTaxCodeResponse(int i)
	{
		super(i);
	}

	public getRemoteDeviceFromTaxCodeResponse(Collection<dispRemota> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Assigned before the cast, so a reply that is not a SoapObject leaves this set while
		// ClassCastException ends the load.
		__source = soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// New items follow any already in the list. Children that are null or not
		// AttributeContainer are skipped, so three children with the first null give two items at
		// indexes 0 and 1.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add((dispRemota)(envelope.get((AttributeContainer) source.getProperty(i), dispRemota.class, false)));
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
		// An index outside 0..size()-1 throws from Vector.get. A null element is reported as
		// SoapPrimitive.NullNilElement.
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
		// The index is not read, so every element is described with the same name, type and empty
		// namespace.
		info.name = "return";
		info.type = dispRemota.class;
		info.namespace = "";
	}

	public void setProperty(int index, Object value)
	{
	}
}
