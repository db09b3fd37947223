/*
 * Carries credentials, a list of binary hashes, a hash algorithm name and a sign-engine choice,
 * mapped to and from ksoap2. loadFromSoap dispatches each SOAP child to loadProperty by element
 * name. Credentials are built through the envelope, each hashArray element is converted to bytes
 * and appended, and the engine is parsed from text with Enums.signEngineImpl.fromString. When
 * writing, index 0 is credentials and the hashes follow at 1..n, with hashAlgorithm and
 * SignEngineImpl right after them. The last two indexes therefore shift with the hash count.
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

public class signPKCS1Array extends AttributeContainer implements KvmSerializable { 
    private transient Object __source;
	
	private credentials credentials;
	/**
	 * Starts empty because getProperty, getPropertyInfo and getPropertyCount call size() on it to
	 * place the properties that follow the hashes.
	 */
	private ArrayList<byte[]> hashArray = new ArrayList<>();
	private String hashAlgorithm;
	/**
	 * Its element name is "SignEngineImpl" with a capital S, in loadProperty and in
	 * getPropertyInfo alike.
	 */
	private Enums.signEngineImpl SignEngineImpl;

	public credentials getCredentials() {
		return credentials;
	}
	public void setCredentials(credentials credentials) {
		this.credentials = credentials;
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
	public void  setHashAlgorithm(String hashAlgorithm) {
		this.hashAlgorithm = hashAlgorithm;
	}

	public Enums.signEngineImpl getSignEngineImpl() {
		return SignEngineImpl;
	}
	public void setSignEngineImpl(Enums.signEngineImpl signEngineImpl) {
		SignEngineImpl = signEngineImpl;
	}

	/**
	 * A null argument does nothing. Hashes already in the list stay, so reloading the same
	 * instance appends the decoded hashes again.
	 */
	public void loadFromSoap(Object paramObject, ExtendedSoapSerializationEnvelope __envelope){        
        if (paramObject != null) { 
            AttributeContainer container = (AttributeContainer) paramObject;
            __source = container;
			if(container instanceof SoapObject) {
                SoapObject soappt = (SoapObject )container;
                int propsCount = soappt.getPropertyCount();
                for (int i = 0; i < propsCount; i++){
                    PropertyInfo info = soappt.getPropertyInfo(i);
                    loadProperty(info, soappt, __envelope);
                }
            }
        }
    }

    protected boolean loadProperty(PropertyInfo info,SoapObject soappt, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.getValue();
        if (info.name.equals("credentials")){
            if(obj!= null){
                // The envelope converts the child into a credentials instance, which replaces any
                // credentials loaded earlier.
                this.credentials = (credentials) __envelope.get(obj, credentials.class, false);
            }
            return true;
        }
        else if (info.name.equals("hashArray")){
            if(obj!= null){
                if (this.hashArray == null){
                    this.hashArray = new ArrayList<>();
                }
                // Each hashArray element is converted to bytes by Helper.getBinary and appended,
                // so the list follows the element order of the message.
                byte [] j = Helper.getBinary(obj, false);
                this.hashArray.add(j);
            }
            return true;
        }
        else if (info.name.equals("hashAlgorithm")){
            if(obj!= null){
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.hashAlgorithm=j.toString();
                    }
                }
                else if (obj instanceof String){
                    this.hashAlgorithm = (String)obj;
                }
                else{
                    this.hashAlgorithm="";
                }
            }
            return true;
        }
        else if (info.name.equals("SignEngineImpl")){
            if(obj!= null){
                // Text is parsed with Enums.signEngineImpl.fromString and an enum value is taken
                // as is. Any other value type leaves the field unchanged.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.SignEngineImpl= Enums.signEngineImpl.fromString(j.toString());
                    }
                }
                else if (obj instanceof Enums.signEngineImpl){
                    this.SignEngineImpl =(Enums.signEngineImpl) obj;
                }
            }
            return true;
        }
        return false;
    }      
  
    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }       
        
    /**
     * Worked layout with 2 hashes: index 0 is credentials, and 1 and 2 are hashArray.get(0) and
     * get(1) as Base64 text. Index 3 (2 + 1) is hashAlgorithm and index 4 (2 + 2) is
     * SignEngineImpl, matching getPropertyCount's 3 + 2 = 5. Higher indexes return null.
     */
    public Object getProperty(int __index) {
        if (__index == 0){
            if (this.credentials!= null){
                return  this.credentials;
            }
            else{
                return SoapPrimitive.NullSkip;
            }
        }
        else if (__index > 0 && __index < (hashArray.size() + 1)) {
            if (this.hashArray.get(__index - 1)!= null){
                // The bytes are sent as Base64 text, which is why getPropertyInfo types the hash
                // entries as strings.
                return  Base64.encode(this.hashArray.get(__index - 1));
            }
            else{
                return SoapPrimitive.NullNilElement;
            }
        }
        else if (__index == (hashArray.size() + 1)){
            if (this.hashAlgorithm!= null){
                return  this.hashAlgorithm;
            }
            else{
                return SoapPrimitive.NullSkip;
            }
        }
        else if (__index == (hashArray.size() + 2)){
            if (this.SignEngineImpl!= null){
                // The enum is sent as its toString() text, the form that loadProperty turns back
                // with fromString.
                return  this.SignEngineImpl.toString();
            }
            else{
                return SoapPrimitive.NullSkip;
            }
        }
        return null;
     }
  
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info) {
		// Mirrors the index ranges of getProperty. Only credentials is declared with a complex
		// type; the rest are strings.
		if (__index == 0){
            __info.type = credentials.class;
            __info.name = "credentials";
            __info.namespace= "";
        }
        else if (__index > 0 && __index < (hashArray.size() + 1)) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "hashArray";
            __info.namespace= "";
        }
        else if (__index == (hashArray.size() + 1)){
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "hashAlgorithm";
            __info.namespace= "";
        }
        else if (__index == (hashArray.size() + 2)){
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "SignEngineImpl";
            __info.namespace= "";
        }
	}
	
	@Override
	public int getPropertyCount() {
		// One slot each for credentials, algorithm and engine, plus one per hash. With no hashes
		// the count is 3 and hashAlgorithm sits at index 1.
		return 3 + hashArray.size();
	}

	@Override
	public void setProperty(int index, Object value) {

	}
}
