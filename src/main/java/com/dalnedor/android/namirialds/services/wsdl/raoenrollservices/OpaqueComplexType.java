/* A complex type of the RAO enroll service whose members the code reads none of: nothing is sent, the element received stays in getOriginalXmlSource. */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;

import java.util.Hashtable;

public abstract class OpaqueComplexType extends AttributeContainer implements KvmSerializable
{
	private transient Object __source;

	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope)
	{
		if (source != null)
			__source = (AttributeContainer) source;
	}

	public Object getOriginalXmlSource()
	{
		return __source;
	}

	public Object getProperty(int propertyIndex)
	{
		return null;
	}

	public int getPropertyCount()
	{
		return 0;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
	{
	}

	public void setProperty(int index, Object value)
	{
	}
}
