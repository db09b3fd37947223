/*
 * Turns the children of a SoapObject reply into a list of dispRemota items and exposes that list
 * as ksoap2 properties. loadFromSoap must run first to fill the list and record the reply returned
 * by getSourceObject. Afterwards getPropertyCount equals size(), and getProperty returns each
 * item, or the nil marker for a null one.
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

public class getDispositiviFirmaRemotaResponse extends Vector<dispRemota> implements KvmSerializable
{
	private transient Object __source;

	public getDispositiviFirmaRemotaResponse()
	{
		super();
	}

	public getDispositiviFirmaRemotaResponse(int i) 
	{
		super(i);
	}

	public getDispositiviFirmaRemotaResponse(Collection<dispRemota> c) 
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Assigned before the cast, so a reply that is not a SoapObject leaves this set and then
		// throws ClassCastException.
		__source = soapData;
		SoapObject source = (SoapObject) soapData;
		
		int n = source.getPropertyCount();
		// Skipped children shift later ones down. For example, with four children where only the
		// first and last are AttributeContainer, the list gets two items at indexes 0 and 1. New
		// items follow any already present.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add((dispRemota)envelope.get((AttributeContainer) source.getProperty(i), dispRemota.class, false));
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
		// Vector.get throws for an index outside 0..size()-1. Null elements are returned as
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
		// The index is not used, so all elements share the name "return", type dispRemota and an
		// empty namespace.
		info.name = "return";
		info.type = dispRemota.class;
		info.namespace = "";
	}

	public void setProperty(int index, Object value)
	{		
	}
}
