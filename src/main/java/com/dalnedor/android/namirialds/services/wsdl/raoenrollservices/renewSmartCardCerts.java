/*
 * Builds and parses a SOAP request holding a string lraid, a repeated list of csr elements and a
 * string deviceCode. loadFromSoap hands each child to loadProperty, which assigns the strings and
 * appends every csr child to the list. getProperty, getPropertyInfo and getPropertyCount flatten
 * the same three parts into one index range for ksoap2 when the request is written.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class renewSmartCardCerts extends AttributeContainer implements KvmSerializable {
    public renewSmartCardCerts() {
        // The list starts empty so that getPropertyCount and the index checks in getProperty have
        // a size to read before anything is loaded.
        csr = new ArrayList<csr>();
    }

    private String lraid;
    public String getLraid(){
        return this.lraid;
    }
    public void setLraid(String lraid){
        this.lraid = lraid;
    }
    /**
     * Field and type share the name csr. Java reads csr.class and ArrayList<csr> as the type, and
     * csr.add or csr.size() as this field.
     */
    private ArrayList<csr> csr;
    public ArrayList<csr> getCsr(){
        return this.csr;
    }
    public void setCsr(ArrayList<csr> csr){
        this.csr = csr;
    }
    private String deviceCode;
    public String getDeviceCode(){
        return this.deviceCode;
    }
    public void setDeviceCode(String deviceCode){
        this.deviceCode = deviceCode;
    }
    private transient Object __source;

    public void loadFromSoap(java.lang.Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj==null)
            return;
        // The cast throws ClassCastException for a non-AttributeContainer. A container that is not
        // a SoapObject is only stored as the source.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        this.__source = inObj;
        if(inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            for (int i0=0; i0< size; i0++) {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, __envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo headerInfo, SoapObject headerObj, ExtendedSoapSerializationEnvelope __envelope){
        java.lang.Object property = headerInfo.getValue();
        if (headerInfo.name.equals("lraid")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        lraid = ((SoapPrimitive) property).toString();
                } else if (property instanceof String) {
                    lraid = ((String)property).toString();
                } else {
                    // A value that is neither a SoapPrimitive nor a String sets lraid to the empty
                    // string rather than null. getProperty then returns it instead of NullSkip.
                    lraid = "";
                }
            }
            return true;
        } else if (headerInfo.name.equals("csr")) {
            if (property!=null) {
                // Each csr child appends one element, so repeated elements build the list in
                // document order. Loading into an object that already holds entries adds to them
                // rather than replacing them.
                if(csr==null){
                    csr=new ArrayList<csr>();
                }
                // The envelope converts the child into a csr instance. If that conversion gives
                // null, the null is still appended and later reported as NullNilElement.
                csr obj = (csr)__envelope.get(property, csr.class, false);
                csr.add(obj);
            }
            return true;
        } else if (headerInfo.name.equals("deviceCode")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        deviceCode = ((SoapPrimitive) property).toString();
                } else if (property instanceof String) {
                    deviceCode = ((String)property).toString();
                } else {
                    deviceCode = "";
                }
            }
            return true;
        }
        return false;
    }

    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    // Index 0 is lraid, then one entry per csr, then deviceCode last.
    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // With two csr entries, index 0 is lraid, 1 and 2 map to csr.get(0) and csr.get(1), and 3
        // is deviceCode, so getPropertyCount returns 4.
        if(propertyIndex == 0){
            if(lraid != null)return lraid;
            return SoapPrimitive.NullSkip;
        } else if(propertyIndex > 0 && propertyIndex < csr.size()+1) {
            if(csr.get(propertyIndex -1)!=null)return(csr.get(propertyIndex -1));
            // A null list slot yields the NullNilElement marker, unlike the NullSkip used for the
            // two strings. Any index past csr.size()+1 falls through to null.
            return SoapPrimitive.NullNilElement;
        } else if(propertyIndex == csr.size()+1){
            if(deviceCode != null)return deviceCode;
            return SoapPrimitive.NullSkip;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2 + csr.size();
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Uses the same bounds as getProperty, so every csr slot is described under the one name
        // "csr". An index past csr.size()+1 leaves info unchanged.
        if(propertyIndex == 0){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "lraid";
            info.namespace= "";
        } else if(propertyIndex > 0 && propertyIndex < csr.size()+1) {
            info.type = csr.class;
            info.name = "csr";
            info.namespace= "";
        } else if(propertyIndex == csr.size()+1){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "deviceCode";
            info.namespace= "";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
