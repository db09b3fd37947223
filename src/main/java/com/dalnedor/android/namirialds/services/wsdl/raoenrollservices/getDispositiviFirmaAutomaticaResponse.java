/*
 * Collects dispRemota items from a SOAP reply into a Vector and lets ksoap2 read them back as
 * KvmSerializable properties. loadFromSoap is the only path that maps reply children to list
 * items, turning each one through envelope.get. The reply object it receives is kept for
 * getSourceObject. The property methods mirror the list's size and elements under the name
 * "return".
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

public class getDispositiviFirmaAutomaticaResponse extends Vector<dispRemota> implements KvmSerializable
{
	private transient Object __source;

	public getDispositiviFirmaAutomaticaResponse()
	{
		super();
	}

	public getDispositiviFirmaAutomaticaResponse(int i)
	{
		super(i);
	}	

	public getDispositiviFirmaAutomaticaResponse(Collection<dispRemota> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// This is set before the cast below. If soapData is not a SoapObject, the cast throws
		// ClassCastException with __source already replaced and nothing added.
		__source = soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// Only AttributeContainer children become items, and they are appended to whatever the
		// list already holds. A reply with no children leaves the list unchanged.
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
		// Null entries map to SoapPrimitive.NullNilElement, so a nil element is written rather
		// than an empty property.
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
		// The same description is given for every index, since all elements share one type.
		info.name = "return";
		info.type = dispRemota.class;
		info.namespace = "";
	}

	/**
	 * Leaves the list unchanged. Contents come only from loadFromSoap or the Vector methods.
	 */
	public void setProperty(int index, Object value) {
	}
}
