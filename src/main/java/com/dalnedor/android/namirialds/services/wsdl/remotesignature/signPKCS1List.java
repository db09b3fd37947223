/*
 * Holds a request to sign a list of hashes with credentials, a named hash algorithm and an engine
 * choice, and maps it to and from ksoap2's flat property list. Writing uses one index layout
 * shared by getPropertyCount, getPropertyInfo and getProperty: 0 is credentials, 1 to n are the n
 * hashes, n+1 is hashAlgorithm and n+2 is SignEngineImpl. Reading goes through loadFromSoap, which
 * passes each child of a SoapObject to loadProperty to be matched by element name. The two
 * trailing indexes move with hashList's size, so the list must stay unchanged while one object is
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

public class signPKCS1List extends AttributeContainer implements KvmSerializable {

    private credentials credentials;
    /**
     * Starts empty so size() works before any hash is added; setHashList keeps the caller's list
     * itself, so later edits to that list change what is sent.
     */
    private ArrayList<byte[]> hashList = new ArrayList<byte[]>();
    private String hashAlgorithm;
    private Enums.signEngineImpl SignEngineImpl;

    public signPKCS1List() {
    }

    public credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(credentials value) {
        this.credentials = value;
    }

    public ArrayList<byte[]> getHashList() {
        return hashList;
    }

    public void setHashList(ArrayList<byte[]> hashList) {
        this.hashList = hashList;
    }

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public void setHashAlgorithm(String value) {
        this.hashAlgorithm = value;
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
        // Non-null input that is not an AttributeContainer throws ClassCastException; a container
        // that is not a SoapObject is recorded but sets nothing.
        AttributeContainer container = (AttributeContainer) soapObject;
        xmlSource = container;
        if (container instanceof SoapObject) {
            SoapObject soap = (SoapObject) container;
            int propertyCount = soap.getPropertyCount();
            // Children are read in document order, so hashes keep their received order; unknown
            // element names return false and are skipped.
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

        if (propInfo.name.equals("hashList")) {
            if (property != null) {
                // The list is recreated only when it is null; otherwise each hashList element
                // appends after any entries already present.
                if (hashList == null)
                    hashList = new ArrayList<byte[]>();

                byte[] tmp = Helper.getBinary(property, false);
                hashList.add(tmp);
            }
            return true;
        }

        if (propInfo.name.equals("hashAlgorithm")) {
            if (property != null) {
                // A SoapPrimitive gives its text, a String is used directly, and any other
                // non-null type becomes the empty string.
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

        if (propInfo.name.equals("SignEngineImpl")) {
            if (property != null) {
                // Text goes through Enums.signEngineImpl.fromString; unlike hashAlgorithm, an
                // unexpected type here leaves the field as it was.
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

        // With 2 hashes, indexes 1 and 2 read entries 0 and 1 as Base64 text; a null entry becomes
        // NullNilElement.
        if (propertyIndex > 0 && propertyIndex < hashList.size() + 1) {
            byte[] hashBuff = hashList.get(propertyIndex - 1);
            if(hashBuff != null) {
                return Base64.encode(hashBuff);
            } else {
                return SoapPrimitive.NullNilElement;
            }
        }

        // With 2 hashes this is index 3; a missing algorithm is sent as NullSkip.
        if (propertyIndex == this.hashList.size() + 1) {
            if (this.hashAlgorithm != null) {
                return this.hashAlgorithm;
            }
            return SoapPrimitive.NullSkip;
        }

        // With 2 hashes this is index 4, the last index getPropertyCount allows.
        if (propertyIndex == this.hashList.size() + 2) {
            if (this.SignEngineImpl != null) {
                return this.SignEngineImpl.toString();
            }
            return SoapPrimitive.NullSkip;
        }

        return null;
    }

    public int getPropertyCount() {
        // Three fixed properties plus one per hash: an empty list gives 3, with hashAlgorithm at 1
        // and SignEngineImpl at 2.
        return 3 + this.hashList.size();
    }

    public void getPropertyInfo(int propertyIndex, Hashtable __table, PropertyInfo info) {
        if (propertyIndex == 0) {
            info.type = com.dalnedor.android.namirialds.services.wsdl.remotesignature.credentials.class;
            info.name = "credentials";
            info.namespace = "";
            return;
        }

        if (propertyIndex > 0 && propertyIndex < hashList.size() + 1) {
            info.type = com.dalnedor.org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "hashList";
            info.namespace = "";
            return;
        }

        if (propertyIndex == this.hashList.size() + 1) {
            info.type = com.dalnedor.org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "hashAlgorithm";
            info.namespace = "";
            return;
        }

        if (propertyIndex == this.hashList.size() + 2) {
            info.type = com.dalnedor.org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "SignEngineImpl";
            info.namespace = "";
            return;
        }
    }

    /**
     * Writes by index are discarded; data comes in only through loadFromSoap.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
