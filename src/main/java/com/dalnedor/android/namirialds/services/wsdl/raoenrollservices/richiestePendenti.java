/*
 * Holds an LRA string and a list of pending requests as wsMapV9 entries, and converts them to and
 * from ksoap2 properties. Reading walks the children of an incoming SoapObject through
 * loadProperty. Writing exposes LRA at index 0 followed by one index per list entry, and
 * getPropertyInfo and getProperty share that layout.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class richiestePendenti extends AttributeContainer implements KvmSerializable
    {
        private String LRA;
        /**
         * Kept non-null for serialization, because the count and the index checks read its size.
         */
        private ArrayList<wsMapV9> richieste = new ArrayList<wsMapV9>();
        private transient Object __source;

        public richiestePendenti()
        {
        }

        public String getLRA()
        {
            return this.LRA;
        }

        public void setLRA(String value)
        {
            this.LRA = value;
        }

        public ArrayList<wsMapV9> getRichieste()
        {
            return this.richieste;
        }

        public void setRichieste(ArrayList<wsMapV9> richieste)
        {
            this.richieste = richieste;
        }

        public void loadFromSoap(Object soapObj, ExtendedSoapSerializationEnvelope soapEnvelope)
        {
            if (soapObj == null){
                return;
            }
            // The input must be an AttributeContainer. It is stored as the source even when it is
            // not a SoapObject, and in that case no fields are read.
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
            // LRA accepts three shapes: a SoapPrimitive gives its text, a String is taken as is,
            // and any other non-null value sets LRA to an empty string. A null value leaves LRA
            // unchanged.
            if (info.name.equals("LRA")) {
                if (obj != null) {
                    if(obj instanceof SoapPrimitive){
                        SoapPrimitive temp = (SoapPrimitive)obj;
                        if(temp.toString() != null){
                            this.LRA = temp.toString();
                        }
                    }
                    else if(obj instanceof String){
                        this.LRA = (String)obj;
                    }
                    else{
                        this.LRA = "";
                    }
                }
                return true;
            }

            // Each richieste element is converted by the envelope and appended, so the list keeps
            // document order and grows on repeated loads.
            if (info.name.equals("richieste")) {
                if (obj != null) {
                    if(this.richieste == null){
                        this.richieste = new ArrayList<wsMapV9>();
                    }
                    wsMapV9 oh = (wsMapV9)soapEnvelope.get(obj, wsMapV9.class, false);
                    this.richieste.add(oh);
                }
                return true;
            }
            return false;
        }

        public Object getOriginalXmlSource() {
            return __source;
        }

        /**
         * With two requests, index 0 is LRA (NullSkip if unset) and indexes 1 and 2 are entries 0
         * and 1. Index 3 or beyond returns null, and a null entry returns NullNilElement.
         */
        @Override
        public Object getProperty(int ind0)
        {
            if(ind0 == 0){
                if(this.LRA != null){
                    return this.LRA;
                }
                return SoapPrimitive.NullSkip;
            }
            else if (ind0 > 0 && ind0 < this.richieste.size()+1) {
                wsMapV9 temp = this.richieste.get(ind0-1);
                if(temp != null){
                    return temp;
                }
                return SoapPrimitive.NullNilElement;
            }
            return null;
        }

        @Override
        public int getPropertyCount()
        {
            // The extra slot is LRA, which is counted even when it is null.
            return 1 + this.richieste.size();
        }

        @Override
        public void setProperty(int arg0, Object arg1)
        {
        }

        /**
         * Mirrors the layout of getProperty. Any other index leaves info unchanged.
         */
        @SuppressWarnings("rawtypes")
        @Override
        public void getPropertyInfo(int ind0, Hashtable ind1, PropertyInfo info)
        {
            if(ind0 == 0){
                info.type = String.class;
                info.name = "LRA";
                info.namespace= "";
            }
            else if(ind0 > 0 && ind0 < this.richieste.size()+1){
                info.type = wsMapV9.class;
                info.name = "richieste";
                info.namespace= "";
            }
        }
    }
