/*
 * Binds a pair of text elements, chiave and valore, between a SOAP element and a bean.
 * loadFromSoap visits each child, and loadProperty copies the matching one into its field. For
 * sending, getProperty and getPropertyInfo expose the two at indexes 0 and 1, with
 * getPropertyCount returning 2. Both fields start null, so an absent element stays null.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class wsMapV1 extends AttributeContainer implements KvmSerializable
{
	/**
	 * The element from the last loadFromSoap call, kept only for getOriginalXmlSource and skipped
	 * by Java serialization.
	 */
	private transient Object __source;
	
	private String chiave;
	private String valore;
	
	
	public String getChiave() {
		return chiave;
	}


	public void setChiave(String chiave) {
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
	 * For each name, SoapPrimitive text and plain String values are copied, any other non-null
	 * value sets the field to an empty string, and a null value leaves it untouched. A repeated
	 * element overwrites the earlier value. Unknown names return false, which the caller ignores.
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
	 * A null field is returned as SoapPrimitive.NullSkip instead of null, so null is returned only
	 * for an index outside 0 and 1.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return chiave != null ? chiave : SoapPrimitive.NullSkip;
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

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)	{
			info.type = PropertyInfo.STRING_CLASS;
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
