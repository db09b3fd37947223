/*
 * Carries three strings, deviceCode, PIN and PUK, to and from ksoap2 objects in a fixed order. For
 * input, loadFromSoap hands each child of a SoapObject to loadProperty, which stores it by element
 * name. For output, getPropertyCount, getPropertyInfo and getProperty share the layout deviceCode
 * at 0, PIN at 1 and PUK at 2. There is no constructor, so all three start null and stay null
 * unless loaded or set.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class infoDispositivo extends AttributeContainer implements KvmSerializable
{


    private String deviceCode;
    public String getDeviceCode()
    {
        return this.deviceCode;
    }

    public void setDeviceCode(String value)
    {
        this.deviceCode = value;
    }

    private String PIN;
    public String getPIN()
    {
        return this.PIN;
    }

    public void setPIN(String value)
    {
        this.PIN = value;
    }

    private String PUK;
    public String getPUK()
    {
        return this.PUK;
    }

    public void setPUK(String value)
    {
        this.PUK = value;
    }

    /**
     * Transient, so Java serialization drops it; it holds only the last object given to
     * loadFromSoap and is returned by getOriginalXmlSource.
     */
    private transient Object __source;

    /**
     * Null input is ignored, and any other input must be an AttributeContainer or the cast throws
     * ClassCastException. Only a SoapObject has its children read, and fields missing from it keep
     * their current values.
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
     * Returns true for the three known names, even when the value is null and nothing changes, and
     * false otherwise. Names are matched case-sensitively, so an element called "pin" would not
     * match PIN.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object hiddenPrimitive = null;

        Object property = info.getValue();

        if (info.name.equals("deviceCode"))
        {
            if (property!=null)
            {
                // A primitive supplies the element text; the null check keeps the old value if no
                // text comes back.
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=(String)(((SoapPrimitive)hiddenPrimitive).toString());

                    if (j!=null)
                    {
                        this.deviceCode=j;
                    }

                }
                else if (property instanceof String)
                {
                    this.deviceCode=(String)property;
                }
                else
                {
                    // Any other value type, such as a nested object, replaces the field with an
                    // empty string instead of leaving it unchanged.
                    this.deviceCode="";
                }

            }

            return true;
        }

        // Handled exactly like deviceCode, so all three string fields follow one conversion rule.
        if (info.name.equals("PIN"))
        {
            if (property!=null)
            {
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=(String)(((SoapPrimitive)hiddenPrimitive).toString());

                    if (j!=null)
                    {
                        this.PIN=j;
                    }

                }
                else if (property instanceof String)
                {
                    this.PIN=(String)property;
                }
                else
                {
                    this.PIN="";
                }

            }

            return true;
        }

        if (info.name.equals("PUK"))
        {
            if (property!=null)
            {
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=(String)(((SoapPrimitive)hiddenPrimitive).toString());

                    if (j!=null)
                    {
                        this.PUK=j;
                    }

                }
                else if (property instanceof String)
                {
                    this.PUK=(String)property;
                }
                else
                {
                    this.PUK="";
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
     * Each unset field becomes NullSkip, so the ksoap2 writer omits that element rather than
     * sending it empty; an index above 2 returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            if (deviceCode!=null)
            {
                return deviceCode;
            }
            else
            {
                return SoapPrimitive.NullSkip;
            }
        }

        else if (propertyIndex == 1)
        {
            if (PIN!=null)
            {
                return PIN;
            }
            else
            {
                return SoapPrimitive.NullSkip;
            }
        }

        else if (propertyIndex == 2)
        {
            if (PUK!=null)
            {
                return PUK;
            }
            else
            {
                return SoapPrimitive.NullSkip;
            }
        }

        return null;
    }

    public int getPropertyCount()
    {
        return 3;
    }

    /**
     * Must agree with getProperty index for index; an index outside 0 to 2 leaves info as it was.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "deviceCode";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PIN";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "PUK";
            info.namespace= "";

            return;
        }
    }

    /**
     * Ignores its arguments; fields change only through loadFromSoap or the setters.
     */
    public void setProperty(int arg0, Object arg1)
    {
    }
}
