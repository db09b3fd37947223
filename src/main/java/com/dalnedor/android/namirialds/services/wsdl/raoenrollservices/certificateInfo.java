/*
 * Maps one certificate record between a SOAP structure and plain Java fields. loadFromSoap walks
 * each child property of an incoming SoapObject and hands it to loadProperty, which matches it by
 * name and converts text, binary or date values into the typed fields. For output,
 * getPropertyCount, getPropertyInfo and getProperty describe the same ten fields by position,
 * indexes 0 to 9 in one fixed order, so the three must stay in step when a field is added or
 * moved. Date fields travel as strings, produced and parsed by the date-time converter shared
 * through ExtendedSoapSerializationEnvelope.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Date;
import java.util.Hashtable;

public class certificateInfo extends AttributeContainer implements KvmSerializable {

    /**
     * Raw certificate bytes, sent as Base64 text by getProperty and filled from the incoming
     * element through Helper.getBinary.
     */
    private byte[] cert;
    private String cuc;
    /**
     * Parsed date. emissioneStr is a separate string kept exactly as received, and neither field
     * is ever derived from the other.
     */
    private Date emissione;
    private String emissioneStr;
    private String issuerDN;
    /**
     * Starts at 0 rather than null, so getProperty index 5 has a value to send even when the
     * response had no keySize. A null passed to setKeySize is returned as is.
     */
    private Integer keySize = 0;
    private String keyUsage;
    private Date scadenza;
    private String scadenzaStr;
    private String subjectDN;

    public byte[] getCert() {
        return cert;
    }

    public void setCert( byte[] value ) { this.cert = value; }

    public String getCuc() {
        return cuc;
    }

    public void setCuc( String value ) { this.cuc = value; }

    public Date getEmissione() {
        return emissione;
    }

    public void setEmissione( Date value ) { this.emissione = value; }

    public String getEmissioneStr() {
        return emissioneStr;
    }

    public void setEmissioneStr( String value ) { this.emissioneStr = value; }

    public String getIssuerDN() {
        return issuerDN;
    }

    public void setIssuerDN( String value ) { this.issuerDN = value; }

    public Integer getKeySize() {
        return keySize;
    }

    public void setKeySize( Integer value ) { this.keySize = value; }

    public String getKeyUsage() {
        return keyUsage;
    }

    public void setKeyUsage( String value ) { this.keyUsage = value; }

    public Date getScadenza() {
        return scadenza;
    }

    public void setScadenza( Date value ) { this.scadenza = value; }

    public String getScadenzaStr() {
        return scadenzaStr;
    }

    public void setScadenzaStr( String value ) { this.scadenzaStr = value; }

    public String getSubjectDN() {
        return subjectDN;
    }

    public void setSubjectDN( String value ) { this.subjectDN = value; }

    /**
     * Keeps the object last passed to loadFromSoap for getOriginalXmlSource. It is transient, so
     * Java serialization leaves it out.
     */
    private transient Object __source;

    public certificateInfo() {}

    /**
     * A null argument leaves the object untouched. Any other argument must be an
     * AttributeContainer or the cast throws ClassCastException. Only a SoapObject has its children
     * read; a bare SoapPrimitive is recorded as the source but sets no field.
     */
    public void loadFromSoap( Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationEnvelope ) {

        if( paramObj == null ) {

            return;
        }

        AttributeContainer head = (AttributeContainer) paramObj;
        __source = head;

        if( head instanceof SoapObject ) {

            SoapObject rootSoap = (SoapObject) head;

            int size = rootSoap.getPropertyCount();

            // Children are matched by name, so element order in the XML does not matter. A
            // repeated name overwrites the earlier value, and an unknown name passes silently
            // because the boolean from loadProperty is ignored here.
            for( int i0 =  0; i0 < size; i0++ ) {

                PropertyInfo info = rootSoap.getPropertyInfo( i0 );

                this.loadProperty( info, rootSoap, paramSerializationEnvelope );
            }
        }
    }

    /**
     * Returns true when the name is one of the ten known fields, even if its value was null and
     * nothing was set, and false for any other name. A null value always leaves the current field
     * value in place.
     */
    protected boolean loadProperty( PropertyInfo info, SoapObject soapObject_in, ExtendedSoapSerializationEnvelope envelope) {

        Object obj = info.getValue();

        if( info.name.equals( "cert" ) ) {

            if( obj != null ) {

                // Turning the element content into bytes is left entirely to Helper.getBinary.
                this.cert = Helper.getBinary( obj, false );
            }

            return true;
        }

        if( info.name.equals( "cuc" ) ) {

            // String fields all follow one rule. A SoapPrimitive gives its text and a String is
            // taken as is. Any other non-null object, such as a nested SoapObject, clears the
            // field to the empty string instead of keeping the old value.
            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.cuc = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.cuc = (String) obj;
                }
                else {

                    this.cuc = "";
                }
            }

            return true;
        }

        if( info.name.equals( "emissione" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        // Text is parsed by the converter shared through
                        // ExtendedSoapSerializationEnvelope, the same one getProperty uses to
                        // write dates, so reading and writing both go through one converter.
                        Date dt = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime( soapObject.toString() );
                        this.emissione = dt;
                    }
                }
                else if( obj instanceof Date ) {

                    // An object that is neither a SoapPrimitive nor a Date leaves emissione
                    // unchanged. The string fields behave differently and are cleared in that
                    // case.
                    this.emissione = (Date) obj;
                }
            }

            return true;
        }

        if( info.name.equals( "emissioneStr" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.emissioneStr = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.emissioneStr = (String) obj;
                }
                else {

                    this.emissioneStr = "";
                }
            }

            return true;
        }

        if( info.name.equals( "issuerDN" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.issuerDN = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.issuerDN = (String) obj;
                }
                else {

                    this.issuerDN = "";
                }
            }

            return true;
        }

        if( info.name.equals( "keySize" ) ) {

            if( obj != null ) {

                if( obj instanceof  SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        // Integer.parseInt accepts "2048" but throws NumberFormatException for
                        // empty text or text with a trailing space such as "2048 ". The exception
                        // ends loadFromSoap, so properties after it are not read.
                        this.keySize = Integer.parseInt( soapObject.toString() );
                    }
                }
                else if( obj instanceof Integer ) {

                    // Any other non-null type, for example a Long, leaves keySize at its previous
                    // value, which is 0 on a fresh object.
                    this.keySize = (Integer) obj;
                }
            }

            return true;
        }

        if( info.name.equals( "keyUsage" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.keyUsage = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.keyUsage = (String) obj;
                }
                else {

                    this.keyUsage = "";
                }
            }

            return true;
        }

        if( info.name.equals( "scadenza" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        // Parsed with the same shared converter as emissione. Non-text, non-Date
                        // values leave scadenza unchanged.
                        Date dt = ExtendedSoapSerializationEnvelope.getDateTimeConverter().convertDateTime( soapObject.toString() );
                        this.scadenza = dt;
                    }
                }
                else if( obj instanceof Date ) {

                    this.scadenza = (Date) obj;
                }
            }

            return true;
        }

        if( info.name.equals( "scadenzaStr" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.scadenzaStr = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.scadenzaStr = (String) obj;
                }
                else {

                    this.scadenzaStr = "";
                }
            }

            return true;
        }

        if( info.name.equals( "subjectDN" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.subjectDN = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.subjectDN = (String) obj;
                }
                else {

                    this.subjectDN = "";
                }
            }

            return true;
        }

        return false;
    }

    /**
     * Returns the node given to loadFromSoap, or null if loadFromSoap was never called or was
     * called only with null.
     */
    public Object getOriginalXmlSource() {
        return __source;
    }

    /**
     * Index order must match getPropertyInfo; for example, index 2 reads emissione and
     * getPropertyInfo(2) names it "emissione". A null field yields the SoapPrimitive.NullSkip
     * marker instead of null, and an index outside 0 to 9 returns null.
     */
    @Override
    public Object getProperty(int index) {

        if( index == 0 ) { // cert

            if( this.cert != null ) {

                // Bytes go out as Base64 text, which matches the STRING_CLASS type declared for
                // index 0.
                return Base64.encode( this.cert );
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 1 ) { // cuc

            if( this.cuc != null ) {

                return this.cuc;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 2 ) { // emissione

            if( this.emissione != null ) {

                // The Date is turned into its wire string here. This is why getPropertyInfo
                // declares index 2 as STRING_CLASS rather than a date type.
                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime( this.emissione );
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 3 ) { // emissioneStr

            if( this.emissioneStr != null ) {

                return this.emissioneStr;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 4 ) { // issuerDN

            if( this.issuerDN != null ) {

                return this.issuerDN;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 5 ) { // keySize

            // There is no null check here, unlike the other fields. Because keySize starts at 0,
            // it is always sent unless a caller set it to null.
            return this.keySize;
        }

        if( index == 6 ) { // keyUsage

            if( this.keyUsage != null ) {

                return this.keyUsage;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 7 ) { // scadenza

            if( this.scadenza != null ) {

                return ExtendedSoapSerializationEnvelope.getDateTimeConverter().getStringFromDateTime( this.scadenza );
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 8 ) { // scadenzaStr

            if( this.scadenzaStr != null ) {

                return this.scadenzaStr;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( index == 9 ) { // subjectDN

            if( this.subjectDN != null ) {

                return this.subjectDN;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        return null;
    }

    /**
     * Fixed at 10, the number of indexes handled by getProperty and getPropertyInfo. Raising it
     * without adding cases would make getProperty return null for the extra indexes.
     */
    @Override
    public int getPropertyCount() {
        return 10;
    }

    /**
     * Fills the caller's PropertyInfo with the element name and type for one index, always with
     * the empty namespace. An index outside 0 to 9 leaves info unchanged. Only keySize is declared
     * INTEGER_CLASS; the bytes and dates are declared as strings because getProperty has already
     * converted them to text.
     */
    @SuppressWarnings("rawtypes")
    @Override
    public void getPropertyInfo( int index, Hashtable arg1, PropertyInfo info ) {

        if( index == 0 ) { // cert

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "cert";
            info.namespace = "";
        }
        else if( index == 1 ) { // cuc

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "cuc";
            info.namespace = "";
        }
        else if( index == 2 ) { // emissione

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "emissione";
            info.namespace = "";
        }
        else if( index == 3 ) { // emissioneStr

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "emissioneStr";
            info.namespace = "";
        }
        else if( index == 4 ) { // issuerDN

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "issuerDN";
            info.namespace = "";
        }
        else if( index == 5 ) { // keySize

            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "keySize";
            info.namespace = "";
        }
        else if( index == 6 ) { // keyUsage

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "keyUsage";
            info.namespace = "";
        }
        else if( index == 7 ) { // scadenza

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "scadenza";
            info.namespace = "";
        }
        else if( index == 8 ) { // scadenzaStr

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "scadenzaStr";
            info.namespace = "";
        }
        else if( index == 9 ) { // subjectDN

            info.type = PropertyInfo.STRING_CLASS;
            info.name = "subjectDN";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty( int index, Object obj ) {

    }
}
