/*
 * Carries eleven request options for the SOAP service, each with a getter and setter. loadFromSoap
 * fills them from an incoming SoapObject by handing every child's PropertyInfo to loadProperty,
 * which matches it by element name and converts either text or an already typed value. When the
 * object is written, getProperty and getPropertyInfo expose the fields through fixed indexes 0 to
 * 10. Each index must mean the same field in both methods and stay below getPropertyCount.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class opzioniRichiesta extends AttributeContainer implements KvmSerializable {
    /**
     * The five Integer fields start at 0, so getProperty has a value for them even if nothing is
     * loaded. The Boolean and enum fields start null and fall back to NullSkip until they are set
     * or loaded.
     */
    public opzioniRichiesta() {
        dispFirma = 0;
        this.lettore = 0;
        this.tipoBusta = 0;
        this.tipoOtp = 0;
        this.nHSM = 0;
    }

    private Integer dispFirma;
    public Integer getDispFirma(){
        return this.dispFirma;
    }
    /**
     * Storing null here makes getProperty return plain null for index 0, because Integer fields
     * have no NullSkip fallback.
     */
    public void setDispFirma(Integer dispFirma){
        this.dispFirma = dispFirma;
    }
    private Boolean fullData;
    public Boolean getFullData(){
        return this.fullData;
    }
    public void setFullData(Boolean fullData){
        this.fullData = fullData;
    }
    /**
     * Read from text through Enums.identificationType.fromString and written as its toString()
     * form, so a value round-trips only when the two use the same text.
     */
    private Enums.identificationType identificationType;
    public Enums.identificationType getIdentificationType(){
        return this.identificationType;
    }
    public void setIdentificationType(Enums.identificationType identificationType){
        this.identificationType = identificationType;
    }
    private Boolean identified;
    public Boolean getIdentified(){
        return this.identified;
    }
    public void setIdentified(Boolean identified){
        this.identified = identified;
    }
    private Boolean ifControlloPEC;
    public Boolean getIfControlloPEC(){
        return this.ifControlloPEC;
    }
    public void setIfControlloPEC(Boolean ifControlloPEC){
        this.ifControlloPEC = ifControlloPEC;
    }
    private Integer lettore;
    public Integer getLettore(){
        return this.lettore;
    }
    public void setLettore(Integer lettore){
        this.lettore = lettore;
    }
    private Integer tipoBusta;
    public Integer getTipoBusta(){
        return this.tipoBusta;
    }
    public void setTipoBusta(Integer tipoBusta){
        this.tipoBusta = tipoBusta;
    }
    private Integer tipoOtp;
    public Integer getTipoOtp(){
        return this.tipoOtp;
    }
    public void setTipoOtp(Integer tipoOtp){
        this.tipoOtp = tipoOtp;
    }
    private Boolean usoTimbro;
    public Boolean getUsoTimbro(){
        return this.usoTimbro;
    }
    public void setUsoTimbro(Boolean usoTimbro){
        this.usoTimbro = usoTimbro;
    }
    private Boolean withoutUsageLimitLRA;
    public Boolean getWithoutUsageLimitLRA(){
        return this.withoutUsageLimitLRA;
    }
    public void setWithoutUsageLimitLRA(Boolean withoutUsageLimitLRA){
        this.withoutUsageLimitLRA = withoutUsageLimitLRA;
    }
    private Integer nHSM;
    public Integer getNHSM(){
        return this.nHSM;
    }
    public void setNHSM(Integer nHSM){
        this.nHSM = nHSM;
    }
    /**
     * Node passed to the last loadFromSoap call, returned by getOriginalXmlSource; transient, so
     * Java serialization leaves it out.
     */
    private transient Object __source;

    public void loadFromSoap(java.lang.Object paramObj, ExtendedSoapSerializationEnvelope __envelope) {
        if (paramObj==null)
            return;
        // The cast throws ClassCastException for anything that is not an AttributeContainer. A
        // container that is not a SoapObject is only remembered as the source, and no field
        // changes.
        AttributeContainer inObj=(AttributeContainer)paramObj;
        this.__source = inObj;
        if(inObj instanceof SoapObject) {
            SoapObject soapObject = (SoapObject) inObj;
            int size = soapObject.getPropertyCount();
            // Children are applied in document order, so a repeated element name ends with the
            // last value. loadProperty's false result for an unknown name is ignored, which drops
            // unrecognized elements.
            for (int i0=0; i0< size; i0++) {
                PropertyInfo info = soapObject.getPropertyInfo(i0);
                loadProperty(info, soapObject, __envelope);
            }
        }
    }

    /**
     * Returns true when the name matches one of the eleven fields, even if the value was null or
     * of another type and nothing was assigned; false means the name is unknown. Matching is exact
     * and case sensitive, so "NHSM" would not match "nHSM".
     */
    protected boolean loadProperty(PropertyInfo headerInfo, SoapObject headerObj, ExtendedSoapSerializationEnvelope __envelope){
        java.lang.Object property = headerInfo.getValue();
        if (headerInfo.name.equals("dispFirma")) {
            // A null value leaves the field as it was, so the constructor's 0 survives.
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    // Text such as "12" becomes 12. Non-numeric text makes Integer.parseInt throw
                    // NumberFormatException, which is not caught here and stops the rest of
                    // loadFromSoap.
                    if (((SoapPrimitive)property).toString() != null)
                        dispFirma = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property instanceof Integer) {
                    dispFirma = ((Integer)property).intValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("fullData")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    // Boolean.valueOf gives true only for "true" in any letter case, so "TRUE"
                    // yields true while "1" or "yes" yield false.
                    if (((SoapPrimitive)property).toString() != null)
                        fullData = Boolean.valueOf(((SoapPrimitive) property).toString());
                } else if (property instanceof Boolean) {
                    // A value that already is a Boolean is taken as is, with no text conversion.
                    fullData = ((Boolean)property).booleanValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("identificationType")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    // Text goes through fromString, while a value that already is the enum type is
                    // assigned directly.
                    if (((SoapPrimitive)property).toString() != null)
                        identificationType = Enums.identificationType.fromString(((SoapPrimitive) property).toString());
                } else if (property instanceof Enums.identificationType) {
                    identificationType = (Enums.identificationType) property;
                }
            }
            return true;
        } else if (headerInfo.name.equals("identified")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        identified = Boolean.valueOf(((SoapPrimitive) property).toString());
                } else if (property instanceof Boolean) {
                    identified = ((Boolean)property).booleanValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("ifControlloPEC")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        ifControlloPEC = Boolean.valueOf(((SoapPrimitive) property).toString());
                } else if (property instanceof Boolean) {
                    ifControlloPEC = ((Boolean)property).booleanValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("lettore")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        lettore = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property instanceof Integer) {
                    lettore = ((Integer)property).intValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("tipoBusta")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        tipoBusta = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property instanceof Integer) {
                    tipoBusta = ((Integer)property).intValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("tipoOtp")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        tipoOtp = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property instanceof Integer) {
                    tipoOtp = ((Integer)property).intValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("usoTimbro")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        usoTimbro = Boolean.valueOf(((SoapPrimitive) property).toString());
                } else if (property instanceof Boolean) {
                    usoTimbro = ((Boolean)property).booleanValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("withoutUsageLimitLRA")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        withoutUsageLimitLRA = Boolean.valueOf(((SoapPrimitive) property).toString());
                } else if (property instanceof Boolean) {
                    withoutUsageLimitLRA = ((Boolean)property).booleanValue();
                }
            }
            return true;
        } else if (headerInfo.name.equals("nHSM")) {
            if (property!=null) {
                if (property instanceof SoapPrimitive){
                    if (((SoapPrimitive)property).toString() != null)
                        nHSM = Integer.parseInt(((SoapPrimitive) property).toString());
                } else if (property instanceof Integer) {
                    nHSM = ((Integer)property).intValue();
                }
            }
            return true;
        }
        // Any other element name, including a case variant of a known one, ends up here and leaves
        // every field unchanged.
        return false;
    }

    public java.lang.Object getOriginalXmlSource() {
        return __source;
    }

    @Override
    public java.lang.Object getProperty(int propertyIndex) {
        // Integer fields are returned even when null. Boolean and enum fields return the
        // SoapPrimitive.NullSkip marker when null instead.
        switch (propertyIndex) {
            case 0: {
                return dispFirma;
            }
            case 1: {
            if(fullData!=null)return(fullData);
                return SoapPrimitive.NullSkip;
            }
            case 2: {
            // Sent as a string, which matches the STRING_CLASS type given for index 2 in
            // getPropertyInfo.
            if(identificationType!=null)return(identificationType.toString());
                return SoapPrimitive.NullSkip;
            }
            case 3: {
            if(identified!=null)return(identified);
                return SoapPrimitive.NullSkip;
            }
            case 4: {
            if(ifControlloPEC!=null)return(ifControlloPEC);
                return SoapPrimitive.NullSkip;
            }
            case 5: {
                return lettore;
            }
            case 6: {
                return tipoBusta;
            }
            case 7: {
                return tipoOtp;
            }
            case 8: {
            if(usoTimbro!=null)return(usoTimbro);
                return SoapPrimitive.NullSkip;
            }
            case 9: {
            if(withoutUsageLimitLRA!=null)return(withoutUsageLimitLRA);
                return SoapPrimitive.NullSkip;
            }
            case 10: {
                return nHSM;
            }
            // Indexes outside 0..10 give null here, and getPropertyInfo leaves info untouched for
            // them.
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled in getProperty and getPropertyInfo. Adding a
        // field means adding a case to both methods and raising this count.
        return 11;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        // Each case fixes the element name, an empty namespace and the type ksoap2 uses for the
        // value at the same getProperty index. The names equal those loadProperty matches, so
        // written and read element names line up.
        switch (propertyIndex) {
            case 0: {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "dispFirma";
                info.namespace= "";
                break;
            }
            case 1: {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "fullData";
                info.namespace= "";
                break;
            }
            case 2: {
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "identificationType";
                info.namespace= "";
                break;
            }
            case 3: {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "identified";
                info.namespace= "";
                break;
            }
            case 4: {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "ifControlloPEC";
                info.namespace= "";
                break;
            }
            case 5: {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "lettore";
                info.namespace= "";
                break;
            }
            case 6: {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "tipoBusta";
                info.namespace= "";
                break;
            }
            case 7: {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "tipoOtp";
                info.namespace= "";
                break;
            }
            case 8: {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "usoTimbro";
                info.namespace= "";
                break;
            }
            case 9: {
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "withoutUsageLimitLRA";
                info.namespace= "";
                break;
            }
            case 10: {
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "nHSM";
                info.namespace= "";
                break;
            }
            default:{break;}
        }
    }

    /**
     * Does nothing: values reach the fields only through the setters or loadFromSoap.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

}
