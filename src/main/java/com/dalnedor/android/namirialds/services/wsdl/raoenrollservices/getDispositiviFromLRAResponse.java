/*
 * Reads a list of wsMapV1 items out of a SOAP reply and exposes it back as KvmSerializable
 * properties. loadFromSoap converts each AttributeContainer child through envelope.get and appends
 * it, remembering the reply for getSourceObject. The property methods then report size() elements,
 * all described alike as "return" items of type wsMapV1.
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

public class getDispositiviFromLRAResponse extends Vector<wsMapV1> implements KvmSerializable
{
	private transient Object __source;

		
	public getDispositiviFromLRAResponse()
	{
		super();
	}

	public getDispositiviFromLRAResponse(int i) 
	{
		super(i);
	}

	public getDispositiviFromLRAResponse(Collection<wsMapV1> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Because the cast comes first, a reply that is not a SoapObject throws before __source
		// changes. A null reply returns above and changes nothing.
		__source = (SoapObject) soapData;
		 SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();		
		// Null children and non-AttributeContainer children are dropped, so size() can be smaller
		// than n. For example, n = 5 with two null children gives three items. Nothing is cleared
		// first, so repeated loads accumulate.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add((wsMapV1)envelope.get((AttributeContainer) source.getProperty(i), wsMapV1.class, false));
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
		// Null items become SoapPrimitive.NullNilElement. An index outside 0..size()-1 throws from
		// Vector.get.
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
		// The same name, type and empty namespace are used for every index.
		info.name = "return";
		info.type = wsMapV1.class;
		info.namespace = "";

	}

	
	public void setProperty(int index, Object value)
	{		
	}
}
