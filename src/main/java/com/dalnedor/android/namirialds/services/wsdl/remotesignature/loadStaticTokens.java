/*
 * Maps a message body with two scalar strings and two repeated string lists to and from ksoap2.
 * loadFromSoap walks the SoapObject's properties in order and hands each to loadProperty, which
 * matches on the element name. Scalars are overwritten, while every names or values element is
 * appended, so repeated elements pile up in document order. For writing, the properties form one
 * flat index space: 0 is transportPassword, 1 is encValues, then all names, then all values.
 * getPropertyCount, getProperty and getPropertyInfo must agree on that layout.
 */
package com.dalnedor.android.namirialds.services.wsdl.remotesignature;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class loadStaticTokens extends AttributeContainer implements KvmSerializable { 
    private transient Object __source;
	
	private String transportPassword;
	private String encValues;
	/**
	 * Both lists start empty because getProperty, getPropertyInfo and getPropertyCount call size()
	 * on them to place each index.
	 */
	private ArrayList<String> names = new ArrayList<>();
	private ArrayList<String> values = new ArrayList<>();

	public String getTransportPassword() {
		return transportPassword;
	}

	public void setTransportPassword(String transportPassword) {
		this.transportPassword = transportPassword;
	}

	public String getEncValues() {
		return encValues;
	}

	public void setEncValues(String encValues) {
		this.encValues = encValues;
	}

	public ArrayList<String> getNames() {
		return names;
	}

	/**
	 * The list is stored by reference, so later changes the caller makes to it show up in what
	 * gets serialized.
	 */
	public void setNames(ArrayList<String> names) {
		this.names = names;
	}

	public ArrayList<String> getValues() {
		return values;
	}

	public void setValues(ArrayList<String> values) {
		this.values = values;
	}

	/**
	 * A null argument does nothing, and an argument that is not an AttributeContainer throws
	 * ClassCastException. List contents are never cleared here, so loading twice into the same
	 * instance appends the names and values again.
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

    /**
     * Returns true when the element name is one of the four known fields and false otherwise. A
     * known element whose value is null still returns true and leaves its field unchanged.
     */
    protected boolean loadProperty(PropertyInfo info, SoapObject soappt, ExtendedSoapSerializationEnvelope __envelope) {
        Object obj = info.getValue();
        if (info.name.equals("transportPassword")){
            if(obj!= null){
                // A SoapPrimitive contributes its text and a String is taken as is. Any other
                // value type sets the field to an empty string.
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.transportPassword=j.toString();
                    }
                }
                else if (obj instanceof String){
                    this.transportPassword = (String)obj;
                }
                else{
                    this.transportPassword="";
                }
            }
            return true;
        }
        else if (info.name.equals("encValues")){
            if(obj!= null){
                if (obj instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) obj;
                    if(j.toString() != null){
                        this.encValues=j.toString();
                    }
                }
                else if (obj instanceof String){
                    this.encValues = (String)obj;
                }
                else{
                    this.encValues="";
                }
            }
            return true;
        }
        else if (info.name.equals("names")){
            if(obj!= null){
                // Recreates the list if a setter left it null, then appends, so each names element
                // adds exactly one entry.
                if (this.names == null){
                    this.names = new ArrayList<>();
                }
                // The value is turned into text with toString() whatever its runtime type.
                String j = obj.toString();
                this.names.add(j);
            }
            return true;
        }
        else if (info.name.equals("values")){
            if(obj!= null){
                if (this.values == null){
                    this.values = new ArrayList<>();
                }
                String j = obj.toString();
                this.values.add(j);
            }
            return true;
        }
        return false;
    }      
  
    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }       
        
    /**
     * Worked example with 2 names and 1 value: indexes 0 and 1 are the scalars, and 2 and 3 map to
     * names.get(0) and names.get(1). Index 4 maps to values.get(0), since 4 - (2 + 2) = 0. Any
     * index outside 0..4 returns null.
     */
    public Object getProperty(int __index) {
        if (__index == 0){
            if (this.transportPassword!= null){
                return  this.transportPassword;
            }
            else{
                // An unset scalar yields NullSkip, while a null list entry further down yields
                // NullNilElement, so the two kinds of absence are marked differently.
                return SoapPrimitive.NullSkip;
            }
        }
        else if (__index == 1){
            if (this.encValues!= null){
                return  this.encValues;
            }
            else{
                return SoapPrimitive.NullSkip;
            }
        }
        else if (__index >= 2 && __index < (names.size() + 2)) {
            if (this.names.get(__index - 2)!= null){
                return  this.names.get(__index-2);
            }
            else{
                return SoapPrimitive.NullNilElement;
            }
        }
        else if ( __index >= (names.size() + 2) && __index < (names.size() + 2 + values.size())) {
            if (this.values.get(__index - (names.size() + 2))!= null){
                return  this.values.get(__index - (names.size() + 2));
            }
            else{
                return SoapPrimitive.NullNilElement;
            }
        }
        return null;
     }
  
	@SuppressWarnings("rawtypes")
	public void getPropertyInfo(int __index, Hashtable __table, PropertyInfo __info) {
		if (__index == 0){
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "transportPassword";
            __info.namespace= "";
        }
        else if (__index == 1){
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "encValues";
            __info.namespace= "";
        }
        else if (__index >= 2 && __index < (names.size() + 2)) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "names";
            __info.namespace= "";
        }
        else if ( __index >= (names.size() + 2) && __index < (names.size() + 2 + values.size())) {
            __info.type = PropertyInfo.STRING_CLASS;
            __info.name = "values";
            __info.namespace= "";
        }
	}
	
	@Override
	public int getPropertyCount() {
		// Two fixed scalar slots plus one per list entry. With both lists empty the count is 2.
		return 2 + names.size() + values.size();
	}

	@Override
	public void setProperty(int index, Object value) {

	}
}
