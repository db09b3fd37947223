/*
 * Holds a request to sign several hashes with credentials and a chosen engine, and converts it to
 * and from the flat property list that the ksoap2 serializer works with. When the request is
 * written, getPropertyCount, getPropertyInfo and getProperty share one index layout: 0 is
 * credentials, 1 to n are the n hashes, and n+1 is SignEngineImpl. When a response is read,
 * loadFromSoap hands each child of a SoapObject to loadProperty, which picks the field by element
 * name. The layout follows hashArray's size, so the list must not change while one object is being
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

public class signPKCS1ArrayWithSHA256 extends AttributeContainer implements KvmSerializable {

    private credentials credentials;
    /**
     * Starts empty so size() works at once; setHashArray stores the caller's list itself, so later
     * edits to that list change what is sent.
     */
    private ArrayList<byte[]> hashArray = new ArrayList<byte[]>();
    private Enums.signEngineImpl SignEngineImpl;

    public signPKCS1ArrayWithSHA256() {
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

    public Enums.signEngineImpl getSignEngineImpl() {
        return SignEngineImpl;
    }

    public void setSignEngineImpl(Enums.signEngineImpl value) {
        this.SignEngineImpl = value;
    }

    private transient Object xmlSource;

    public void loadFromSoap(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        // Non-null input that is not an AttributeContainer throws ClassCastException here; a
        // container that is not a SoapObject is kept as the source but sets no field.
        AttributeContainer container = (AttributeContainer) soapObject;
        xmlSource = container;
        if (container instanceof SoapObject) {
            SoapObject soap = (SoapObject) container;
            int propertyCount = soap.getPropertyCount();
            // Children are read in document order, so hashes keep their received order; the return
            // value is ignored, so unknown element names are skipped.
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
                // The list is recreated only if it is null; otherwise each repeated hashArray
                // element appends one entry after any entries the object already held.
                if (hashArray == null)
                    hashArray = new ArrayList<byte[]>();

                byte[] tmp = Helper.getBinary(property, false);
                hashArray.add(tmp);
            }
            return true;
        }

        if (propInfo.name.equals("SignEngineImpl")) {
            if (property != null) {
                // A SoapPrimitive is parsed by its text through Enums.signEngineImpl.fromString,
                // an already typed enum value is taken as is, and any other type leaves the field
                // unchanged.
                if (property instanceof com.dalnedor.org.ksoap2.serialization.SoapPrimitive) {
                    com.dalnedor.org.ksoap2.serialization.SoapPrimitive primitive = (com.dalnedor.org.ksoap2.serialization.SoapPrimitive) property;
                    if (primitive.toString() != null) {
                        this.SignEngineImpl = Enums.signEngineImpl.fromString(primitive.toString());
                    }
                } else if (property instanceof Enums.signEngineImpl) {
                    this.SignEngineImpl = (Enums.signEngineImpl) property;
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

        // With 3 hashes, indexes 1, 2 and 3 map to entries 0, 1 and 2, and each is sent as Base64
        // text; a null entry gives NullNilElement, unlike the NullSkip used for unset single
        // fields.
        if (propertyIndex > 0 && propertyIndex < hashArray.size() + 1) {
            byte[] hashBuff = hashArray.get(propertyIndex - 1);
            if(hashBuff != null) {
                return Base64.encode(hashBuff);
            } else {
                return SoapPrimitive.NullNilElement;
            }
        }

        if (propertyIndex == hashArray.size() + 1) {
            if (this.SignEngineImpl != null) {
                return this.SignEngineImpl.toString();
            }
            return SoapPrimitive.NullSkip;
        }

        // Negative indexes and indexes past n+1 fall through to null.
        return null;
    }

    public int getPropertyCount() {
        // An empty list gives 2, which puts SignEngineImpl at index 1; with 3 hashes the count is
        // 5.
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
            info.name = "SignEngineImpl";
            info.namespace = "";
            return;
        }
    }

    /**
     * Index-based writes are discarded; incoming data arrives only through loadFromSoap.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
