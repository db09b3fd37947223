/*
 * Represents a SOAP fault detail with an integer error and a text message, and can be thrown as an
 * exception because it extends SoapFault. Reading goes through loadFromSoap and loadProperty by
 * element name. getPropertyCount, getPropertyInfo and getProperty expose the two values at indexes
 * 0 and 1 for serialization.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class wsFaultBean extends SoapFault implements KvmSerializable
{
	private transient Object __source;
	
	private Integer error = 0;
	private String message;
	
	public Integer getError() {
		return error;
	}
	public void setError(Integer error) {
		this.error = error;
	}
	/**
	 * Overridden so that the exception's message is the message element loaded from SOAP, or null
	 * until one is loaded or set, instead of the superclass's message.
	 */
	@Override
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	
	
	
	/**
	 * Nothing is read from a null source. Any other source is kept for getOriginalXmlSource even
	 * when it is not a SoapObject.
	 */
	public void loadFromSoap(Object source, ExtendedSoapSerializationEnvelope envelope)
	{
		if (source == null)
			return;

		AttributeContainer soapElement = (AttributeContainer) source;
		__source = soapElement;

		if (source instanceof SoapObject)
		{
			SoapObject group = (SoapObject) source;

			int count = group.getPropertyCount();
			for (int i = 0; i < count; i++)
			{
				PropertyInfo propertyInfo = group.getPropertyInfo(i);
				
				loadProperty(propertyInfo, group, envelope);
			}
		}
	}
	
	
	/**
	 * error stays 0 unless a SoapPrimitive with decimal text or an Integer arrives; text like
	 * "404" gives 404, and non-numeric text throws NumberFormatException. A message of any type
	 * other than SoapPrimitive or String becomes the empty string.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject group, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyObject = propertyInfo.getValue();
		
		if (propertyInfo.name.equals("error"))
		{		
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						error = Integer.parseInt(j.toString());
					}
				} 
				else if (propertyObject instanceof Integer) 
				{
					error =(Integer) propertyObject;
				}
			}
				
			return true;
		}
		else if(propertyInfo.name.equals("message"))
		{
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						message = j.toString();
					}
				} 
				else if (propertyObject instanceof String) 
				{
					message =(String) propertyObject;
				}
				else
					message = "";
			}
			
			return true;
		}	
		
		return false;
	}
	
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	
	/**
	 * An unset message maps to SoapPrimitive.NullSkip, and any index other than 0 and 1 returns
	 * null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return error;
		}
		else if(propertyIndex==1)
		{
			return message != null ? message : SoapPrimitive.NullSkip;
		}
		
		return null;
	}
	
	public int getPropertyCount()
	{
		return 2;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)	{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "error";
			info.namespace= "";		
		}
		else if (propertyIndex == 1)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "message";
			info.namespace= "";		
		}
	}
	
	public void setProperty(int index, Object value)
	{
				
	}
}
