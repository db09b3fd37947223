/*
 * Holds a request to sign several hashes with credentials and a named hash algorithm, and maps it
 * to and from ksoap2's flat property list. For writing, getPropertyCount, getPropertyInfo and
 * getProperty share one layout: index 0 is credentials, 1 to n are the n hashes, and n+1 is
 * hashAlgorithm. For reading, loadFromSoap passes each child of a SoapObject to loadProperty,
 * which picks the field by element name. The trailing index moves with hashArray's size, so the
 * list must not change while the object is written.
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

public class signPKCS1ArrayWithoutImpl extends AttributeContainer implements KvmSerializable {

    private credentials credentials;
    /**
     * Starts empty so size() is usable without a null check; the setter stores the caller's list
     * itself.
     */
    private ArrayList<byte[]> hashArray = new ArrayList<byte[]>();
    private String hashAlgorithm;

    public signPKCS1ArrayWithoutImpl() {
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

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(String value) {
        this.hashAlgorithm = value;
    }

    private transient Object xmlSource;

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        // Non-null input that is not an AttributeContainer throws ClassCastException; a container
        // that is not a SoapObject is recorded but sets no field.
        AttributeContainer container = (AttributeContainer) soapObject;
        xmlSource = container;
        if (container instanceof SoapObject) {
            SoapObject soap = (SoapObject) container;
            int propertyCount = soap.getPropertyCount();
            // Document order is kept, so hashes end up in received order; loadProperty's result is
            // not checked, so unknown elements are skipped.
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
                // The list is recreated only when it is null; each hashArray element appends one
                // entry after anything already present.
                if (hashArray == null)
                    hashArray = new ArrayList<byte[]>();

                byte[] tmp = Helper.getBinary(property, false);
                hashArray.add(tmp);
            }
            return true;
        }

        if (propInfo.name.equals("hashAlgorithm")) {
            if (property != null) {
                // A SoapPrimitive gives its text, a String is used directly, and any other
                // non-null type sets the empty string; a null value leaves the previous algorithm
                // in place.
                if (property instanceof com.dalnedor.org.ksoap2.serialization.SoapPrimitive) {
                    com.dalnedor.org.ksoap2.serialization.SoapPrimitive primitive = (com.dalnedor.org.ksoap2.serialization.SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        this.hashAlgorithm = primitive.toString();
                    }
                } else if (property instanceof String) {
                    this.hashAlgorithm = (String) property;
                } else {
                    this.hashAlgorithm = "";
                }
            }
            return true;
        }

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

        // With 2 hashes, indexes 1 and 2 map to entries 0 and 1 as Base64 text, and index 3 is the
        // algorithm; a null hash becomes NullNilElement, while a null algorithm becomes NullSkip.
        if (propertyIndex > 0 && propertyIndex < hashArray.size() + 1) {
            byte[] hashBuff = hashArray.get(propertyIndex - 1);
            if(hashBuff != null) {
                return Base64.encode(hashBuff);
            } else {
                return SoapPrimitive.NullNilElement;
            }
        }

        if (propertyIndex == this.hashArray.size() + 1) {
            if (this.hashAlgorithm != null) {
                return this.hashAlgorithm;
            }
            return SoapPrimitive.NullSkip;
        }

        // Negative indexes and indexes past n+1 return null.
        return null;
    }

    public int getPropertyCount() {
        // Two fixed properties plus one per hash: an empty list gives 2, with hashAlgorithm at
        // index 1.
        return 2 + this.hashArray.size();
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

        if (propertyIndex == this.hashArray.size() + 1) {
            info.type = com.dalnedor.org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "hashAlgorithm";
            info.namespace = "";
            return;
        }
    }

    /**
     * Index-based writes are ignored; incoming values are set only through loadFromSoap.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
