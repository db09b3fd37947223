/*
 * Carries a device, a renewal device, a request and a third party for one device request, and maps
 * them to and from ksoap2 properties. loadFromSoap feeds each child of an incoming SoapObject to
 * loadProperty, which matches by element name. The writing side exposes a fixed four-slot layout
 * through getPropertyCount, getPropertyInfo and getProperty. device and renewDevice share the
 * device type and are told apart only by element name.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class requestedDevice extends AttributeContainer implements KvmSerializable
    {
        private device device;
        private richiesta richiesta;
        private terzoInteressato terzoInteressato;
        /**
         * Same type as device; a value read from a renewDevice element lands here, not in device.
         */
        private device renewDevice;
        private transient Object __source;

        public requestedDevice()
        {
        }

        public device getDevice()
        {
            return this.device;
        }

        public void setDevice(device value)
        {
            this.device = value;
        }

        public device getRenewDevice() {
            return this.renewDevice;
        }

        public void setRenewDevice(device renewDevice) {
            this.renewDevice = renewDevice;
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

        /**
         * Null input is ignored. Any other input must be an AttributeContainer, and only a
         * SoapObject has its children read. The input is kept as the original source either way.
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
         * Returns true for the four known names even when the value is null and no field changes;
         * other names return false. When an element repeats, the later value overwrites the
         * earlier one, since these fields hold a single value each.
         */
        protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope soapEnvelope){
            Object obj = info.getValue();
            if (info.name.equals("device")) {
                if (obj != null) {
                    this.device = (device)soapEnvelope.get(obj, device.class, false);
                }
                return true;
            }
            else if (info.name.equals("renewDevice")) {
                if (obj != null) {
                    this.renewDevice = (device)soapEnvelope.get(obj, device.class, false);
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
            return false;
        }

        public Object getOriginalXmlSource() {
            return __source;
        }

        /**
         * Slot order is device, renewDevice, richiesta, terzoInteressato, matching
         * getPropertyInfo. An unset field returns NullSkip, and any index outside 0 to 3 returns
         * null.
         */
        @Override
        public Object getProperty(int ind0) {
            if(ind0 == 0){
                if(this.device != null){
                    return this.device;
                }
                return SoapPrimitive.NullSkip;
            }
            else if(ind0 == 1){
                if(this.renewDevice != null){
                    return this.renewDevice;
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

            return null;
        }

        @Override
        public int getPropertyCount()
        {
            // The count is fixed because all four slots are single fields. An unset field still
            // counts, and getProperty reports it as NullSkip.
            return 4;
        }

        /**
         * Index-based writes are ignored; fields change only through loadFromSoap or the setters.
         */
        @Override
        public void setProperty(int arg0, Object arg1)
        {
        }

        /**
         * Slots 0 and 1 both report the device type, so only the element name separates a new
         * device from a renewal.
         */
        @Override
        @SuppressWarnings("rawtypes")
        public void getPropertyInfo(int ind0, Hashtable ind1, PropertyInfo info)
        {
            if(ind0 == 0){
                info.type = device.class;
                info.name = "device";
                info.namespace= "";
            }
            else if(ind0 == 1){
                info.type = device.class;
                info.name = "renewDevice";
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
        }
    }
