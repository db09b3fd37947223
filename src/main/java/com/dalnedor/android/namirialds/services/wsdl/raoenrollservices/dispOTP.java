/*
 * Maps a seven-field OTP device record to and from ksoap2 SOAP structures. loadFromSoap iterates
 * over the child elements of a SoapObject and loadProperty converts each one by element name: five
 * text fields and two integer fields, idOtp and idTipo. For output, getProperty, getPropertyInfo
 * and getPropertyCount share a fixed layout from index 0 to 6: categoria, descrizione, fornitore,
 * idOtp, idTipo, prodotto, seriale. The layout must be kept identical in all three.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class dispOTP extends AttributeContainer implements KvmSerializable{

    /**
     * Keeps the container from the last non-null loadFromSoap call, returned by
     * getOriginalXmlSource. It is transient, so Java serialization skips it.
     */
    private transient           Object               __source;

    private String               categoria;
    private String               descrizione;
    private String               fornitore;
    /**
     * Both identifiers start at 0, so missing elements leave 0 rather than null and the integer
     * slots are never skipped on output.
     */
    private Integer              idOtp = 0;
    private Integer              idTipo = 0;
    private String               prodotto;
    private String               seriale;

    
    public dispOTP() {
    }

	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String categoria) {
		this.categoria = categoria;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getFornitore() {
		return fornitore;
	}

	public void setFornitore(String fornitore) {
		this.fornitore = fornitore;
	}

	public Integer getIdOtp() {
		return idOtp;
	}

	public void setIdOtp(Integer idOtp) {
		this.idOtp = idOtp;
	}

	public Integer getIdTipo() {
		return idTipo;
	}

	public void setIdTipo(Integer idTipo) {
		this.idTipo = idTipo;
	}

	public String getProdotto() {
		return prodotto;
	}

	public void setProdotto(String prodotto) {
		this.prodotto = prodotto;
	}

	public String getSeriale() {
		return seriale;
	}

	public void setSeriale(String seriale) {
		this.seriale = seriale;
	}

	//Obtain values from the SOAP Response message
 	public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
    	// A null argument returns without touching any field or the stored source.
    	if (paramObj == null)
    		return;

    	AttributeContainer inObj = (AttributeContainer)paramObj;

    	__source = inObj;
    	// Only SoapObject input is walked. Another container type is kept as the source but yields
    	// no field values.
    	if (inObj instanceof SoapObject)
    	{
    		SoapObject soapObject = (SoapObject)inObj;
    		int size = soapObject.getPropertyCount();
    		for (int i = 0; i < size; i++)
    		{
	      		PropertyInfo info = soapObject.getPropertyInfo(i);
	      		// The boolean result is unused, so elements with other names are passed over
	      		// without error.
	      		loadProperty(info, soapObject, envelope);
    		}
    	}
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
  		Object obj = info.getValue();
  		// Every text field follows one rule. A SoapPrimitive gives its text, a String is used
  		// directly and any other non-null value becomes an empty string. A null value keeps
  		// whatever was stored before.
  		if (info.name.equals("categoria")){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        categoria = j.toString();
                }
                else if (obj instanceof String){
                    categoria = (String)obj;
                }
                else
                    categoria = "";
            }
			return true;
  		}
  		else
  		if (info.name.equals("descrizione")){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        descrizione = j.toString();
                }
                else if (obj instanceof String){
                    descrizione = (String)obj;
                }
                else
                    descrizione = "";
            }
			return true;
  		}
  		else
  		if (info.name.equals("fornitore")){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        fornitore = j.toString();
                }
                else if (obj instanceof String){
                    fornitore = (String)obj;
                }
                else
                    fornitore = "";
            }
			return true;
  		}
  		else
  		if (info.name.equals("idOtp")){
            // Text such as "42" becomes 42, but non-numeric or space-padded text throws
            // NumberFormatException, which stops the whole load. Values of any other type leave
            // idOtp unchanged.
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        idOtp = Integer.parseInt(j.toString());
                }
                else if (obj instanceof Integer){
                    idOtp = (Integer)obj;
                }
            }
			return true;
  		}
  		else
  		if (info.name.equals("idTipo")){
            // Parsed the same way as idOtp. For example, "7" gives 7, and a value that is not a
            // SoapPrimitive or an Integer keeps the current value.
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        idTipo = Integer.parseInt(j.toString());
                }
                else if (obj instanceof Integer){
                    idTipo = (Integer)obj;
                }
            }
			return true;
  		}
  		else
  		if (info.name.equals("prodotto")){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        prodotto = j.toString();
                }
                else if (obj instanceof String){
                    prodotto = (String)obj;
                }
                else
                    prodotto = "";
            }
			return true;
  		}
  		else
  		if (info.name.equals("seriale")){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        seriale = j.toString();
                }
                else if (obj instanceof String){
                    seriale = (String)obj;
                }
                else
                    seriale = "";
            }
			return true;
  		}
  		else
    	{
    		// Returns false only for names outside the seven known ones. A known name with a null
    		// value still returns true.
    		return false;
    	}
    }

    public Object getOriginalXmlSource()
    {
    	return __source;
    }


    @Override
    public Object getProperty(int index) {
        // Null text fields return NullSkip instead of null, which keeps each index occupied in the
        // fixed layout.
        if (index == 0)
        {
            if (categoria != null)
                return categoria;
            else
                return SoapPrimitive.NullSkip;
        }
        else
        if (index == 1)
        {
            if (descrizione != null)
                return descrizione;
            else
                return SoapPrimitive.NullSkip;
        }
        else
        if (index == 2)
        {
            if (fornitore != null)
                return fornitore;
            else
                return SoapPrimitive.NullSkip;
        }
        else
        if (index == 3)
        {
            // The integer fields are returned as stored, with no null check. They stay non-null
            // unless a setter stores null.
            return idOtp;
        }
        else
        if (index == 4)
        {
            return idTipo;
        }
        else
        if (index == 5)
        {
            if (prodotto != null)
                return prodotto;
            else
                return SoapPrimitive.NullSkip;
        }
        else
        if (index == 6)
        {
            if (seriale != null)
                return seriale;
            else
                return SoapPrimitive.NullSkip;
        }
        else
            return null;
    }

    /**
     * Left empty, so the fields change only through loadFromSoap or the setters.
     */
    @Override
    public void setProperty(int index, Object arg1) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Each index must name the same field that getProperty returns at that index. Strings and
        // integers are declared with the ksoap2 type constants, and every element uses the empty
        // namespace.
        if (index == 0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "categoria";
            info.namespace= "";
        }
        else
        if (index == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "descrizione";
            info.namespace= "";
        }
        else
        if (index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "fornitore";
            info.namespace= "";
        }
        else
        if (index == 3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "idOtp";
            info.namespace= "";
        }
        else
        if (index == 4)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "idTipo";
            info.namespace= "";
        }
        else
        if (index == 5)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "prodotto";
            info.namespace= "";
        }
        else
        if (index == 6)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "seriale";
            info.namespace= "";
        }
    }

    @Override
    public int getPropertyCount() {
        // Fixed at seven. Adding or removing a field means updating this value, getProperty and
        // getPropertyInfo together.
        return 7;
    }
}
