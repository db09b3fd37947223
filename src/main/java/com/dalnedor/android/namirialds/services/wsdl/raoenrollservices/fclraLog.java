/*
 * Carries a record of two strings, an integer, a date and two more strings between the app and a
 * SOAP service through ksoap2's KvmSerializable contract. loadFromSoap takes a received SoapObject
 * and passes every child to loadProperty, which picks the field by element name and converts text
 * to a String, an Integer or a Date. For sending, the serializer calls getPropertyCount for five
 * slots, then getPropertyInfo and getProperty for each index. The order applicazione, idUtente,
 * lastLogin, username, versione must therefore stay identical in both methods. lastLogin travels
 * as text made and parsed by the envelope's shared date-time converter.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;
import java.util.Hashtable;

public class fclraLog extends AttributeContainer
   implements KvmSerializable
{
    
    /**
     * Raw node last given to loadFromSoap and returned by getOriginalXmlSource; transient, so Java
     * serialization skips it.
     */
    private transient Object __source;
    
    private java.lang.String applicazione;
    
    /**
     * Starts at 0, so a record that was never loaded or set still sends 0 instead of leaving the
     * element out, and a null value in the message keeps that 0.
     */
    private java.lang.Integer idUtente = 0;;
    
    private java.util.Date lastLogin;
    
    private java.lang.String username;
    
    private java.lang.String versione;
    
    public fclraLog()
    {
        ;
    }
    
    public java.lang.String getApplicazione()
    {
        return this.applicazione;
    }
    
    public void setApplicazione(java.lang.String applicazione)
    {
        this.applicazione = applicazione;
    }
    
    public java.lang.Integer getIdUtente()
    {
        return this.idUtente;
    }
    
    public void setIdUtente(java.lang.Integer idUtente)
    {
        this.idUtente = idUtente;
    }
    
    public java.util.Date getLastLogin()
    {
        return this.lastLogin;
    }
    
    public void setLastLogin(java.util.Date lastLogin)
    {
        this.lastLogin = lastLogin;
    }
    
    public java.lang.String getUsername()
    {
        return this.username;
    }
    
    public void setUsername(java.lang.String username)
    {
        this.username = username;
    }
    
    public java.lang.String getVersione()
    {
        return this.versione;
    }
    
    public void setVersione(java.lang.String versione)
    {
        this.versione = versione;
    }
    
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        // A null node leaves every field unchanged.
        if (soapObject == null)
            return;
        AttributeContainer soapObj = (AttributeContainer) soapObject;
        // Stored before the SoapObject test, so a node of another kind is remembered while no
        // field is loaded.
        this.__source = soapObj;
        if (soapObj instanceof SoapObject) {
            SoapObject soapPrimitive = (SoapObject) soapObj;
            int propertiesCount = soapPrimitive.getPropertyCount();
            // Children are matched by name, not order. A repeated name overwrites the earlier
            // value, and unknown names are dropped, since the boolean result is not used.
            for (int i = 0; i < propertiesCount; i++) {
                PropertyInfo inf = soapPrimitive.getPropertyInfo(i);
                this.loadProperty(inf, soapPrimitive, rootSmd);
            }
        }
    }
    
    /**
     * Returns true for the five known names and false otherwise; a null value always keeps the
     * current field.
     */
    protected boolean loadProperty(PropertyInfo inf, SoapObject soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        Object propObj = inf.getValue();
        if (inf.name.equals("applicazione")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.applicazione = j_soap.toString();
                    }
                } else
                {
                    if (propObj instanceof String) {
                        this.applicazione = (String) propObj;
                    } else 
                    {
                        // A value that is neither SoapPrimitive nor String clears the field to
                        // empty rather than keeping it.
                        this.applicazione = "";
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("idUtente")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        // Integer.parseInt turns "42" into 42. Empty or non-numeric text throws
                        // NumberFormatException, which leaves loadFromSoap without loading the
                        // children after this one.
                        this.idUtente = Integer.parseInt(j_soap.toString());
                    }
                } else
                {
                    // An Integer decoded earlier is stored directly; any other type leaves the
                    // current value, unlike the string fields.
                    if (propObj instanceof Integer) {
                        this.idUtente = (Integer) propObj;
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("lastLogin")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        // Text is parsed by the shared convertDateTime; a Date decoded earlier is
                        // stored as is, and any other type is ignored.
                        this.lastLogin = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j_soap.toString());
                    }
                } else
                {
                    if (propObj instanceof java.util.Date) {
                        this.lastLogin = (java.util.Date) propObj;
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("username")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.username = j_soap.toString();
                    }
                } else
                {
                    if (propObj instanceof String) {
                        this.username = (String) propObj;
                    } else 
                    {
                        this.username = "";
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("versione")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.versione = j_soap.toString();
                    }
                } else
                {
                    if (propObj instanceof String) {
                        this.versione = (String) propObj;
                    } else 
                    {
                        this.versione = "";
                    }
                }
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
     * Returns the value for each index in the same order as getPropertyInfo; unset string and date
     * fields yield the NullSkip marker, and an index beyond 4 returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0) {
            if (this.applicazione != null)
                return this.applicazione;
            else 
                return SoapPrimitive.NullSkip;
        } else if (propertyIndex == 1) {
            // No NullSkip case here: idUtente is returned as is, and it is null only after
            // setIdUtente(null).
            return this.idUtente;
        } else if (propertyIndex == 2) {
            // lastLogin goes out as text from getStringFromDateTime, matching its STRING_CLASS
            // declaration.
            if (this.lastLogin != null)
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.lastLogin);
            else 
                return SoapPrimitive.NullSkip;
        } else if (propertyIndex == 3) {
            if (this.username != null)
                return this.username;
            else 
                return SoapPrimitive.NullSkip;
        } else if (propertyIndex == 4) {
            if (this.versione != null)
                return this.versione;
            else 
                return SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    /**
     * Fixed at five, matching the indices 0..4 handled by getProperty and getPropertyInfo.
     */
    public int getPropertyCount()
    {
        return 5;
    }
    
    /**
     * Has no effect; values come in only through the setters or loadFromSoap.
     */
    public void setProperty(int arg0, Object arg1)
    {
        // nothing to do
    }
    
    /**
     * idUtente is the only slot typed INTEGER_CLASS, and an index above 4 leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "applicazione";
            info.namespace= "";
        } else 
            if (propertyIndex == 1) {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "idUtente";
                info.namespace= "";
            } else 
                if (propertyIndex == 2) {
                    info.type = PropertyInfo.STRING_CLASS;
                    info.name = "lastLogin";
                    info.namespace= "";
                } else 
                    if (propertyIndex == 3) {
                        info.type = PropertyInfo.STRING_CLASS;
                        info.name = "username";
                        info.namespace= "";
                    } else 
                        if (propertyIndex == 4) {
                            info.type = PropertyInfo.STRING_CLASS;
                            info.name = "versione";
                            info.namespace= "";
                        }
    }
    
}
