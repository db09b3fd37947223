/*
 * Describes smart card content as a certificate type, a list of smartCardObject entries and a
 * content purpose, and converts it to and from ksoap2 properties. Reading walks an incoming
 * SoapObject through loadProperty, which turns the two enum fields from text through their
 * fromString methods. Writing sends those enums back as text. getProperty and getPropertyInfo
 * share one layout: certificate type at index 0, the objects at 1 to n, and purpose at n + 1, so
 * the purpose index moves with the list size.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

public class smartCardContent extends AttributeContainer implements KvmSerializable
    {
        private Enums.certType certificateType;
        /**
         * Kept non-null for serialization, because the count and every index check read its size.
         */
        private ArrayList<smartCardObject> objects = new ArrayList<smartCardObject>();
        private Enums.contentPurpose purpose;
        private transient Object __source;

        public smartCardContent()
        {
        }

        public Enums.certType getCertificateType()
        {
            return this.certificateType;
        }

        public void setCertificateType(Enums.certType certificateType)
        {
            this.certificateType = certificateType;
        }

        public ArrayList<smartCardObject> getObjects()
        {
            return this.objects;
        }

        public void setObjects(ArrayList<smartCardObject> objects)
        {
            this.objects = objects;
        }

        public Enums.contentPurpose getPurpose()
        {
            return this.purpose;
        }

        public void setPurpose(Enums.contentPurpose purpose)
        {
            this.purpose = purpose;
        }

        /**
         * Null input is ignored. Other input must be an AttributeContainer, and only a SoapObject
         * has its children read, though the input is stored as the source in either case.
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

        protected boolean loadProperty(PropertyInfo info, SoapObject soap, ExtendedSoapSerializationEnvelope soapEnvelope){
            Object obj = info.getValue();
            // A SoapPrimitive is parsed from its text with fromString, and a value already of the
            // enum type is kept. Any other type is ignored and leaves certificateType unchanged.
            if (info.name.equals("certificateType")) {
                if (obj != null) {
                    if(obj instanceof SoapPrimitive) {
                        SoapPrimitive temp = (SoapPrimitive)obj;
                        if(temp.toString() != null){
                            this.certificateType = Enums.certType.fromString(temp.toString());
                        }
                    }
                    else if(obj instanceof Enums.certType){
                        this.certificateType = (Enums.certType)obj;
                    }
                }
                return true;
            }
            // Each objects element is converted by the envelope and appended, so the list follows
            // document order and is not cleared on a second load.
            if (info.name.equals("objects")) {
                if(obj != null){
                    if(this.objects == null){
                        this.objects = new ArrayList<smartCardObject>();
                    }
                    smartCardObject sco = (smartCardObject)soapEnvelope.get(obj, smartCardObject.class, false);
                    this.objects.add(sco);
                }
                return true;
            }
            // Follows the same rule as certificateType: text is parsed, an existing enum value is
            // kept, and other types are ignored.
            if (info.name.equals("purpose")) {
                if (obj != null) {
                    if(obj instanceof SoapPrimitive) {
                        SoapPrimitive temp = (SoapPrimitive)obj;
                        if(temp.toString() != null){
                            this.purpose = Enums.contentPurpose.fromString(temp.toString());
                        }
                    }
                    else if(obj instanceof Enums.contentPurpose){
                        this.purpose = (Enums.contentPurpose)obj;
                    }
                }
                return true;
            }
            return false;
        }

        public Object getOriginalXmlSource() {
            return __source;
        }

        /**
         * Enum fields go out as their toString text to match the String type given in
         * getPropertyInfo. With two objects, index 0 is the certificate type, 1 and 2 are the
         * objects, 3 is the purpose, and 4 or more returns null. Unset enums return NullSkip,
         * while null list entries return NullNilElement.
         */
        @Override
        public Object getProperty(int ind0)
        {
            if(ind0 == 0){
                if(this.certificateType != null){
                    return this.certificateType.toString();
                }
                return SoapPrimitive.NullSkip;
            }
            else if(ind0 > 0 && ind0 < this.objects.size()+1){
                smartCardObject obj = this.objects.get(ind0-1);
                if(obj != null){
                    return obj;
                }
                return SoapPrimitive.NullNilElement;
            }
            else if(ind0 == this.objects.size()+1) {
                if(this.purpose != null){
                    return this.purpose.toString();
                }
                return SoapPrimitive.NullSkip;
            }
            return null;
        }

        @Override
        public int getPropertyCount()
        {
            // The two extra slots are certificateType and purpose, and both are counted even when
            // null.
            return this.objects.size() + 2;
        }

        /**
         * Index-based writes are ignored; values come in only through loadFromSoap or the setters.
         */
        @Override
        public void setProperty(int arg0, Object arg1)
        {
        }

        /**
         * Reports both enums as String because getProperty sends their text. Other indexes leave
         * info untouched.
         */
        @SuppressWarnings("rawtypes")
        @Override
        public void getPropertyInfo(int ind0, Hashtable ind1, PropertyInfo info)
        {
            if(ind0 == 0){
                info.type = String.class;
                info.name = "certificateType";
                info.namespace= "";
            }
            else if (ind0 > 0 && ind0 < this.objects.size()+1) {
                info.type = smartCardObject.class;
                info.name = "objects";
                info.namespace= "";
            }
            else if(ind0 == this.objects.size()+1){
                info.type = String.class;
                info.name = "purpose";
                info.namespace= "";
            }
        }
    }
