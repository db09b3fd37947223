/*
 * One OTP record holding a numeric id, a serial number and a type, read from and written to SOAP
 * through ksoap2's KvmSerializable contract. loadFromSoap feeds each child property of the
 * SoapObject to loadProperty, which picks the field by element name and converts the value.
 * getProperty and getPropertyInfo expose the same three fields at the fixed indexes 0, 1 and 2.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class otp extends AttributeContainer implements KvmSerializable { 
    private transient Object __source;
	
	/**
	 * Starts at 0 rather than null, so index 0 of getProperty yields a number even for a record
	 * whose id was never loaded.
	 */
	private Integer idOtp = 0;
	private String serialNumber;
	private String type;

	public Integer getIdOtp() {
		return idOtp;
	}

	public void setIdOtp(Integer idOtp) {
		this.idOtp = idOtp;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	

	/**
	 * A null argument leaves the fields as they are. Elements other than idOtp, serialNumber and
	 * type are ignored, because loadProperty returns false for them and that result is not checked
	 * here.
	 */
	public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope __envelope){        
        if (paramObject != null) { 
            AttributeContainer container = (AttributeContainer) paramObject;
            __source = container;
			if(container instanceof SoapObject) {
                SoapObject soappt = (SoapObject )container;
                int propsCount = soappt.getPropertyCount();
                for (int i = 0; i < propsCount; i++){
                    PropertyInfo info = soappt.getPropertyInfo(i);
                    loadProperty(info, soappt, __envelope);
                }
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soappt, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.getValue();
        if (info.name.equals("idOtp")){
            if(obj!= null){
                // The text of a SoapPrimitive is parsed as a decimal int, so "42" gives 42.
                // Non-numeric text throws NumberFormatException, which propagates out of
                // loadFromSoap and stops the loading of any remaining properties.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.idOtp = Integer.parseInt(j.toString());
                    }
                }
                else if (obj instanceof Integer){
                    this.idOtp =(Integer) obj;
                }
            }
            return true;
        }
        else if (info.name.equals("serialNumber")){
            if(obj!= null){
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.serialNumber = j.toString();
                    }
                }
                else if (obj instanceof String){
                    this.serialNumber = (String)obj;
                }
                else{
                    this.serialNumber = "";
                }
            }
            return true;
        }
        else if (info.name.equals("type")){
            if(obj!= null){
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.type = j.toString();
                    }
                }
                else if (obj instanceof String){
                    this.type = (String)obj;
                }
                else{
                    this.type = "";
                }
            }
            return true;
        }
        return false;
    }      
  
    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }       
        
    /**
     * Indexes outside 0..2 fall through and return null.
     */
    public Object getProperty(int __index) {
        if (__index == 0){
            return  this.idOtp;
        }
        else if (__index == 1){
            if (this.serialNumber!= null){
                return  this.serialNumber;
            }
            else{
                // NullSkip marks an unset serial number or type, so the element can be left out
                // when the record is serialized.
                return SoapPrimitive.NullSkip;
            }
        }
        else if (__index == 2){
            if (this.type!= null){
                return  this.type;
            }
            else{
                return SoapPrimitive.NullSkip;
            }
        }
        return null;
     }
  
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info) {
		if (__index == 0){
            // idOtp is declared with INTEGER_CLASS and the other two with STRING_CLASS, all in the
            // empty namespace.
            __info.type = PropertyInfo.INTEGER_CLASS;
            __info.name = "idOtp";
            __info.namespace= "";
        }
        else if (__index == 1){
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "serialNumber";
            __info.namespace= "";
        }
        else if (__index == 2){
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "type";
            __info.namespace= "";
        }
	}
	
	@Override
	public int getPropertyCount() {
		// Fixed at three to match the indexes that getProperty and getPropertyInfo handle.
		return 3;
	}

	@Override
	public void setProperty(int index, Object value) {

	}
}
