/*
 * Carries an issuance result: a repeatable list of certEnroll entries, two boolean flags, two
 * nested objects (opzioniRichiesta and richiesta) and a binary timbro, all converted to and from
 * ksoap2 objects. For input, loadFromSoap passes each child of a SoapObject to loadProperty, which
 * dispatches on element name and lets the envelope build the nested objects. For output,
 * getPropertyCount, getPropertyInfo and getProperty share a layout whose positions shift with the
 * list. The n certificates come first, at 0 to n-1, followed by emesso, finalizzato,
 * opzioniRichiesta, richiesta and timbro.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class infoEmissione extends AttributeContainer implements KvmSerializable
{

    /**
     * Starts with an empty certificate list and both flags false; the nested objects and timbro
     * stay null until loaded or set.
     */
    public infoEmissione()
    {
        super();
        certificati = new ArrayList<certEnroll>();
        emesso = false;
        finalizzato = false;
    }

    /**
     * Must be non-null while serializing, since every index check reads its size.
     */
    private ArrayList<certEnroll> certificati;
    public ArrayList<certEnroll> getCertificati()
    {
        return this.certificati;
    }

    public void setCertificati(ArrayList<certEnroll> value)
    {
        this.certificati = value;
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

    private Boolean finalizzato;
    public Boolean getFinalizzato()
    {
        return this.finalizzato;
    }

    public void setFinalizzato(Boolean value)
    {
        this.finalizzato = value;
    }

    private opzioniRichiesta opzioniRichiesta;
    public opzioniRichiesta getOpzioniRichiesta()
    {
        return this.opzioniRichiesta;
    }

    public void setOpzioniRichiesta(opzioniRichiesta value)
    {
        this.opzioniRichiesta = value;
    }

    private richiesta richiesta;
    public richiesta getRichiesta()
    {
        return this.richiesta;
    }

    public void setRichiesta(richiesta value)
    {
        this.richiesta = value;
    }

    /**
     * Held as raw bytes here and written out as Base64 text.
     */
    private byte[] timbro;
    public byte[] getTimbro()
    {
        return this.timbro;
    }

    public void setTimbro(byte[] value)
    {
        this.timbro = value;
    }

    private transient Object __source;

    /**
     * Null input is ignored, and input that is not an AttributeContainer fails the cast.
     * Certificates are appended to the existing list, so loading twice into one instance repeats
     * them.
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

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
        Object hiddenPrimitive = null;

        Object property = info.getValue();

        // Each certificati element adds one certEnroll built by the envelope, so repeated elements
        // form the list in document order. Whatever the envelope returns, including null, is
        // added.
        if (info.name.equals("certificati"))
        {
            if (property!=null)
            {
                if (this.certificati==null)
                {
                    this.certificati=new ArrayList<certEnroll>();
                }

                certEnroll j = (certEnroll)envelope.get(property,certEnroll.class,false);

                this.certificati.add(j);
            }

            return true;
        }

        if (info.name.equals("emesso"))
        {
            if (property!=null)
            {
                // Boolean.valueOf yields true only for "true" in any letter case, so "1" loads as
                // false.
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=((SoapPrimitive)hiddenPrimitive).toString();

                    if (j!=null)
                    {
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

        if (info.name.equals("finalizzato"))
        {
            if (property!=null)
            {
                if (property instanceof SoapPrimitive)
                {
                    hiddenPrimitive = (SoapPrimitive)property;
                    String j=((SoapPrimitive)hiddenPrimitive).toString();

                    if (j!=null)
                    {
                        this.finalizzato=Boolean.valueOf(j);
                    }

                }
                else if (property instanceof Boolean)
                {
                    this.finalizzato=(Boolean)property;
                }
            }

            return true;
        }

        // A later opzioniRichiesta element replaces an earlier one, unlike certificati, which
        // accumulate.
        if (info.name.equals("opzioniRichiesta"))
        {
            if (property!=null)
            {
                this.opzioniRichiesta = (opzioniRichiesta)envelope.get(property,opzioniRichiesta.class,false);
            }

            return true;
        }

        if (info.name.equals("richiesta"))
        {
            if (property!=null)
            {
                this.richiesta = (richiesta)envelope.get(property,richiesta.class,false);
            }

            return true;
        }

        if (info.name.equals("timbro"))
        {
            if (property!=null)
            {

                // Converting the element content to bytes is left to Helper.getBinary.
                this.timbro=Helper.getBinary(property,false);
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
     * With one certificate, the indices are: 0 the certificate, 1 emesso, 2 finalizzato, 3
     * opzioniRichiesta, 4 richiesta and 5 timbro. Any other index returns null.
     */
    public Object getProperty(int propertyIndex)
    {
        if (propertyIndex >= 0 && propertyIndex < certificati.size())
        {
            certEnroll obj = certificati.get(propertyIndex);
            if (obj != null)
            {
                return obj;
            }
            else
            {
                // A null entry is sent as an explicit nil element, so later certificates keep
                // their positions.
                return SoapPrimitive.NullNilElement;
            }
        }

        else if (propertyIndex == certificati.size())
        {
            return emesso;
        }

        else if (propertyIndex == certificati.size()+1)
        {
            return finalizzato;
        }

        else if (propertyIndex == certificati.size()+2)
        {
            if (opzioniRichiesta!=null)
            {
                return opzioniRichiesta;
            }
            else
            {
                // Unset nested objects become NullSkip, which makes the writer omit the element.
                return SoapPrimitive.NullSkip;
            }
        }

        else if (propertyIndex == certificati.size()+3)
        {
            if (richiesta!=null)
            {
                return richiesta;
            }
            else
            {
                return SoapPrimitive.NullSkip;
            }
        }

        else if (propertyIndex == certificati.size()+4)
        {
            if (timbro!=null)
            {
                // The bytes go out as a Base64 string, matching the STRING_CLASS type that
                // getPropertyInfo gives for this index.
                return Base64.encode(timbro);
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
        // Five fixed fields plus one per certificate; with one certificate this gives 6.
        return 5+certificati.size();
    }

    /**
     * Every certificate index reports the same name, certificati, with type certEnroll; an index
     * outside the layout leaves info unchanged.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info)
    {
        if (propertyIndex >= 0 && propertyIndex < certificati.size())
        {
            info.type = certEnroll.class;
            info.name = "certificati";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == certificati.size())
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "emesso";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == certificati.size()+1)
        {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "finalizzato";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == certificati.size()+2)
        {
            info.type = opzioniRichiesta.class;
            info.name = "opzioniRichiesta";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == certificati.size()+3)
        {
            info.type = richiesta.class;
            info.name = "richiesta";
            info.namespace= "";

            return;
        }

        else if (propertyIndex == certificati.size()+4)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "timbro";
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
