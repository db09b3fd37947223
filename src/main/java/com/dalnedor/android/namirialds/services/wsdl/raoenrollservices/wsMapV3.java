/*
 * Binds a text chiave and an integer valore between a SOAP element and a bean. Reading walks the
 * children through loadFromSoap and loadProperty, and writing exposes indexes 0 and 1 through
 * getPropertyCount, getPropertyInfo and getProperty. valore defaults to 0 and chiave to null, so
 * absent elements keep those values.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class wsMapV3 extends AttributeContainer implements KvmSerializable
{
	private transient Object __source;
	
	private String chiave;
	private Integer valore = 0;
	
	
	public String getChiave() {
		return chiave;
	}


	public void setChiave(String chiave) {
		this.chiave = chiave;
	}


	public Integer getValore() {
		return valore;
	}


	public void setValore(Integer valore) {
		this.valore = valore;
	}

	
	
	/**
	 * A null source leaves the bean untouched. Any AttributeContainer is stored, but only a
	 * SoapObject source has its children read.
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
	 * A present chiave of an unexpected type becomes an empty string, while a valore of an
	 * unexpected type is ignored. valore text such as "7" parses to 7, and non-numeric text throws
	 * NumberFormatException, which skips the properties after it.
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
						chiave = j.toString();
					}
				} 
				else if (propertyObject instanceof String) 
				{
					chiave =(String) propertyObject;
				}
				else
					chiave = "";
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
						valore = Integer.parseInt(j.toString());
					}
				} 
				else if (propertyObject instanceof Integer) 
				{
					valore =(Integer) propertyObject;
				}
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
	 * valore is returned boxed, so after setValore(null), index 1 yields null, which is also what
	 * an out-of-range index returns. An unset chiave maps to SoapPrimitive.NullSkip.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return chiave != null ? chiave : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==1)
		{
			return valore;
		}
		
		return null;
	}
	
	public int getPropertyCount()
	{
		return 2;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "chiave";
			info.namespace= "";		
		}
		else if(propertyIndex == 1)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "valore";
			info.namespace= "";
		}
	}
	
	public void setProperty(int index, Object value)
	{
				
	}
}
