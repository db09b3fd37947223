/*
 * Holds two dates and a string exchanged with a SOAP service through the ksoap2 KvmSerializable
 * contract, in both directions. On receipt, loadFromSoap walks the children of a SoapObject and
 * hands each to loadProperty, which matches it by element name and converts the text to a Date or
 * a String. On sending, the serializer asks getPropertyCount for three slots, then calls
 * getPropertyInfo and getProperty for each index. Index 0, 1 and 2 must therefore mean
 * dataFineCert, dataInizioCert and nDispRemota in both methods. Dates travel as text made and
 * parsed by the envelope's shared date-time converter.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;
import java.util.Hashtable;

public class dispRemota extends AttributeContainer
   implements KvmSerializable
{
    
    /**
     * Raw node last passed to loadFromSoap and returned by getOriginalXmlSource; transient, so
     * Java serialization leaves it out.
     */
    private transient Object __source;
    
    private java.util.Date dataFineCert;
    
    private java.util.Date dataInizioCert;
    
    private java.lang.String nDispRemota;
    
    public dispRemota()
    {
        ;
    }
    
    public java.util.Date getDataFineCert()
    {
        return this.dataFineCert;
    }
    
    public void setDataFineCert(java.util.Date dataFineCert)
    {
        this.dataFineCert = dataFineCert;
    }
    
    public java.util.Date getDataInizioCert()
    {
        return this.dataInizioCert;
    }
    
    public void setDataInizioCert(java.util.Date dataInizioCert)
    {
        this.dataInizioCert = dataInizioCert;
    }
    
    public java.lang.String getNDispRemota()
    {
        return this.nDispRemota;
    }
    
    public void setNDispRemota(java.lang.String nDispRemota)
    {
        this.nDispRemota = nDispRemota;
    }
    
    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        // A null node leaves every field as it was.
        if (soapObject == null)
            return;
        // The cast requires an AttributeContainer and throws ClassCastException otherwise. The
        // source is stored before the SoapObject test, so a node of another kind is still
        // remembered while no field is loaded.
        AttributeContainer soapObj = (AttributeContainer) soapObject;
        this.__source = soapObj;
        if (soapObj instanceof SoapObject) {
            SoapObject soapPrimitive = (SoapObject) soapObj;
            int propertiesCount = soapPrimitive.getPropertyCount();
            // Children are matched by name, not position, so their order in the message does not
            // matter. A repeated name overwrites, so the last one wins, and the boolean from
            // loadProperty is not used.
            for (int i = 0; i < propertiesCount; i++) {
                PropertyInfo inf = soapPrimitive.getPropertyInfo(i);
                this.loadProperty(inf, soapPrimitive, rootSmd);
            }
        }
    }
    
    /**
     * Returns true when inf.name is one of the three known elements and false for any other name,
     * which is then dropped; a null value keeps the field unchanged.
     */
    protected boolean loadProperty(PropertyInfo inf, SoapObject soapObject, ExtendedSoapSerializationEnvelope rootSmd)
    {
        Object propObj = inf.getValue();
        if (inf.name.equals("dataFineCert")) {
            if (propObj == null) 
            {
            } else 
            {
                // Text goes through convertDateTime, a value already decoded as a Date is stored
                // as is, and any other type leaves the field untouched.
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.dataFineCert = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j_soap.toString());
                    }
                } else
                {
                    if (propObj instanceof java.util.Date) {
                        this.dataFineCert = (java.util.Date) propObj;
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("dataInizioCert")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.dataInizioCert = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime(j_soap.toString());
                    }
                } else
                {
                    if (propObj instanceof java.util.Date) {
                        this.dataInizioCert = (java.util.Date) propObj;
                    }
                }
            }
            return true;
        }
        if (inf.name.equals("nDispRemota")) {
            if (propObj == null) 
            {
            } else 
            {
                if (propObj instanceof SoapPrimitive) {
                    SoapPrimitive j_soap = (SoapPrimitive)propObj;
                    if (j_soap.toString() != null)
                    {
                        this.nDispRemota = j_soap.toString();
                    }
                } else
                {
                    // Unlike the date fields, a value of any other type clears the string to empty
                    // instead of keeping the old value.
                    if (propObj instanceof String) {
                        this.nDispRemota = (String) propObj;
                    } else 
                    {
                        this.nDispRemota = "";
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
     * The index order must match getPropertyInfo. An unset field yields the NullSkip marker
     * instead of null, and an index outside 0..2 returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0) {
            // Dates go out as text from getStringFromDateTime, which is why getPropertyInfo
            // declares them STRING_CLASS.
            if (this.dataFineCert != null)
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.dataFineCert);
            else 
                return SoapPrimitive.NullSkip;
        } else if (propertyIndex == 1) {
            if (this.dataInizioCert != null)
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime(this.dataInizioCert);
            else 
                return SoapPrimitive.NullSkip;
        } else if (propertyIndex == 2) {
            if (this.nDispRemota != null)
                return this.nDispRemota;
            else 
                return SoapPrimitive.NullSkip;
        }
        return null;
    }
    
    public int getPropertyCount()
    {
        return 3;
    }
    
    /**
     * Has no effect; values come in only through the setters or loadFromSoap.
     */
    public void setProperty(int arg0, Object arg1)
    {
        // nothing to do
    }
    
    /**
     * An index above 2 leaves info untouched.
     */
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "dataFineCert";
            info.namespace= "";
        } else 
            if (propertyIndex == 1) {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "dataInizioCert";
                info.namespace= "";
            } else 
                if (propertyIndex == 2) {
                    info.type = PropertyInfo.STRING_CLASS;
                    info.name = "nDispRemota";
                    info.namespace= "";
                }
    }
    
}
