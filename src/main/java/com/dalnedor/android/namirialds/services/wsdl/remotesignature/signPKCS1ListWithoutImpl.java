/*
 * Models a SOAP request that carries credentials, a list of hashes held as byte arrays and a hash
 * algorithm name, in both directions. loadFromSoap sends each child of a parsed SoapObject to
 * loadProperty, which sets the field whose name matches. getPropertyCount, getPropertyInfo and
 * getProperty lay the fields out for writing as credentials, then one slot per hash, then the
 * algorithm name last.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class signPKCS1ListWithoutImpl extends AttributeContainer implements KvmSerializable {

    private transient Object __source;
    private credentials credentials;
    /**
     * Begins as an empty list so the property methods, which call size() on it, work before any
     * hash is added; it must not be null when serialized.
     */
    private java.util.ArrayList<byte[]> hashList = new java.util.ArrayList<byte[]>();
    private String hashAlgorithm;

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
        // Hands out the live list, so edits by the caller show up in the serialized request.
        return hashList;
    }

    /** Property setter */
    public void setHashList(java.util.ArrayList<byte[]> aVal) {
        hashList = aVal;
    }

    /** Property getter */
    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    /** Property setter */
    public void setHashAlgorithm(String aVal) {
        hashAlgorithm = aVal;
    }

    public signPKCS1ListWithoutImpl(){}


    public void loadFromSoap(Object pObj, ExtendedSoapSerializationEnvelope pSoapEnvelope) {
        if (pObj == null)
            return;
        AttributeContainer inst = (AttributeContainer) pObj;
        this.__source = inst;

        // A container that is not a SoapObject becomes the source without filling any field; a
        // value that is not an AttributeContainer throws ClassCastException at the cast above.
        if (inst instanceof SoapObject) {
            SoapObject soapObject = (SoapObject)inst;
            int size = soapObject.getPropertyCount();
            for (int i0 = 0; i0 < size; i0++) {
                PropertyInfo propertyInfo = soapObject.getPropertyInfo(i0);
                loadProperty(propertyInfo, soapObject, pSoapEnvelope);
            }
        }
    }

    protected boolean loadProperty(PropertyInfo propertyInfo, SoapObject soapObject,
                                             ExtendedSoapSerializationEnvelope context) {
        Object obj = propertyInfo.getValue();

        if (propertyInfo.name.equals("credentials")) {
            if (obj != null) {
                this.credentials = (credentials)context.get(obj, credentials.class, false);
            }
        }
        else if (propertyInfo.name.equals("hashList")) {
            // Each hashList child appends one array after the existing entries without clearing
            // them; a null value adds nothing.
            if (obj != null) {
                if( hashList == null )
                    hashList = new java.util.ArrayList<byte[]>();

                byte[] hashobj= Helper.getBinary(obj, false);
                hashList.add(hashobj);

            }
        }
        else if (propertyInfo.name.equals("hashAlgorithm")) {
            if (obj != null) {
                // A SoapPrimitive contributes its text and a String is used directly. A value of
                // any other non-null type sets the name to an empty string rather than leaving it
                // unchanged.
                if( obj instanceof SoapPrimitive ){
                    SoapPrimitive soapPrimitive = (SoapPrimitive)obj;
                    if(soapPrimitive.toString() != null){
                        this.hashAlgorithm = soapPrimitive.toString();
                    }
                }
                else if( obj instanceof String ){
                    this.hashAlgorithm = (String)obj;
                }
                else{
                    this.hashAlgorithm = "";
                }
            }
        }
        else{
            // Unmatched names return false; loadFromSoap ignores the result, so such children
            // change nothing.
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
            if (this.hashAlgorithm != null)
                return this.hashAlgorithm;
            else
                return SoapPrimitive.NullSkip;
        }

        return null;
    }

    public int getPropertyCount() {
        // This is credentials, one slot per hash and the algorithm, so two hashes give 4.
        return 1 + this.hashList.size() + 1;
    }

    /**
     * Must match getProperty's layout; hash slots are strings because they hold Base64 text, and
     * all share the name hashList.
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
            propertyInfo.name = "hashAlgorithm";
            propertyInfo.namespace= "";
        }
    }

    public void setProperty(int arg0, Object arg1) { }
}
