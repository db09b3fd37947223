/*
 * Models a SOAP request that carries credentials, a list of hashes held as byte arrays and a sign
 * engine value, and works in both directions. loadFromSoap walks the children of a parsed
 * SoapObject and hands each one to loadProperty, which matches it by name and fills a field.
 * getPropertyCount, getPropertyInfo and getProperty lay the same fields out in one index range for
 * writing: credentials first, then one slot per hash, then the engine value.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class signPKCS1ListWithSHA256 extends AttributeContainer implements KvmSerializable {

    private transient Object __source;
    private credentials credentials;
    /**
     * Starts empty rather than null because getPropertyCount and getProperty dereference it; it
     * must not be null when the object is serialized.
     */
    private java.util.ArrayList<byte[]> hashList = new java.util.ArrayList<byte[]>();
    private Enums.signEngineImpl SignEngineImpl;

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
        // Returns the list itself, not a copy, so changes made by the caller change what is
        // serialized.
        return hashList;
    }

    /** Property setter */
    public void setHashList(java.util.ArrayList<byte[]> aVal) {
        hashList = aVal;
    }

    /** Property getter */
    public Enums.signEngineImpl getSignEngineImpl() {
        return SignEngineImpl;
    }

    /** Property setter */
    public void setSignEngineImpl(Enums.signEngineImpl aVal) {
        SignEngineImpl = aVal;
    }

    public signPKCS1ListWithSHA256(){}


    public void loadFromSoap(Object pObj, ExtendedSoapSerializationEnvelope pSoapEnvelope) {
        if (pObj == null)
            return;
        AttributeContainer inst = (AttributeContainer) pObj;
        this.__source = inst;

        // An AttributeContainer that is not a SoapObject is kept as the source but loads no
        // fields; an argument of any other type fails the cast above with ClassCastException.
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                // The result of loadProperty is not checked, so children with unrecognized names
                // pass without effect.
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
            // Each hashList child appends one entry after any hashes already in the list, which is
            // not cleared first; a null value adds nothing.
            if (obj != null) {
                if( hashList == null )
                    hashList = new java.util.ArrayList<byte[]>();

                byte[] hashobj= Helper.getBinary(obj, false);
                hashList.add(hashobj);

            }
        }
        else if (propertyInfo.name.equals("SignEngineImpl")) {
            if (obj != null) {
                // A SoapPrimitive is mapped through Enums.signEngineImpl.fromString on its text,
                // an enum value is taken as is, and any other type leaves the field unchanged.
                if( obj instanceof SoapPrimitive ){
                    SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                    if(soapPrimitive.toString() != null){
                        this.SignEngineImpl = Enums.signEngineImpl.fromString(soapPrimitive.toString());
                    }
                }
                else if( obj instanceof Enums.signEngineImpl ){
                    this.SignEngineImpl = (Enums.signEngineImpl)obj;
                }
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
        else if( propertyIndex == hashList.size()+1 ){
            if (this.SignEngineImpl != null)
                return this.SignEngineImpl.toString();
            else
                return SoapPrimitive.NullSkip;
        }

        return null;
    }

    public int getPropertyCount() {
        // This is one slot for credentials, one per hash and one for the engine value, so three
        // hashes give 5.
        return 1 + this.hashList.size() + 1;
    }

    /**
     * Must stay in step with getProperty index by index. Hash slots are typed as strings because
     * getProperty returns Base64 text, and they all share the name hashList.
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
        else if ( propertyIndex == hashList.size()+1 )
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "SignEngineImpl";
            propertyInfo.namespace= "";
        }
    }

    public void setProperty(int arg0, Object arg1) { }
}
