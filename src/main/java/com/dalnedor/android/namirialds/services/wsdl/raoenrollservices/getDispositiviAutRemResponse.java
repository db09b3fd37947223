/*
 * Holds a list of dispRemota items read from a SOAP reply and hands them back through
 * KvmSerializable. loadFromSoap fills the list from the children of a SoapObject and keeps that
 * object for getSourceObject. getProperty, getPropertyCount and getPropertyInfo then describe each
 * element as an item named "return" of type dispRemota, so the list can be serialized again.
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

public class getDispositiviAutRemResponse extends Vector<dispRemota> implements KvmSerializable
{
	private transient Object __source;

	
	public getDispositiviAutRemResponse()
	{
		super();
	}
	
	public getDispositiviAutRemResponse(int i)
	{
		super(i);
	}

	
	public getDispositiviAutRemResponse(Collection<dispRemota> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope) 
	{
		if (soapData == null) {
			return;
		}
		
		// Kept for getSourceObject. A null soapData returns before this, so the list and any
		// earlier source stay as they were.
		__source = (SoapObject) soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// Items are appended without clearing the list first, so loading twice doubles it.
		// Children that are null or not an AttributeContainer are skipped: with three children
		// where the second is null, two items are added and the third child lands at index 1.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add((dispRemota)envelope.get((AttributeContainer) source.getProperty(i), dispRemota .class, false));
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
		// A null element is sent as SoapPrimitive.NullNilElement. An index outside 0..size()-1
		// throws from Vector.get.
		if (get(index) != null) {
			return get(index);
		}
		else {
			return SoapPrimitive.NullNilElement; 
		}
	}


	public int getPropertyCount() {
		return size();				
	}

	
	public void getPropertyInfo(int index, Hashtable ht, PropertyInfo info) 
	{
		// The index is ignored, so every element gets the same name, type and empty namespace.
		info.name = "return";
		info.type = dispRemota.class;
		info.namespace = "";
	}

	
	public void setProperty(int index, Object value) 
	{			
	}
}
