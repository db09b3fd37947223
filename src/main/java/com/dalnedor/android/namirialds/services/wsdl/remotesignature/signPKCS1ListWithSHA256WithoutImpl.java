/*
 * Models a SOAP request that carries credentials and a list of hashes held as byte arrays, with no
 * further field. loadFromSoap passes each child of a parsed SoapObject to loadProperty, which
 * fills a field by matching the child's name. For writing, getPropertyCount, getPropertyInfo and
 * getProperty put credentials at index 0 and one hash at each later index.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class signPKCS1ListWithSHA256WithoutImpl extends AttributeContainer implements KvmSerializable {

    private transient Object __source;
    private credentials credentials;
    /**
     * Initialized to an empty list because getPropertyCount and getProperty call size() on it; it
     * must not be null at serialization time.
     */
    private java.util.ArrayList<byte[]> hashList = new java.util.ArrayList<byte[]>();

    /** Property getter */
    public credentials getCredentials() {
        return credentials;
    }
    /** Property setter */
    public void setCredentials(credentials aVal) {
        credentials = aVal;
    }

    /** Property getter */
    public java.util.ArrayList<byte[]> getHashList() {
        return hashList;
    }

    /** Property setter */
    public void setHashList(java.util.ArrayList<byte[]> aVal) {
        hashList = aVal;
    }

    public signPKCS1ListWithSHA256WithoutImpl(){}


    public void loadFromSoap(Object pObj, ExtendedSoapSerializationEnvelope pSoapEnvelope) {
        if (pObj == null)
            return;
        AttributeContainer inst = (AttributeContainer) pObj;
        this.__source = inst;

        // A non-SoapObject container is still stored as the source but fills no field; a
        // non-container argument fails the earlier cast with ClassCastException.
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                // Returns false for an unknown child name, which is not checked here, so such
                // children are passed over.
                loadProperty(propertyInfo, soapObject, pSoapEnvelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope context) {
        Object obj = propertyInfo.getValue();

        if (propertyInfo.name.equals("credentials")) {
            if (obj != null) {
                this.credentials = (credentials)context.get(obj, credentials.class, false);
            }
        }
        else if (propertyInfo.name.equals("hashList")) {
            // Each hashList child appends one array after any already present, since the list is
            // not cleared; null values add nothing.
            if (obj != null) {
                if( hashList == null )
                    hashList = new java.util.ArrayList<byte[]>();

                byte[] hashobj= Helper.getBinary(obj, false);
                hashList.add(hashobj);

            }
        }
        else{
            return false;
        }
        return true;
    }

    public Object getOriginalXmlSource() {
        return __source;
    }

    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            if (this.credentials != null)
                return this.credentials;
            else
                return SoapPrimitive.NullSkip;
        }
        else if( propertyIndex > 0 && propertyIndex < hashList.size() + 1 ) {
            byte[] obj = hashList.get(propertyIndex - 1);
            if (obj != null) {
                return Base64.encode(obj);
            }
            else
                return SoapPrimitive.NullNilElement;

        }

        // Any index past the last hash returns null.
        return null;
    }

    public int getPropertyCount() {
        // Credentials plus one slot per hash, so two hashes give 3.
        return 1 + this.hashList.size();
    }

    /**
     * Index ranges match getProperty; hash slots are strings because they carry Base64 text.
     */
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {
        if (propertyIndex == 0) {
            propertyInfo.type = credentials.class;
            propertyInfo.name = "credentials";
            propertyInfo.namespace= "";
        }
        else if ( propertyIndex > 0 && propertyIndex < hashList.size() + 1 )
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "hashList";
            propertyInfo.namespace= "";
        }
    }

    public void setProperty(int arg0, Object arg1) { }
}
