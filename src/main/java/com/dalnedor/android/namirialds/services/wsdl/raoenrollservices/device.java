/*
 * Maps a device record to and from ksoap2 SOAP structures. When reading, loadFromSoap walks the
 * child properties of a SoapObject and passes each one to loadProperty, which matches it by
 * element name. Repeated certificati and smartCardContents elements each add one entry to their
 * list, while the single-value fields are overwritten. When writing, getPropertyCount,
 * getPropertyInfo and getProperty share one flat index layout: certificate entries first, then
 * descrizione, numDispositivo and rao, then smart card entries. These three methods must be
 * changed together.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class device extends AttributeContainer implements KvmSerializable{

    /**
     * Holds the container passed to the last non-null loadFromSoap call, and getOriginalXmlSource
     * returns it. It is transient, so Java serialization leaves it out.
     */
    private transient   Object                              __source;

    private ArrayList<certificateInfo>      certificati;
    private String                          descrizione;
    private String                          numDispositivo;
    private raoIr                           rao;
    private ArrayList<smartCardContent>     smartCardContents;

    /**
     * Both lists start empty because getProperty, getPropertyCount and getPropertyInfo call size()
     * on them with no null check. A list set to null through a setter must be replaced before
     * those methods run.
     */
    public device() {
        certificati = new ArrayList<certificateInfo>();
        smartCardContents = new ArrayList<smartCardContent>();
    }

    /**
     * @return the certificati
     */
    public ArrayList<certificateInfo> getCertificati() {
        return certificati;
    }

    /**
     * @param certificati the certificati to set
     */
    public void setCertificati(ArrayList<certificateInfo> certificati) {
        // Stores the caller's list reference itself, so later changes the caller makes to that
        // list also change what this object serializes.
        this.certificati = certificati;
    }

    /**
     * @return the descrizione
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * @param descrizione the descrizione to set
     */
    public void setDescrizione(String descrizione) {
        this.descrizione = descrizione;
    }

    /**
     * @return the numDispositivo
     */
    public String getNumDispositivo() {
        return numDispositivo;
    }

    /**
     * @param numDispositivo the numDispositivo to set
     */
    public void setNumDispositivo(String numDispositivo) {
        this.numDispositivo = numDispositivo;
    }

    /**
     * @return the rao
     */
    public raoIr getRao() {
        return rao;
    }

    /**
     * @param rao the rao to set
     */
    public void setRao(raoIr rao) {
        this.rao = rao;
    }

    /**
     * @return the smartCardContents
     */
    public ArrayList<smartCardContent> getSmartCardContents() {
        return smartCardContents;
    }

    /**
     * @param smartCardContents the smartCardContents to set
     */
    public void setSmartCardContents(ArrayList<smartCardContent> smartCardContents) {
        this.smartCardContents = smartCardContents;
    }

    //Obtain values from the SOAP Response message
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
    	// A null input returns at once, leaving every field and the stored source as they were.
    	if (paramObj == null)
    		return;

    	// The cast throws ClassCastException if the argument is not an AttributeContainer.
    	AttributeContainer inObj = (AttributeContainer)paramObj;

    	__source = inObj;
    	// A container that is not a SoapObject is still recorded as the source, but no fields are
    	// read from it.
    	if (inObj instanceof SoapObject)
    	{
    		SoapObject soapObject = (SoapObject)inObj;
    		int size = soapObject.getPropertyCount();
    		// Children are handled in document order. The boolean from loadProperty is ignored, so
    		// elements with unknown names are skipped silently.
    		for (int i = 0; i < size; i++)
    		{
	      		PropertyInfo info = soapObject.getPropertyInfo(i);
	      		loadProperty(info, soapObject, envelope);
    		}
    	}
    }

    /**
     * Returns true when the element name is one of the five known names, even if its value is
     * null, and false otherwise. Name matching is case-sensitive.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
  		Object obj = info.getValue();
  		// Each certificati element appends one entry, so three such elements give three entries.
  		// The list is never cleared, so loading a second response adds to the entries already
  		// present.
  		if (info.name.equals("certificati")){
            if (obj != null){
                if (certificati==null)
                    certificati = new ArrayList<certificateInfo>();
                // The envelope turns the raw child value into a certificateInfo, which is then
                // added to the list as returned.
                certificateInfo cert = (certificateInfo) envelope.get(obj, certificateInfo.class, false);
                certificati.add(cert);
            }

  			return true;
  		}
  		else
  		if (info.name.equals("descrizione")){
            if (obj != null){
                // A SoapPrimitive gives its text and a String is used as is. Any other non-null
                // value, such as a nested SoapObject, becomes an empty string. A null value keeps
                // the previous text.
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
  		if (info.name.equals("numDispositivo")){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        numDispositivo = j.toString();
                }
                else if (obj instanceof String){
                    numDispositivo = (String)obj;
                }
                else
                    numDispositivo = "";
            }
  			return true;
  		}
  		else
  		if (info.name.equals("rao")){
            if (obj != null){
                // If the response holds several rao elements, the last one wins.
                rao = (raoIr) envelope.get(obj, raoIr.class, false);
            }
  			return true;
  		}
  		else if (info.name.equals("smartCardContents")){
            if (obj != null){
                if (smartCardContents==null)
                    smartCardContents = new ArrayList<smartCardContent>();
                // Smart card entries follow the same append rule as certificates: one entry for
                // each element, and entries accumulate across loads.
                smartCardContent smartContent = (smartCardContent) envelope.get(obj, smartCardContent.class, false);
                smartCardContents.add(smartContent);
            }
  			return true;
  		}
  		else
    	{
    		return false;
    	}
    }

    public Object getOriginalXmlSource()
    {
    	return __source;
    }

    @Override
    public Object getProperty(int index) {
        // Example layout with 2 certificates and 1 smart card: indices 0–1 are certificates, 2 is
        // descrizione, 3 is numDispositivo, 4 is rao and 5 is the smart card.
        if ((index >= 0) && (index < certificati.size()))
        {
            certificateInfo clsObj = (certificateInfo)certificati.get(index);
            // A null list entry yields NullNilElement, whereas a null single-value field below
            // yields NullSkip. This lets the serializer treat the two cases differently.
            if (clsObj != null)
                return clsObj;
            else
            	return SoapPrimitive.NullNilElement;
        }
        else
        if (index == certificati.size())
        {
            if (descrizione != null)
                return descrizione;
            else
            	return SoapPrimitive.NullSkip;
        }
        else
        if (index == certificati.size() + 1)
        {
            if (numDispositivo != null)
                return numDispositivo;
            else
            	return SoapPrimitive.NullSkip;
        }
        else
        if (index == certificati.size() + 2)
        {
            if (rao != null)
                return rao;
            else
            	return SoapPrimitive.NullSkip;
        }

        else
        if ((index >= certificati.size() + 3) && (index < certificati.size() + 3 + smartCardContents.size()))
        {
            // Subtracting certificati.size()+3 gives the list position. With 2 certificates, index
            // 5 maps to smart card 0.
            smartCardContent smartContentObj = (smartCardContent)smartCardContents.get(index - (certificati.size() + 3));
            if (smartContentObj != null)
                return smartContentObj;
            else
            	return SoapPrimitive.NullNilElement;
        }
        else
            return null;
    }

    /**Set values of XML to send in the SOAP Request message; not used here **/
    @Override
    public void setProperty(int index, Object arg1) {
    }

    @Override
    public int getPropertyCount() {
        // The three single-value slots are always counted, even when null, because getProperty
        // returns NullSkip for them rather than dropping the index.
        return (3 + certificati.size() + smartCardContents.size());
    }

    /**Required info passed to Envelope file **/
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Must mirror the branches of getProperty exactly. Every repeated entry reuses the same
        // element name, and all elements use the empty namespace.
        if ((index >= 0) && (index < certificati.size()))
        {
            info.type = certificateInfo.class;
            info.name = "certificati";
            info.namespace= "";
        }
        else
        if (index == certificati.size())
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "descrizione";
            info.namespace= "";
        }
        else
        if (index == certificati.size()+1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "numDispositivo";
            info.namespace= "";
        }
        else
        if (index == certificati.size()+2)
        {
            info.type = raoIr.class;
            info.name = "rao";
            info.namespace= "";
        }
        else
        if ((index >= certificati.size() + 3) && (index < certificati.size() + 3 + smartCardContents.size()))
        {
            info.type = smartCardContent.class;
            info.name = "smartCardContents";
            info.namespace= "";
        }
    }
}
