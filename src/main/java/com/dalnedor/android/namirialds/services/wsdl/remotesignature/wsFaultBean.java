/*
 * Carries a SOAP fault made of an integer error code and a text message. Because it extends
 * SoapFault, it can be thrown and caught as that fault type. loadFromSoap hands each child of a
 * parsed SoapObject to loadProperty, which sets error or message by name. getPropertyCount,
 * getPropertyInfo and getProperty expose the two fields at fixed indices 0 and 1 for writing.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class wsFaultBean extends SoapFault implements KvmSerializable {

    private transient Object __source;
    /**
     * Defaults to 0, so a fault with no error child reports code 0, and getProperty(0) returns 0
     * rather than a skip marker.
     */
    private Integer error = 0;
    private String message;

    /** Property getter */
    public Integer getError() {
        return error;
    }
    /** Property setter */
    public void setError(Integer aVal) {
        error = aVal;
    }

    /** Property getter */
    public String getMessage() {
        return message;
    }
    /** Property setter */
    public void setMessage(String aVal) {
        message = aVal;
    }

    public wsFaultBean(){}

    public void loadFromSoap(Object pObj, ExtendedSoapSerializationEnvelope pSoapEnvelope) {
        if (pObj == null)
            return;
        AttributeContainer inst = (AttributeContainer) pObj;
        this.__source = inst;

        // A container that is not a SoapObject is stored as the source but sets neither field; a
        // non-container argument fails the cast above with ClassCastException.
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                loadProperty(propertyInfo, soapObject, pSoapEnvelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject,
                                   ExtendedSoapSerializationEnvelope context) {
        Object obj = propertyInfo.getValue();

        if (propertyInfo.name.equals("error")) {
            if (obj != null) {
                if( obj instanceof SoapPrimitive ){
                    SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                    if(soapPrimitive.toString() != null){
                        // Text that is not a valid integer makes Integer.parseInt throw
                        // NumberFormatException, which leaves loadFromSoap with earlier children
                        // applied and later ones not.
                        this.error = Integer.parseInt(soapPrimitive.toString());
                    }
                }
                else if( obj instanceof Integer ){
                    // Values of any other type leave error unchanged.
                    this.error = (Integer)obj;
                }
            }
        }
        else if (propertyInfo.name.equals("message")) {
            if (obj != null) {
                if( obj instanceof SoapPrimitive ){
                    SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                    if(soapPrimitive.toString() != null){
                        this.message = soapPrimitive.toString();
                    }
                }
                else if( obj instanceof String ){
                    this.message = (String)obj;
                }
                else{
                    // Unlike error, an unrecognized non-null type resets message to an empty
                    // string instead of keeping the old value.
                    this.message = "";
                }
            }
        }
        else{
            return false;
        }
        return true;
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // Always returned as is, with no skip marker; only message falls back to NullSkip when
            // null.
            return this.error;
        }
        else if( propertyIndex == 1 ){
            if( this.message != null )
                return this.message;
            else
                return SoapPrimitive.NullSkip;
        }

        // Indices other than 0 and 1 return null.
        return null;
    }

    public int getPropertyCount() {
        // The count is fixed at two, matching index 0 for error and index 1 for message in
        // getProperty and getPropertyInfo.
        return 2;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "error";
            propertyInfo.namespace= "";
        }
        else if (propertyIndex == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "message";
            propertyInfo.namespace= "";
        }
    }

    public void setProperty(int arg0, Object arg1) { }
}
