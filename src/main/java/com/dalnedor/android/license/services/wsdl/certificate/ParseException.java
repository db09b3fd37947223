/*
 * A SOAP fault type that, when loaded from a parsed response, keeps the raw input and passes each
 * child property of a SoapObject to loadProperty; it exposes no serializable properties of its
 * own.
 */
package com.dalnedor.android.license.services.wsdl.certificate;

import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;

public class ParseException extends SoapFault implements KvmSerializable
{
	/**
	 * Set by loadFromSoap and returned by getOriginalXmlSource; transient, so Java serialization
	 * skips it.
	 */
	private transient Object __source;
	
	public ParseException()
	{
	}
	
	public void loadFromSoap(Object obj, ExtendedSoapSerializationEnvelope env)
	{
		// A null input leaves the object unchanged, including __source.
		if(obj==null)
		{
			return;
		}
		
		AttributeContainer input=(AttributeContainer)obj;
		
		__source=input;
		
		
		// Only SoapObject input has its properties walked; other containers are just kept as the
		// source.
		if(input instanceof SoapObject)
		{
			SoapObject soap=(SoapObject)input;
			
			int len=soap.getPropertyCount();

			for(int i=0;i<len;i++)
			{
				PropertyInfo p=soap.getPropertyInfo(i);
				loadProperty(p,soap,env);
			}
		}
	}
	
	/**
	 * Returns false for every property; subclasses may override it to handle properties by name.
	 */
	protected boolean loadProperty(PropertyInfo p, SoapObject primary,ExtendedSoapSerializationEnvelope env)
	{
		p.getValue();
		return false;
	}
	
	public Object getProperty(int index)
	{
		return null;
	}
	
	public int getPropertyCount()
	{
		return 0;
	}
	
	public void setProperty(int index, Object value)
	{
	}
	
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
	}
	
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	
}
