/*
 * Holds a request to sign several hashes with credentials only, and maps it to and from ksoap2's
 * flat property list. Writing uses index 0 for credentials and indexes 1 to n for the n hashes, a
 * layout shared by getPropertyCount, getPropertyInfo and getProperty. Reading goes through
 * loadFromSoap, which passes each child of a SoapObject to loadProperty to be matched by element
 * name. The layout follows hashArray's size, so the list must stay unchanged while the object is
 * written.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class signPKCS1ArrayWithSHA256WithoutImpl extends AttributeContainer implements KvmSerializable {

    private credentials credentials;
    /**
     * Starts empty so the size-based index checks work at once; setHashArray keeps the given list
     * itself rather than a copy.
     */
    private ArrayList<byte[]> hashArray = new ArrayList<byte[]>();

    public signPKCS1ArrayWithSHA256WithoutImpl() {
    }

    public credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(credentials value) {
        this.credentials = value;
    }

    public ArrayList<byte[]> getHashArray() {
        return hashArray;
    }

    public void setHashArray(ArrayList<byte[]> hashArray) {
        this.hashArray = hashArray;
    }

    private transient Object xmlSource;

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        // An argument that is not an AttributeContainer throws ClassCastException; an
        // AttributeContainer that is not a SoapObject is stored as the source but fills no field.
        AttributeContainer container = (AttributeContainer) soapObject;
        xmlSource = container;
        if (container instanceof SoapObject) {
            SoapObject soap = (SoapObject) container;
            int propertyCount = soap.getPropertyCount();
            for (int i = 0; i < propertyCount; i++) {
                PropertyInfo propInfo = soap.getPropertyInfo(i);
                loadProperty(propInfo, soap, __envelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo propInfo, SoapObject soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        Object property = propInfo.getValue();
        if (propInfo.name.equals("credentials")) {
            if (property != null) {
                this.credentials = (com.dalnedor.android.namirialds.services.wsdl.remotesignature.credentials) __envelope.get(property, com.dalnedor.android.namirialds.services.wsdl.remotesignature.credentials.class, false);
            }
            return true;
        }

        if (propInfo.name.equals("hashArray")) {
            if (property != null) {
                // Each repeated hashArray element adds one entry in document order, after whatever
                // the list held before loading.
                if (hashArray == null)
                    hashArray = new ArrayList<byte[]>();

                byte[] tmp = Helper.getBinary(property, false);
                hashArray.add(tmp);
            }
            return true;
        }
        // Unrecognized names return false, which loadFromSoap ignores.
        return false;
    }

    public Object getOriginalXmlSource() {
        return xmlSource;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            if (this.credentials != null) {
                return this.credentials;
            }
            return SoapPrimitive.NullSkip;
        }

        // With 2 hashes, indexes 1 and 2 read entries 0 and 1 as Base64 text; a null entry becomes
        // NullNilElement.
        if (propertyIndex > 0 && propertyIndex < hashArray.size() + 1) {
            byte[] hashBuff = hashArray.get(propertyIndex - 1);
            if(hashBuff != null) {
                return Base64.encode(hashBuff);
            } else {
                return SoapPrimitive.NullNilElement;
            }
        }

        return null;
    }

    public int getPropertyCount() {
        // One fixed property plus one per hash, so an empty list gives 1 and only credentials is
        // written.
        return 1 + this.hashArray.size();
    }

    public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = com.dalnedor.android.namirialds.services.wsdl.remotesignature.credentials.class;
            info.name = "credentials";
            info.namespace = "";
            return;
        }

        if (propertyIndex > 0 && propertyIndex < hashArray.size() + 1) {
            info.type = com.dalnedor.org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "hashArray";
            info.namespace = "";
            return;
        }
    }

    @Override
    public void setProperty(int index, Object value) {
    }
}
