/*
 * Binds an integer chiave and a text valore between a SOAP element and a bean. Reading goes
 * through loadFromSoap over each child and loadProperty by name. Writing goes through
 * getPropertyCount, getPropertyInfo and getProperty at indexes 0 and 1. chiave starts at 0, so a
 * missing element reads as 0 rather than null.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class wsMapV2 extends AttributeContainer implements KvmSerializable
{
	private transient Object __source;
	
	private Integer chiave = 0;
	private String valore;
	
	
	public Integer getChiave() {
		return chiave;
	}


	public void setChiave(Integer chiave) {
		this.chiave = chiave;
	}


	public String getValore() {
		return valore;
	}


	public void setValore(String valore) {
		this.valore = valore;
	}

	
	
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
	 * chiave is parsed from SoapPrimitive text, so "42" becomes 42, and non-numeric text throws
	 * NumberFormatException out of loadFromSoap; a value that is neither SoapPrimitive nor Integer
	 * is ignored. For valore, a present value of any other type becomes an empty string.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject group, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyObject = propertyInfo.getValue();
		
		if(propertyInfo.name.equals("chiave"))
		{
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						chiave = Integer.parseInt(j.toString());
					}
				} 
				else if (propertyObject instanceof Integer) 
				{
					chiave =(Integer) propertyObject;
				}
			}
			
			return true;
		}
		else if(propertyInfo.name.equals("valore"))
		{
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						valore = j.toString();
					}
				} 
				else if (propertyObject instanceof String) 
				{
					valore =(String) propertyObject;
				}
				else
					valore = "";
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
	 * chiave is returned as it is, including null if setChiave was given null, while an unset
	 * valore maps to SoapPrimitive.NullSkip; other indexes return null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return chiave;
		}
		else if(propertyIndex==1)
		{
			return valore != null ? valore : SoapPrimitive.NullSkip;
		}
		
		return null;
	}
	
	public int getPropertyCount()
	{
		return 2;
	}

	/**
	 * The types here must agree with getProperty: INTEGER_CLASS for chiave and STRING_CLASS for
	 * valore, both without a namespace.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)	{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "chiave";
			info.namespace= "";		
		}
		else if(propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "valore";
			info.namespace= "";
		}
	}
	
	public void setProperty(int index, Object value)
	{
				
	}
}
