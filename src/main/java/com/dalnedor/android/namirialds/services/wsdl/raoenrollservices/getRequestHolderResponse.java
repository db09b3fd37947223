/*
 * Holds a list response. Each child of the incoming SoapObject that is an AttributeContainer is
 * converted through the envelope into a requestHolder and appended, while null and primitive
 * children are skipped. For output, every entry is exposed as a property named return of that
 * type, so the property count is simply the list size.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class getRequestHolderResponse extends Vector<requestHolder>  implements KvmSerializable
{

    public getRequestHolderResponse()
    {
        super();
    }

    public getRequestHolderResponse(int capacity)
    {
        super(capacity);
    }

    public getRequestHolderResponse(Collection<requestHolder> paramObj)
    {
        super(paramObj);
    }

    private transient Object __source;

    public void loadFromSoap(Object paramObj,  ExtendedSoapSerializationEnvelope __envelope)
    {
        if (paramObj == null)
        {
            return;
        }

        // The cast below throws ClassCastException when the argument is not a SoapObject. Entries
        // are appended, so loading into a non-empty list keeps the earlier items.
        this.__source = paramObj;

        SoapObject soapObject = (SoapObject)paramObj;

        int size = soapObject.getPropertyCount();

        for (int i0=0;i0<size;i0++)
        {
            Object property = soapObject.getProperty(i0);
            if (property!=null)
            {
                if (property instanceof AttributeContainer)
                {
                    this.add(((requestHolder)__envelope.get((AttributeContainer)soapObject.getProperty(i0),requestHolder.class, false)));
                }

            }
        }

    }

    public Object getSourceObject()
    {
        return this.__source;
    }

    /**
     * Vector.get throws for an index outside the list; a null entry is written as an explicit nil
     * element.
     */
    public Object getProperty(int propertyIndex)
    {
        if (this.get(propertyIndex)!=null)
        {
            return this.get(propertyIndex);
        }
        else
        {
            return SoapPrimitive.NullNilElement;
        }

    }

    public int getPropertyCount()
    {
        return this.size();
    }

    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        info.name = "return";
        info.type = requestHolder.class;
        info.namespace= "";

    }

    public void setProperty(int arg0, Object arg1)
    {
    }
}
