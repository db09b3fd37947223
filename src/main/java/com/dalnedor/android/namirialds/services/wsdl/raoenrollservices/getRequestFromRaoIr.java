/*
 * Holds a request message made of one identifier string, a repeatable list of filter strings and
 * two boolean flags, and converts it to and from ksoap2 objects. For output, the serializer calls
 * getPropertyCount, then getPropertyInfo and getProperty for each index, and those methods must
 * agree on one flat layout: lraid first, then the filterLra entries, then onlyLraRaoIr and
 * onlyApproved. For input, loadFromSoap walks the children of a SoapObject and hands each one to
 * loadProperty, which matches it by element name.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class getRequestFromRaoIr extends AttributeContainer implements KvmSerializable
{
    /**
     * Starts with an empty filter list and both flags false, so a message that leaves out those
     * elements still loads and serializes with defaults; lraid stays null until it is set.
     */
    public getRequestFromRaoIr()
    {
        super();
        filterLra = new ArrayList<String>();
        onlyLraRaoIr = false;
        onlyApproved = false;
    }

    private String lraid;
    public String getLraid()
    {
        return this.lraid;
    }

    public void setLraid(String value)
    {
        this.lraid = value;
    }

    /**
     * Must stay non-null while serializing, because getProperty, getPropertyCount and
     * getPropertyInfo all read its size without a null check.
     */
    private ArrayList<String> filterLra;
    public ArrayList<String> getFilterLra()
    {
        return this.filterLra;
    }

    public void setFilterLra(ArrayList<String> value)
    {
        this.filterLra = value;
    }

    private Boolean onlyLraRaoIr;
    public Boolean getOnlyLraRaoIr()
    {
        return this.onlyLraRaoIr;
    }

    public void setOnlyLraRaoIr(Boolean value)
    {
        this.onlyLraRaoIr = value;
    }

    private Boolean onlyApproved;
    public Boolean getOnlyApproved()
    {
        return this.onlyApproved;
    }

    public void setOnlyApproved(Boolean value)
    {
        this.onlyApproved = value;
    }

    /**
     * Transient, so Java serialization drops it; it only holds whatever loadFromSoap last
     * received.
     */
    private transient Object __source;

    /**
     * Null input leaves the object untouched, and any argument that is not an AttributeContainer
     * fails the cast with ClassCastException. Loading adds to the current filter list instead of
     * replacing it, so loading twice into one instance doubles the entries.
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
                // The returned flag is ignored, so elements with unknown names are skipped
                // silently.
                loadProperty(info, soapObject, __envelope);
            }

        }
    }

    /**
     * Returns true for the four known element names, even when the value is null and nothing
     * changes, and false for any other name.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object hiddenPrimitive = null;

        Object property = info.getValue();

        if (info.name.equals("lraid"))
        {
            if (property!=null)
            {
                // A primitive supplies the element text. Any other non-string value, such as a
                // nested object, sets lraid to an empty string instead of keeping its old value.
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=(String)(((SoapPrimitive)hiddenPrimitive).toString());

                    if (j!=null)
                    {
                        this.lraid=j;
                    }

                }
                else if (property instanceof String)
                {
                    this.lraid=(String)property;
                }
                else
                {
                    this.lraid="";
                }

            }

            return true;
        }

        // Each filterLra element adds one entry, so repeated elements build the list in document
        // order; the value is taken with toString whatever its type.
        if (info.name.equals("filterLra"))
        {
            if (property!=null)
            {
                if (filterLra == null)
                {
                    filterLra = new ArrayList<String>();
                }

                String j = ((property).toString());

                filterLra.add(j);
            }

            return true;
        }

        if (info.name.equals("onlyLraRaoIr"))
        {
            if (property!=null)
            {
                // Boolean.valueOf is true only for the text "true" in any letter case, so "TRUE"
                // gives true while "1" gives false.
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=((SoapPrimitive)hiddenPrimitive).toString();

                    if (j!=null)
                    {
                        this.onlyLraRaoIr=Boolean.valueOf(j);
                    }

                }
                else if (property instanceof Boolean)
                {
                    this.onlyLraRaoIr=(Boolean)property;
                }
            }

            return true;
        }

        if (info.name.equals("onlyApproved"))
        {
            if (property!=null)
            {
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=((SoapPrimitive)hiddenPrimitive).toString();

                    if (j!=null)
                    {
                        this.onlyApproved=Boolean.valueOf(j);
                    }

                }
                else if (property instanceof Boolean)
                {
                    this.onlyApproved=(Boolean)property;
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
     * With two filters, the indices run: 0 is lraid, 1 and 2 are the filters, 3 is onlyLraRaoIr
     * and 4 is onlyApproved. Any other index returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex == 0)
        {
            if (lraid!=null)
            {
                return lraid;
            }
            else
            {
                // NullSkip makes the ksoap2 writer leave the element out, so an unset lraid is
                // omitted rather than sent empty.
                return SoapPrimitive.NullSkip;
            }
        }

        else if (propertyIndex > 0 && propertyIndex < filterLra.size()+1)
        {
            String obj = filterLra.get(propertyIndex-1);
            if (obj != null)
            {
                return obj;
            }
            else
            {
                // A null entry is written as an explicit nil element, so the filters after it keep
                // their positions.
                return SoapPrimitive.NullNilElement;
            }
        }

        else if (propertyIndex == filterLra.size()+1)
        {
            return onlyLraRaoIr;
        }

        else if (propertyIndex == filterLra.size()+2)
        {
            return onlyApproved;
        }

        return null;
    }

    /**
     * Three fixed fields plus one per filter; with two filters this gives 5.
     */
    public int getPropertyCount()
    {
        return 3+filterLra.size();
    }

    /**
     * Uses the same index layout as getProperty, and every filter reports the name filterLra. An
     * index outside the layout leaves info unchanged.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "lraid";
            info.namespace= "";

            return;
        }

        else if (propertyIndex > 0 && propertyIndex < filterLra.size()+1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "filterLra";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == filterLra.size()+1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "onlyLraRaoIr";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == filterLra.size()+2)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "onlyApproved";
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
