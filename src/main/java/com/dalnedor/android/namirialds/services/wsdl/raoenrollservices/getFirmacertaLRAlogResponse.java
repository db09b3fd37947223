/*
 * Wraps a list of fclraLog entries taken from a SOAP reply so that it is both a Vector and a
 * KvmSerializable. loadFromSoap walks the reply's children, converts each AttributeContainer child
 * with envelope.get into an fclraLog and appends it, storing the reply for getSourceObject.
 * getProperty, getPropertyCount and getPropertyInfo report those entries back under the name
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

public class getFirmacertaLRAlogResponse extends Vector<fclraLog> implements KvmSerializable
{
	private transient Object __source;

	public getFirmacertaLRAlogResponse()
	{
		super();
	}

	public getFirmacertaLRAlogResponse(int i)
	{
		super(i);
	}

	public getFirmacertaLRAlogResponse(Collection<fclraLog> c)
	{
		super(c);
	}

	public void loadFromSoap(Object soapData, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapData == null) {
			return;
		}
		
		// Set before the cast, so a reply of another type leaves this replaced while the cast
		// throws ClassCastException.
		__source = soapData;
		SoapObject source = (SoapObject)soapData;
		
		int n = source.getPropertyCount();
		// The list is appended to, not rebuilt. Children that are null or not AttributeContainer
		// are skipped, so three children with one null yield two entries.
		for (int i = 0; i < n; ++i) {
			Object o = source.getProperty(i); 
			if (o != null && o instanceof AttributeContainer) {	
				add((fclraLog) envelope.get((AttributeContainer) source.getProperty(i), fclraLog.class, false));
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
		// Null entries are reported as SoapPrimitive.NullNilElement. An out-of-range index throws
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
		// The index is ignored: every entry is described with type fclraLog and an empty
		// namespace.
		info.name = "return";
		info.type = fclraLog.class;
		info.namespace = "";
	}

	public void setProperty(int index, Object value) 
	{			
	}
}
