/*
 * Collects text values from a SOAP reply into a list of strings and exposes them as
 * KvmSerializable properties. loadFromSoap stores the toString() of each AttributeContainer child,
 * appending to the list, and remembers the reply for getSourceObject. The property methods return
 * those strings, or the nil marker for null ones, all typed as strings under the name "return".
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

public class getLraEmissioneFromRaoIrResponse extends Vector<String> implements KvmSerializable
{
	private transient Object __source;

	
	public getLraEmissioneFromRaoIrResponse()
	{
		super();
	}	

	public getLraEmissioneFromRaoIrResponse(int i) 
	{
		super(i);
	}

	
	public getLraEmissioneFromRaoIrResponse(Collection<String> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// The cast runs before the assignment, so a reply that is not a SoapObject throws before
		// __source changes. A null reply returns earlier and keeps the previous state.
		__source = (SoapObject) soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// Each kept child becomes whatever its toString() produces, not a parsed value. Null
		// children and non-AttributeContainer children are skipped, so three children with one
		// null add two strings. Existing strings stay, so reloading appends duplicates.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add(((AttributeContainer) source.getProperty(i)).toString());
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
		// Null strings are sent as SoapPrimitive.NullNilElement. An index past size() - 1 throws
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
		// The index is ignored and every element is described as a string.
		info.name = "return";
		info.type = PropertyInfo.STRING_CLASS;
		info.namespace = "";
	}

	
	public void setProperty(int index, Object value) 
	{			
	}
}
