/*
 * Carries a user's login and one-time-password data to and from a SOAP call. loadFromSoap reads
 * each child of an incoming SoapObject, and loadProperty stores it by name into the six fields.
 * getPropertyCount, getPropertyInfo and getProperty describe those six fields by position, 0 for
 * idOtp through 5 for username, and the three must agree. Null text fields are sent as the
 * NullSkip marker, while idOtp, which starts at 0, is always sent.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class credentials extends AttributeContainer implements KvmSerializable {

    /**
     * Defaults to 0, so getProperty index 0 has a value even if no idOtp was ever set or received.
     */
    private Integer idOtp = 0;
    private String otp;
    private String password;
    private String securityCode;
    private String sessionKey;
    private String username;

    public Integer getIdOtp() {
        return idOtp;
    }

    public void setIdOtp(Integer value) {
        this.idOtp = value;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String value) {
        this.otp = value;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String value) {
        this.password = value;
    }

    public String getSecurityCode() {
        return securityCode;
    }

    public void setSecurityCode(String value) {
        this.securityCode = value;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String value) {
        this.sessionKey = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Holds the object given to loadFromSoap for getOriginalXmlSource. Being transient keeps it
     * out of Java serialization.
     */
    private transient Object __source;

    public credentials() {

    }

    /**
     * A null argument leaves the fields as they are, and any other value must be an
     * AttributeContainer or the cast throws. Only a SoapObject has its children read. Each child
     * is matched by name, so element order is free and a repeated name keeps the last value.
     */
    public void loadFromSoap( Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationEnvelope ) {

        if( paramObj == null ) {

            return;
        }

        AttributeContainer head = (AttributeContainer) paramObj;
        this.__source = head;

        if( head instanceof SoapObject ) {

            SoapObject rootSoap = (SoapObject) head;

            int size = rootSoap.getPropertyCount();

            for( int i0 = 0; i0 < size; i0 ++ ) {

                PropertyInfo info = rootSoap.getPropertyInfo( i0 );

                this.loadProperty( info, rootSoap, paramSerializationEnvelope );
            }
        }
    }

    /**
     * Returns true for the six known names whether or not a value was set, and false for others;
     * loadFromSoap ignores the result. A null value never overwrites a field.
     */
    protected boolean loadProperty( PropertyInfo info, SoapObject soapObject_in, ExtendedSoapSerializationEnvelope envelope ) {

        Object obj = info.getValue();

        if( info.name.equals("idOtp") ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        // Integer.parseInt turns "7" into 7, but empty or non-numeric text throws
                        // NumberFormatException and ends the load before later properties are
                        // read.
                        this.idOtp = Integer.parseInt( soapObject.toString() );
                    }
                }
                else if( obj instanceof Integer ) {

                    // Any other type keeps the previous idOtp, which is 0 on a new object.
                    this.idOtp = (Integer) obj;
                }
            }

            return true;
        }

        // Text fields share one rule. SoapPrimitive text or a String is stored, and any other
        // non-null object, such as a nested SoapObject, replaces the value with the empty string.
        if( info.name.equals( "otp" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.otp = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.otp = (String) obj;
                }
                else {

                    this.otp = "";
                }
            }

            return true;
        }

        if( info.name.equals( "password" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.password = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.password = (String) obj;
                }
                else {

                    this.password = "";
                }
            }

            return true;
        }

        if( info.name.equals( "securityCode" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.securityCode = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.securityCode = (String) obj;
                }
                else {

                    this.securityCode = "";
                }
            }

            return true;
        }

        if( info.name.equals( "sessionKey" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.sessionKey = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.sessionKey = (String) obj;
                }
                else {

                    this.sessionKey = "";
                }
            }

            return true;
        }

        if( info.name.equals( "username" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.username = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.username = (String) obj;
                }
                else {

                    this.username = "";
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
     * Index order follows getPropertyInfo, and an index outside 0 to 5 returns null. idOtp is
     * returned without a null check, so a null set through setIdOtp is passed on as null rather
     * than NullSkip.
     */
    public Object getProperty( int paramInt ) {

        if( paramInt == 0 ) { // idOtp

            return this.idOtp;
        }

        if( paramInt == 1 ) { // otp

            if( this.otp != null ) {

                return this.otp;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( paramInt == 2 ) { // password

            if( this.password != null ) {

                return this.password;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( paramInt == 3 ) { // securityCode

            if( this.securityCode != null ) {

                return this.securityCode;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( paramInt == 4 ) { // sessionKey

            if( this.sessionKey != null ) {

                return this.sessionKey;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( paramInt == 5 ) { // username

            if( this.username != null ) {

                return this.username;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        return null;
    }

    /**
     * Must equal the number of indexes handled by getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {

        return 6;
    }

    /**
     * Sets the name and type for one index, always with an empty namespace. Only idOtp is declared
     * INTEGER_CLASS, and an out-of-range index leaves the PropertyInfo unchanged.
     */
    @SuppressWarnings("rawtypes")
    public void getPropertyInfo( int paramInt, Hashtable paramHashtable, PropertyInfo paramPropertyInfo) {

        if( paramInt == 0 ) { // idOtp

            paramPropertyInfo.type = PropertyInfo.INTEGER_CLASS;
            paramPropertyInfo.name = "idOtp";
            paramPropertyInfo.namespace = "";
        }
        else if( paramInt == 1 ) { // otp

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "otp";
            paramPropertyInfo.namespace = "";
        }
        else if( paramInt == 2 ) { // password

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "password";
            paramPropertyInfo.namespace = "";
        }
        else if( paramInt == 3 ) { // securityCode

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "securityCode";
            paramPropertyInfo.namespace = "";
        }
        else if( paramInt == 4 ) { // sessionKey

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "sessionKey";
            paramPropertyInfo.namespace = "";
        }
        else if( paramInt == 5 ) { // username

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "username";
            paramPropertyInfo.namespace = "";
        }
    }

    // Do nothing more.
    @SuppressWarnings("rawtypes")
    public void setProperty( int paramInt, Object paramObj) {

    }
}
