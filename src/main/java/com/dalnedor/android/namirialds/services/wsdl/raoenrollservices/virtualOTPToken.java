/*
 * Moves five token values (three counts, a secret string and a tipo enum) between a SOAP element
 * and Java fields. loadFromSoap iterates the element's children, and loadProperty assigns each one
 * by name, converting from either SoapPrimitive text or an already typed value. getPropertyCount,
 * getPropertyInfo and getProperty describe the same five values in fixed order 0 to 4 for outgoing
 * serialization. The three Integer fields start at 0, so an element missing from the response
 * leaves them at 0 rather than null.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class virtualOTPToken extends AttributeContainer implements KvmSerializable
{
	/**
	 * Holds the element last passed to loadFromSoap; it is transient and null before any load.
	 */
	private transient Object __source;
	
	private Integer digits = 0;
	private Integer idOtp = 0;
	private Integer movingFactor = 0;
	private String secret;
	private Enums.tipoVirtualOtp tipo;
	
	public Integer getDigits() {
		return digits;
	}
	public void setDigits(Integer digits) {
		this.digits = digits;
	}
	public Integer getIdOtp() {
		return idOtp;
	}
	public void setIdOtp(Integer idOtp) {
		this.idOtp = idOtp;
	}
	public Integer getMovingFactor() {
		return movingFactor;
	}
	public void setMovingFactor(Integer movingFactor) {
		this.movingFactor = movingFactor;
	}
	public String getSecret() {
		return secret;
	}
	public void setSecret(String secret) {
		this.secret = secret;
	}
	public Enums.tipoVirtualOtp getTipo() {
		return tipo;
	}
	public void setTipo(Enums.tipoVirtualOtp tipo) {
		this.tipo = tipo;
	}
	
	
	
	/**
	 * A null source is ignored. A source that is not a SoapObject is stored but contributes no
	 * fields.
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
	 * Each numeric branch accepts SoapPrimitive text or a boxed Integer. Text such as "6" becomes
	 * 6, while text that is not a decimal int makes Integer.parseInt throw NumberFormatException,
	 * which skips every property after it in the loop. Values of any other type are ignored, so
	 * the field keeps its previous value.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject group, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyObject = propertyInfo.getValue();
		
		if (propertyInfo.name.equals("digits"))
		{		
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						digits = Integer.parseInt(j.toString());
					}
				} 
				else if (propertyObject instanceof Integer) 
				{
					digits =(Integer) propertyObject;
				}
			}
				
			return true;
		}
		else if (propertyInfo.name.equals("idOtp"))
		{		
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						idOtp = Integer.parseInt(j.toString());
					}
				} 
				else if (propertyObject instanceof Integer) 
				{
					idOtp =(Integer) propertyObject;
				}
			}
				
			return true;
		}
		else if (propertyInfo.name.equals("movingFactor"))
		{		
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						movingFactor = Integer.parseInt(j.toString());
					}
				} 
				else if (propertyObject instanceof Integer) 
				{
					movingFactor =(Integer) propertyObject;
				}
			}
				
			return true;
		}
		else if(propertyInfo.name.equals("secret"))
		{
			// Unlike the numeric fields, a present value of an unexpected type is not ignored; it
			// sets secret to an empty string.
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;
					
					if(j.toString() != null)
					{
						secret = j.toString();
					}
				} 
				else if (propertyObject instanceof String) 
				{
					secret =(String) propertyObject;
				}
				else
					secret = "";
			}
			
			return true;
		}
		else if(propertyInfo.name.equals("tipo"))
		{
			// Text is turned into the enum through Enums.tipoVirtualOtp.fromString, and a value
			// that is already the enum is stored as it is.
			if(propertyObject != null)
			{
				if (propertyObject instanceof SoapPrimitive) 
				{
					SoapPrimitive j =(SoapPrimitive) propertyObject;			
					
					if(j.toString() != null)
					{
						tipo = Enums.tipoVirtualOtp.fromString(j.toString());
					}
				} 
				else if (propertyObject instanceof Enums.tipoVirtualOtp) 
				{
					tipo =(Enums.tipoVirtualOtp) propertyObject;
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
	 * Integers are returned as they are, including null if a setter stored null. secret and tipo
	 * fall back to SoapPrimitive.NullSkip when unset, and tipo goes out as its toString text,
	 * which matches the STRING_CLASS type given for index 4.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return digits;
		}
		else if(propertyIndex==1)
		{
			return idOtp;
		}
		else if(propertyIndex==2)
		{
			return movingFactor;
		}
		else if(propertyIndex==3)
		{
			return secret != null ? secret : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==4)
		{
			return tipo != null ? tipo.toString() : SoapPrimitive.NullSkip;
		}
		
		return null;
	}
	
	public int getPropertyCount()
	{
		return 5;
	}

	/**
	 * Must list the same names in the same index order as getProperty; every element is declared
	 * with an empty namespace.
	 */
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)	{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "digits";
			info.namespace= "";		
		}
		else if (propertyIndex == 1)	{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "idOtp";
			info.namespace= "";		
		}
		else if (propertyIndex == 2)	{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "movingFactor";
			info.namespace= "";		
		}
		else if (propertyIndex == 3)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "secret";
			info.namespace= "";		
		}
		else if (propertyIndex == 4)	{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "tipo";
			info.namespace= "";		
		}
	}
	
	public void setProperty(int index, Object value)
	{
				
	}
}
