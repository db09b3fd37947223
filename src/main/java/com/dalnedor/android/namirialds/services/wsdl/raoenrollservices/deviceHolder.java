/*
 * Maps a device holder to and from ksoap2 SOAP structures. It holds a list of requestedDevice
 * entries and one titolare. loadFromSoap hands each child element of a SoapObject to loadProperty,
 * which appends requested devices and overwrites titolare. For output, getPropertyCount,
 * getPropertyInfo and getProperty share one index layout: list entries first, then titolare.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class deviceHolder extends AttributeContainer implements KvmSerializable{

    /**
     * Holds the container given to the last non-null loadFromSoap call, which getOriginalXmlSource
     * returns. It is excluded from Java serialization.
     */
    private transient       Object                          __source;

    /**
     * Created at declaration because the index methods call size() on it with no null check.
     */
    private ArrayList<requestedDevice>                      requestedDevice = new ArrayList<requestedDevice>();
    private titolare                                        titolare;

    public deviceHolder() {
    }

    /**
     * @return the requestedDevice
     */
    public ArrayList<requestedDevice> getRequestedDevice() {
        return requestedDevice;
    }

    /**
     * @param requestedDevice the requestedDevice to set
     */
    public void setRequestedDevice(ArrayList<requestedDevice> requestedDevice) {
        this.requestedDevice = requestedDevice;
    }

    /**
     * @return the titolare
     */
    public titolare getTitolare() {
        return titolare;
    }

    /**
     * @param titolare the titolare to set
     */
    public void setTitolare(titolare titolare) {
        this.titolare = titolare;
    }

    //Obtain values from the SOAP Response message
    public void loadFromSoap(Object paramObj, ExtendedSoapSerializationEnvelope envelope)
    {
    	// Null input is ignored and leaves the existing state untouched.
    	if (paramObj == null)
    		return;

    	AttributeContainer inObj = (AttributeContainer)paramObj;

    	__source = inObj;
    	// Only SoapObject input has its children read. Any other container is merely recorded as
    	// the source.
    	if (inObj instanceof SoapObject)
    	{
    		SoapObject soapObject = (SoapObject)inObj;
    		int size = soapObject.getPropertyCount();
    		for (int i = 0; i < size; i++)
    		{
	      		PropertyInfo info = soapObject.getPropertyInfo(i);
	      		loadProperty(info, soapObject, envelope);
    		}
    	}
    }

    protected boolean loadProperty(PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope)
    {
  		Object obj = info.getValue();
  		// Each requestedDevice element appends one converted entry. Nothing clears the list, so a
  		// repeated load adds to it. The null check rebuilds the list if a setter cleared it.
  		if ((info.name.equals("requestedDevice"))){
            if (obj != null){
                if (requestedDevice==null)
                    requestedDevice = new ArrayList<requestedDevice>();
                requestedDevice device = (requestedDevice) envelope.get(obj, requestedDevice.class, false);
                requestedDevice.add(device);
            }
  			return true;
  		}
  		else
  		if (info.name.equals("titolare")){
            if (obj != null){
                // The last titolare element in the response overwrites any earlier one.
                titolare = (titolare) envelope.get(obj, titolare.class, false);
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
        // Example layout with 2 requested devices: indices 0–1 are the devices, 2 is titolare and
        // the count is 3. A null entry becomes NullNilElement and a null titolare becomes
        // NullSkip.
        if ((index >= 0) && (index < requestedDevice.size()))
        {
        	requestedDevice clsObj = (requestedDevice)requestedDevice.get(index);
            if (clsObj != null)
                return clsObj;
            else
                return SoapPrimitive.NullNilElement;
        }
        else
        if (index == requestedDevice.size())
        {
            if (titolare != null)
                return titolare;
            else
                return SoapPrimitive.NullSkip;
        }
        else
            return null;
    }

    /**
     * Does nothing, so values reach this object only through loadFromSoap or the setters.
     */
    @Override
    public void setProperty(int index, Object arg1) {

    }

    @Override
    public int getPropertyCount() {
       return (1 + requestedDevice.size());
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        // Follows the same index layout as getProperty, and uses the empty namespace for both
        // element names.
        if ((index >= 0) && (index < requestedDevice.size()))
        {
            info.type = requestedDevice.class;
            info.name = "requestedDevice";
            info.namespace= "";
        }
        else
        if (index == requestedDevice.size())
        {
            info.type = titolare.class;
            info.name = "titolare";
            info.namespace= "";
        }
    }
}
