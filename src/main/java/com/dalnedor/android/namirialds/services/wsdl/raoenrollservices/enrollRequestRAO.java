/*
 * Models an enrollment request for the SOAP service: two strings, a variable-length list of csr
 * entries, a deviceInfo and a credentials object. When sending, the serializer reads
 * getPropertyCount, then getPropertyInfo and getProperty for each index, and the layout of both
 * shifts with the list length. When receiving, loadFromSoap routes each child by name through
 * loadProperty, and nested objects are built by the envelope's get method. The csr list is shared
 * mutable state, and the index layout, the count and loading all depend on it.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class enrollRequestRAO extends AttributeContainer
   implements KvmSerializable
{
    
    private transient Object __source;
    
    /**
     * Created empty by the constructor. getPropertyCount, getProperty and getPropertyInfo all read
     * its size, so they expect it to be non-null.
     */
    private java.util.ArrayList<csr> csr;
    
    private deviceInfo deviceInfo;
    
    private credentials credentials;
    
    private java.lang.String lraid;
    
    private java.lang.String idRequest;
    
    public enrollRequestRAO()
    {
        csr = new ArrayList();
    }
    
    public java.lang.String getLraid()
    {
        return this.lraid;
    }
    
    public void setLraid(java.lang.String lraid)
    {
        this.lraid = lraid;
    }
    
    public java.lang.String getIdRequest()
    {
        return this.idRequest;
    }
    
    public void setIdRequest(java.lang.String idRequest)
    {
        this.idRequest = idRequest;
    }
    
    /**
     * Returns the live list, so entries a caller adds here are counted and sent by the serializer
     * methods.
     */
    public java.util.ArrayList<csr> getCsr()
    {
        return this.csr;
    }
    
    /**
     * Stores the caller's list itself, not a copy, so later changes to that list change what is
     * sent.
     */
    public void setCsr(java.util.ArrayList<csr> csr)
    {
        this.csr = csr;
    }
    
    public deviceInfo getDeviceInfo()
    {
        return this.deviceInfo;
    }
    
    public void setDeviceInfo(deviceInfo deviceInfo)
    {
        this.deviceInfo = deviceInfo;
    }
    
    public credentials getCredentials()
    {
        return this.credentials;
    }
    
    public void setCredentials(credentials credentials)
    {
        this.credentials = credentials;
    }
    
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        // A null node leaves all fields as they were.
        if (soapObject == null)
            return;
        AttributeContainer soapObj = (AttributeContainer) soapObject;
        // Kept before the SoapObject test, so a node of another kind is remembered even though
        // nothing is loaded from it.
        this.__source = soapObj;
        if (soapObj instanceof SoapObject) {
            SoapObject soapPrimitive = (SoapObject) soapObj;
            int propertiesCount = soapPrimitive.getPropertyCount();
            // Matching is by name, so the order in the message does not matter. Repeated scalar
            // names overwrite, while repeated csr names accumulate.
            for (int i = 0; i < propertiesCount; i++) {
                PropertyInfo inf = soapPrimitive.getPropertyInfo(i);
                this.loadProperty(inf, soapPrimitive, rootSmd);
            }
        }
    }
    
    /**
     * Returns true for the five known names and false otherwise; a null value keeps the current
     * field.
     */
    protected boolean loadProperty(PropertyInfo inf, SoapObject soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        Object propObj = inf.getValue();
        if (inf.name.equals("lraid")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.lraid = j_soap.toString();
                    }
                } else
                {
                    if (propObj instanceof String) {
                        this.lraid = (String) propObj;
                    } else 
                    {
                        // A value that is neither SoapPrimitive nor String clears the field to
                        // empty.
                        this.lraid = "";
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("idRequest")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.idRequest = j_soap.toString();
                    }
                } else
                {
                    if (propObj instanceof String) {
                        this.idRequest = (String) propObj;
                    } else 
                    {
                        this.idRequest = "";
                    }
                }
            }
            return true;
        }
        // Each csr child is appended, never replaced, so every occurrence becomes one list entry.
        // The list is not cleared first, so loading into an instance that already holds entries
        // adds to them.
        if (inf.name.equals("csr")) {
            if (propObj != null) {
                // Recreates the list if setCsr(null) left it null.
                if (this.csr == null) {
                    this.csr = new ArrayList();
                }
                // The raw child goes to the envelope together with the target class, and the
                // result is cast to csr.
                csr p = (csr)rootSmd.get(propObj, csr.class, false);
                this.csr.add(p);
            }
            return true;
        }
        if (inf.name.equals("deviceInfo")) {
            if (propObj != null) {
                // A repeated deviceInfo element replaces the earlier one; credentials below
                // behaves the same way.
                this.deviceInfo = (deviceInfo)rootSmd.get(propObj, deviceInfo.class, false);
            }
            return true;
        }
        if (inf.name.equals("credentials")) {
            if (propObj != null) {
                this.credentials = (credentials)rootSmd.get(propObj, credentials.class, false);
            }
            return true;
        }
        return false;
    }
    
    public Object getOriginalXmlSource()
    {
        return this.__source;
    }
    
    /**
     * With two csr entries, index 0 is lraid, 1 is idRequest, 2 and 3 are the entries, 4 is
     * deviceInfo and 5 is credentials; getPropertyCount returns 6, and index 6 or higher returns
     * null.
     */
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0) {
            if (this.lraid != null)
                return this.lraid;
            else 
                return SoapPrimitive.NullSkip;
        } else 
            if (propertyIndex == 1) {
                if (this.idRequest != null)
                    return this.idRequest;
                else 
                    return SoapPrimitive.NullSkip;
            } else 
                if (propertyIndex >= 2 && propertyIndex < this.csr.size() + 2) {
                    csr prop = (csr) this.csr.get(propertyIndex - 2);
                    // A null list entry is returned as the NullNilElement marker, while absent
                    // scalar and object fields return NullSkip.
                    if (prop != null)
                        return prop;
                    else 
                        return SoapPrimitive.NullNilElement;
                } else 
                    if (propertyIndex == (2 + csr.size())) {
                        if (this.deviceInfo != null)
                            return this.deviceInfo;
                        else 
                            return SoapPrimitive.NullSkip;
                    } else 
                        if (propertyIndex == (3 + csr.size())) {
                            if (this.credentials != null)
                                return this.credentials;
                            else 
                                return SoapPrimitive.NullSkip;
                        }
        return null;
    }
    
    /**
     * Four fixed slots (two strings and two objects) plus one slot per csr entry.
     */
    public int getPropertyCount()
    {
        return 4 + this.csr.size();
    }
    
    /**
     * Has no effect; values arrive only through the setters or loadFromSoap.
     */
    public void setProperty(int arg0, Object arg1)
    {
        // nothing to do
    }
    
    /**
     * Follows getProperty's index layout. Every csr slot gets the same name csr, so the entries
     * are written as repeated elements of that name.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "lraid";
            info.namespace= "";
        } else 
            if (propertyIndex == 1) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "idRequest";
                info.namespace= "";
            } else 
                if (propertyIndex >= 2 && propertyIndex < this.csr.size() + 2) {
                    info.type = csr.class;
                    info.name = "csr";
                    info.namespace= "";
                } else 
                    if (propertyIndex == (2 + csr.size())) {
                        info.type = deviceInfo.class;
                        info.name = "deviceInfo";
                        info.namespace= "";
                    } else 
                        if (propertyIndex == (3 + csr.size())) {
                            info.type = credentials.class;
                            info.name = "credentials";
                            info.namespace= "";
                        }
    }
    
}
