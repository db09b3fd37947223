/*
 * Maps a three-field record, busta, disp and nHSM, to and from ksoap2 SOAP structures.
 * loadFromSoap walks the children of a SoapObject and loadProperty converts each child it
 * recognizes by name. For output, getProperty, getPropertyInfo and getPropertyCount use a fixed
 * layout: index 0 is busta, 1 is disp and 2 is nHSM.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class deviceInfo extends AttributeContainer implements KvmSerializable{

    /**
     * Records the container passed to the last non-null loadFromSoap call so getOriginalXmlSource
     * can return it. It is transient.
     */
    private transient   Object              __source;

    private String             disp;
    private String             nHSM;
    /**
     * Starts at 0, so a response without a busta element leaves it at 0 rather than null.
     */
    private Integer            busta = 0;

    public deviceInfo() {
    }

    /**
     * @return the busta
     */
    public Integer getBusta() {
        return busta;
    }

    /**
     * @param busta the busta to set
     */
    public void setBusta(Integer busta) {
        this.busta = busta;
    }

    /**
     * @return the disp
     */
    public String getDisp() {
        return disp;
    }

    /**
     * @param disp the disp to set
     */
    public void setDisp(String disp) {
        this.disp = disp;
    }

    /**
     * @return the nHSM
     */
    public String getNHSM() {
        return nHSM;
    }

    /**
     * @param nHSM the nHSM to set
     */
    public void setNHSM(String nHSM) {
        this.nHSM = nHSM;
    }

    //Obtain values from the SOAP Response message
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
    	// A null argument returns without changing anything.
    	if (paramObj == null)
    		return;

    	AttributeContainer inObj = (AttributeContainer)paramObj;

    	__source = inObj;
    	// Only a SoapObject has children to walk. Other containers are just stored as the source.
    	if (inObj instanceof SoapObject)
    	{
    		SoapObject soapObject = (SoapObject)inObj;
    		int size = soapObject.getPropertyCount();
    		for (int i = 0; i < size; i++)
    		{
	      		PropertyInfo info = soapObject.getPropertyInfo(i);
	      		// The result of loadProperty is discarded, so unrecognized elements are ignored.
	      		loadProperty(info, soapObject, envelope);
    		}
    	}
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
  		Object obj = info.getValue();
  		// Text is parsed with Integer.parseInt, so "12" gives 12. Text such as "abc" or " 12" with
  		// a space throws NumberFormatException, and that exception ends the whole load. A value
  		// that is neither a SoapPrimitive nor an Integer leaves busta unchanged; it does not reset
  		// it the way unknown string values are reset to empty.
  		if ((info.name.equals("busta"))){
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        busta = Integer.parseInt(j.toString());
                }
                else if (obj instanceof Integer){
                    busta = (Integer)obj;
                }
            }
            return true;
  		}
  		else
  		if ((info.name.equals("disp"))){
            // For disp, a SoapPrimitive gives its text, a String is taken directly and any other
            // non-null type becomes an empty string. A null value keeps the old text.
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        disp = j.toString();
                }
                else if (obj instanceof String){
                    disp = (String)obj;
                }
                else
                    disp = "";
            }
		return true;
  		}
  		else if ((info.name.equals("nHSM"))){
            // Matching is case-sensitive, so only an element named exactly nHSM is taken. The same
            // three-way text rule as disp applies.
            if (obj != null){
                if (obj instanceof SoapPrimitive){
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if (j.toString() != null)
                        nHSM = j.toString();
                }
                else if (obj instanceof String){
                    nHSM = (String)obj;
                }
                else
                    nHSM = "";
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
        // busta is returned as stored, with no NullSkip substitution, so it is always sent. A
        // busta set to null through the setter is returned as null.
        if (index == 0)
        {
            return busta;
        }
        else
        if (index == 1)
        {
            if (disp != null)
                return disp;
            else
                return SoapPrimitive.NullSkip;
        }
        else
        if (index == 2)
        {
            if (nHSM != null)
                return nHSM;
            else
                return SoapPrimitive.NullSkip;
        }
        else
            return null;
    }

    @Override
    public void setProperty(int index, Object arg1) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // The types and names here must stay aligned with the index order used in getProperty.
        if (index == 0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "busta";
            info.namespace= "";
        }
        else
        if (index == 1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "disp";
            info.namespace= "";
        }
        else
        if (index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "nHSM";
            info.namespace= "";
        }
    }

    @Override
    public int getPropertyCount() {
        // Fixed at three. Adding a field means changing this count together with getProperty and
        // getPropertyInfo.
        return 3;
    }
}
