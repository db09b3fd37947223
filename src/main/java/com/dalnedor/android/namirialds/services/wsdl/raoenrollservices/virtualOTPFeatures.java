/*
 * Maps a SOAP element holding a nested configuration object and two binary payloads onto a bean,
 * and maps the bean back for sending. Incoming data goes through loadFromSoap, which walks each
 * child property of the SoapObject and passes it to loadProperty to match by element name.
 * Outgoing serialization goes through getPropertyCount, getPropertyInfo and getProperty, whose
 * indexes 0 to 2 must stay aligned. Byte arrays are kept decoded in memory and are Base64-encoded
 * only when read for sending.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class virtualOTPFeatures extends AttributeContainer implements KvmSerializable
{
	/**
	 * Set by loadFromSoap to the raw element it read and returned by getOriginalXmlSource; it is
	 * null until a load has happened, and being transient it is skipped by Java serialization.
	 */
	private transient Object __source;
	
	private virtualOTPConfiguration configuration;
	private byte[] crypted_deviceOtpXml;
	private byte[] deviceOtpXml;
	
	public virtualOTPConfiguration getConfiguration() {
		return configuration;
	}
	public void setConfiguration(virtualOTPConfiguration configuration) {
		this.configuration = configuration;
	}
	public byte[] getCrypted_deviceOtpXml() {
		return crypted_deviceOtpXml;
	}
	public void setCrypted_deviceOtpXml(byte[] crypted_deviceOtpXml) {
		this.crypted_deviceOtpXml = crypted_deviceOtpXml;
	}
	public byte[] getDeviceOtpXml() {
		return deviceOtpXml;
	}
	public void setDeviceOtpXml(byte[] deviceOtpXml) {
		this.deviceOtpXml = deviceOtpXml;
	}
	
	public virtualOTPFeatures()
	{
		
	}
	
	/**
	 * A null source changes nothing. A source that is not an AttributeContainer throws
	 * ClassCastException. A source that is not a SoapObject is stored but fills no fields.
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
	 * loadFromSoap ignores the result; true only means the name matched one of the three fields. A
	 * matching element with a null value leaves the field as it was, and a repeated element
	 * overwrites the earlier value.
	 */
	protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject group, ExtendedSoapSerializationEnvelope envelope)
	{
		Object propertyObject = propertyInfo.getValue();
		
		if (propertyInfo.name.equals("configuration"))
		{
			if (propertyObject != null)
			{
				configuration = (virtualOTPConfiguration)envelope.get(propertyObject, virtualOTPConfiguration.class, false);				
			}
			return true;
		}
		else if (propertyInfo.name.equals("crypted_deviceOtpXml"))
		{		
			if(propertyObject != null)
				crypted_deviceOtpXml = Helper.getBinary(propertyObject, false);
				
			return true;
		}
		else if (propertyInfo.name.equals("deviceOtpXml"))
		{		
			if(propertyObject != null)
				deviceOtpXml = Helper.getBinary(propertyObject, false);
				
			return true;
		}
				
		return false;
	}
	
	public Object getOriginalXmlSource()
	{
		return __source;
	}
	
	/**
	 * Indexes 1 and 2 go out as Base64 text, for example bytes {1, 2, 3} become "AQID", which is
	 * why getPropertyInfo declares them as strings. Unset fields return SoapPrimitive.NullSkip
	 * rather than null, and an index outside 0 to 2 returns null.
	 */
	public Object getProperty(int propertyIndex)
	{
		if(propertyIndex==0)
		{
			return configuration != null ? configuration : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==1)
		{
			return crypted_deviceOtpXml != null ? Base64.encode(crypted_deviceOtpXml) : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==2)
		{
			return deviceOtpXml != null ? Base64.encode(deviceOtpXml) : SoapPrimitive.NullSkip;
		}
		
		return null;
	}
	
	public int getPropertyCount()
	{
		return 3;
	}

	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
		if (propertyIndex == 0)	{
			info.type = virtualOTPConfiguration.class;
			info.name = "configuration";
			info.namespace= "";		
		}
		else if(propertyIndex == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "crypted_deviceOtpXml";
			info.namespace= "";
		}
		else if(propertyIndex == 2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "deviceOtpXml";
			info.namespace= "";
		}
	}
	
	public void setProperty(int index, Object value)
	{
				
	}
}
