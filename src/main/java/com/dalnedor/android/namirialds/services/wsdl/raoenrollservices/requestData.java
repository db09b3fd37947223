/*
 * Holds one request's nested elements (certificate attributes, request options, request, third
 * party) plus a repeated list of certificate-type strings, and maps them to and from ksoap2
 * property form. Reading starts in loadFromSoap, which walks each child of an incoming SoapObject
 * and hands it to loadProperty to match by element name. Writing goes through getPropertyCount,
 * getPropertyInfo and getProperty, which share one index layout: slots 0 to 3 are the four nested
 * objects and slots from 4 onward are the list entries. getPropertyInfo and getProperty must keep
 * the same order so each value is paired with the right name and type.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class requestData extends AttributeContainer implements KvmSerializable
    {
        private attributiCertificato attributiCertificato;
        private opzioniRichiesta opzioniRichiesta;
        private richiesta richiesta;
        private terzoInteressato terzoInteressato;
        /**
         * Starts as an empty list rather than null because getPropertyCount and getProperty read
         * its size directly. Each entry goes out as one repeated tipoCertificati element.
         */
        private ArrayList<String> tipoCertificati = new ArrayList<String>();
        /**
         * Holds the last container given to loadFromSoap and is returned by getOriginalXmlSource.
         * It is transient, so Java serialization leaves it out.
         */
        private transient Object __source;

        public requestData()
        {
        }

        public attributiCertificato getAttributiCertificato()
        {
            return this.attributiCertificato;
        }

        public void setAttributiCertificato(attributiCertificato value)
        {
            this.attributiCertificato = value;
        }

        public opzioniRichiesta getOpzioniRichiesta()
        {
            return this.opzioniRichiesta;
        }

        public void setOpzioniRichiesta(opzioniRichiesta value)
        {
            this.opzioniRichiesta = value;
        }

        public richiesta getRichiesta()
        {
            return this.richiesta;
        }

        public void setRichiesta(richiesta value)
        {
            this.richiesta = value;
        }

        public terzoInteressato getTerzoInteressato()
        {
            return this.terzoInteressato;
        }

        public void setTerzoInteressato(terzoInteressato value)
        {
            this.terzoInteressato = value;
        }

        public ArrayList<String> getTipoCertificati()
        {
            return this.tipoCertificati;
        }

        public void setTipoCertificati(ArrayList<String> tipoCertificati)
        {
            this.tipoCertificati = tipoCertificati;
        }

        /**
         * Null input leaves the object unchanged. Any other input must be an AttributeContainer or
         * the cast fails. The input is recorded as the source even when it is not a SoapObject,
         * and in that case no fields are read.
         */
        public void loadFromSoap(Object soapObj, ExtendedSoapSerializationEnvelope soapEnvelope)
        {
            if (soapObj == null){
                return;
            }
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

        /**
         * Returns true when the element name is one of the five known names, even if its value was
         * null and nothing was set. Unknown names return false, and loadFromSoap ignores that
         * result.
         */
        protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope soapEnvelope) {
            Object obj = info.getValue();
            if (info.name.equals("attributiCertificato")) {
                if (obj != null) {
                    // The envelope converts the raw value into the nested type. The other three
                    // single objects below follow the same pattern.
                    this.attributiCertificato = (attributiCertificato)soapEnvelope.get(obj, attributiCertificato.class, false);
                }
                return true;
            }
            if (info.name.equals("opzioniRichiesta")) {
                if (obj != null) {
                    this.opzioniRichiesta = (opzioniRichiesta)soapEnvelope.get(obj, opzioniRichiesta.class, false);
                }
                return true;
            }
            if (info.name.equals("richiesta")) {
                if (obj != null) {
                    this.richiesta = (richiesta)soapEnvelope.get(obj, richiesta.class, false);
                }
                return true;
            }
            if (info.name.equals("terzoInteressato")) {
                if (obj != null) {
                    this.terzoInteressato = (terzoInteressato)soapEnvelope.get(obj, terzoInteressato.class, false);
                }
                return true;
            }
            // Each repeated tipoCertificati element appends one string, so three such elements
            // give three entries. The list is not cleared first, so loading twice onto the same
            // object appends the values again.
            if(info.name.equals("tipoCertificati")){
                if(obj != null){
                    if(this.tipoCertificati == null){
                        this.tipoCertificati = new ArrayList<String>();
                    }
                    String parsedObj = obj.toString();
                    this.tipoCertificati.add(parsedObj);
                }
                return true;
            }
            return false;
        }

        public Object getOriginalXmlSource() {
            return __source;
        }

        /**
         * Indexes follow the layout shared with getPropertyInfo. A missing single object returns
         * the NullSkip marker, while a null list entry returns NullNilElement, so an unset field
         * and a null item inside the list are told apart. Any index past the end returns null.
         */
        @Override
        public Object getProperty(int ind0) {

            if(ind0 == 0){
                if(this.attributiCertificato != null){
                    return this.attributiCertificato;
                }
                return SoapPrimitive.NullSkip;
            }
            else if(ind0 == 1){
                if(this.opzioniRichiesta != null){
                    return this.opzioniRichiesta;
                }
                return SoapPrimitive.NullSkip;
            }
            else if(ind0 == 2){
                if(this.richiesta != null){
                    return this.richiesta;
                }
                return SoapPrimitive.NullSkip;
            }
            else if(ind0 == 3){
                if(this.terzoInteressato != null){
                    return this.terzoInteressato;
                }
                return SoapPrimitive.NullSkip;
            }
            else if(ind0 >= 4 && ind0 < this.tipoCertificati.size()+4){
                String tipoCertificato = this.tipoCertificati.get(ind0-4);
                if(tipoCertificato != null){
                    return tipoCertificato;
                }
                return SoapPrimitive.NullNilElement;
            }
            return null;
        }

        @Override
        public int getPropertyCount()
        {
            return 4+this.tipoCertificati.size();
        }

        /**
         * Index-based writes are ignored; values come in only through loadFromSoap or the setters.
         */
        @Override
        public void setProperty(int arg0, Object arg1)
        {
        }

        /**
         * Fills the given PropertyInfo with the name, type and an empty namespace for the index.
         * An index outside 0 to count-1 leaves info unchanged.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void getPropertyInfo(int ind0, Hashtable ind1, PropertyInfo info)
        {
            if(ind0 == 0){
                info.type = attributiCertificato.class;
                info.name = "attributiCertificato";
                info.namespace= "";
            }
            else if(ind0 == 1){
                info.type = opzioniRichiesta.class;
                info.name = "opzioniRichiesta";
                info.namespace= "";
            }
            else if(ind0 == 2){
                info.type = richiesta.class;
                info.name = "richiesta";
                info.namespace= "";
            }
            else if(ind0 == 3){
                info.type = terzoInteressato.class;
                info.name = "terzoInteressato";
                info.namespace= "";
            }
            else if(ind0 >= 4 && ind0 < this.tipoCertificati.size()+4){
                info.type = String.class;
                info.name = "tipoCertificati";
                info.namespace= "";
            }
        }
    }
