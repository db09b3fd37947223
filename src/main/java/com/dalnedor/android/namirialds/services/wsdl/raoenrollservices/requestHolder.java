/*
 * Groups a list of requestData entries with a single titolare and converts between that structure
 * and ksoap2 properties. loadFromSoap walks the incoming SoapObject's children through
 * loadProperty, which appends every requestData element and sets titolare. On the writing side the
 * list comes first and titolare comes last, at the index equal to the list size, so that index
 * moves as the list grows.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class requestHolder extends AttributeContainer implements KvmSerializable
    {
        /**
         * Must stay non-null for serialization, because the count and the index checks read its
         * size.
         */
        private ArrayList<requestData> requestData = new ArrayList<requestData>();
        private titolare titolare;
        private transient Object __source;

        public requestHolder()
        {
        }

        public ArrayList<requestData> getRequestData()
        {
            return this.requestData;
        }

        public void setRequestData(ArrayList<requestData> value)
        {
            this.requestData = value;
        }

        public titolare getTitolare()
        {
            return this.titolare;
        }

        public void setTitolare(titolare value)
        {
            this.titolare = value;
        }

        public void loadFromSoap(Object soapObj, ExtendedSoapSerializationEnvelope soapEnvelope)
        {
            if (soapObj == null){
                return;
            }
            // The input must be an AttributeContainer. An input that is not a SoapObject is still
            // recorded as the source but adds nothing.
            AttributeContainer input = (AttributeContainer) soapObj;
            this.__source = input;
            if (input instanceof SoapObject) {
                SoapObject soap = (SoapObject) input;
                int size = soap.getPropertyCount();
                for (int i0 = 0; i0 < size; i0++) {
                    PropertyInfo info = soap.getPropertyInfo(i0);
                    loadProperty(info, soap, soapEnvelope);
                }
            }
        }

        protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope soapEnvelope){
            Object obj = info.getValue();
            // Each requestData element is converted by the envelope and appended, so repeated
            // elements keep their document order. Existing entries are kept, not replaced.
            if (info.name.equals("requestData")) {
                if(obj != null){
                    if(this.requestData == null){
                        this.requestData = new ArrayList<requestData>();
                    }
                    requestData oh = (requestData)soapEnvelope.get(obj, requestData.class, false);
                    this.requestData.add(oh);
                }

                return true;
            }
            if (info.name.equals("titolare")) {
                if (obj != null) {
                    this.titolare = (titolare)soapEnvelope.get(obj, titolare.class, false);
                }
                return true;
            }

            // Unrecognised element names return false and leave the object unchanged.
            return false;
        }

        public Object getOriginalXmlSource() {
            return __source;
        }

        /**
         * With three entries, indexes 0 to 2 return those entries and index 3 returns titolare, or
         * NullSkip if it is unset. Index 4 or any negative index returns null. A null entry inside
         * the list returns NullNilElement instead of being skipped.
         */
        @Override
        public Object getProperty(int ind0)
        {
            if (ind0 >= 0 && ind0 < this.requestData.size()) {
                requestData temp = this.requestData.get(ind0);
                if(temp != null){
                    return temp;
                }
                return SoapPrimitive.NullNilElement;
            }
            else if(ind0 == this.requestData.size()){
                if(this.titolare != null){
                    return this.titolare;
                }
                return SoapPrimitive.NullSkip;
            }
            return null;
        }

        @Override
        public int getPropertyCount()
        {
            // The extra one is the titolare slot, which is counted even when titolare is null.
            return this.requestData.size() + 1;
        }

        @Override
        public void setProperty(int arg0, Object arg1)
        {
        }

        /**
         * Uses the same size-relative layout as getProperty. Out-of-range indexes leave info
         * untouched.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void getPropertyInfo(int ind0, Hashtable ind1, PropertyInfo info)
        {
            if (ind0 >= 0 && ind0 < this.requestData.size()) {
                info.type = requestData.class;
                info.name = "requestData";
                info.namespace= "";
            }
            else if(ind0 == this.requestData.size()){
                info.type = titolare.class;
                info.name = "titolare";
                info.namespace= "";
            }
        }
    }
