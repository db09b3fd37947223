/*
 * Carries a two-field result, a boolean emesso and a string idRichiesta, to and from ksoap2
 * objects. loadFromSoap passes each child of an incoming SoapObject to loadProperty, which matches
 * it by element name. For output, getPropertyCount, getPropertyInfo and getProperty describe a
 * fixed layout with emesso at index 0 and idRichiesta at index 1.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class infoCheckEnroll extends AttributeContainer implements KvmSerializable
{


    /**
     * emesso defaults to false, so a response without that element still reads as false rather
     * than null.
     */
    public infoCheckEnroll()
    {
        super();

        emesso = false;
        idRichiesta = null;
    }

    private Boolean emesso;
    public Boolean getEmesso()
    {
        return this.emesso;
    }

    public void setEmesso(Boolean value)
    {
        this.emesso = value;
    }

    private String idRichiesta;
    public String getIdRichiesta()
    {
        return this.idRichiesta;
    }

    public void setIdRichiesta(String value)
    {
        this.idRichiesta = value;
    }

    private transient Object __source;

    /**
     * Null input is ignored, and input that is not an AttributeContainer fails the cast with
     * ClassCastException. A container that is not a SoapObject is stored as the source but loads
     * nothing.
     */
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null)
        {
            return;
        }

        this.__source = (AttributeContainer)paramObj;

        if (paramObj instanceof SoapObject)
        {
            SoapObject soapObject = (SoapObject)paramObj;

            int size = soapObject.getPropertyCount();

            for (int i0=0;i0< size;i0++)
            {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, __envelope);
            }

        }
    }

    /**
     * Returns true for the two known names and false for any other. loadFromSoap does not use the
     * result, so unknown elements are skipped.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object hiddenPrimitive = null;

        Object property = info.getValue();

        if (info.name.equals("emesso"))
        {
            if (property!=null)
            {
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=((SoapPrimitive)hiddenPrimitive).toString();

                    if (j!=null)
                    {
                        // Boolean.valueOf gives true only for "true" in any letter case, so "1"
                        // becomes false.
                        this.emesso=Boolean.valueOf(j);
                    }

                }
                else if (property instanceof Boolean)
                {
                    this.emesso=(Boolean)property;
                }
            }

            return true;
        }

        if (info.name.equals("idRichiesta"))
        {
            if (property!=null)
            {
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=(String)(((SoapPrimitive)hiddenPrimitive).toString());

                    if (j!=null)
                    {
                        this.idRichiesta=j;
                    }

                }
                else if (property instanceof String)
                {
                    this.idRichiesta=(String)property;
                }
                else
                {
                    // Any value that is neither a primitive nor a string, such as a nested object,
                    // sets the identifier to an empty string.
                    this.idRichiesta="";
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

    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            // Can return null after setEmesso(null), unlike idRichiesta, which is replaced by the
            // skip marker when unset.
            return emesso;
        }

        else if (propertyIndex == 1)
        {
            if (idRichiesta!=null)
            {
                return idRichiesta;
            }
            else
            {
                // NullSkip makes the writer omit the element when no identifier is set.
                return SoapPrimitive.NullSkip;
            }
        }

        return null;
    }

    public int getPropertyCount()
    {
        return 2;
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "emesso";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "idRichiesta";
            info.namespace= "";

            return;
        }
    }

    /**
     * Ignores its arguments; only loadFromSoap and the setters change fields.
     */
    public void setProperty(int arg0, Object arg1)
    {
    }
}
