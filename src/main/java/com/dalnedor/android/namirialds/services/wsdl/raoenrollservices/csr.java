/*
 * Maps a certificate request, made of a certificate type and a pkcs10 text, between a SOAP
 * structure and Java fields. loadFromSoap passes each child of an incoming SoapObject to
 * loadProperty, which stores it by name. getProperty, getPropertyInfo and getPropertyCount expose
 * the two fields at indexes 0 and 1, and that order must stay the same across all three.
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class csr extends AttributeContainer implements KvmSerializable {

    /**
     * Sent as its toString() text and read back through Enums.certificateType.fromString, so a
     * value only survives a round trip if those two agree.
     */
    private Enums.certificateType certificateType;
    private String pkcs10;

    public Enums.certificateType getCertificateType() {

        return certificateType;
    }

    public void setCertificateType( Enums.certificateType value ) {

        this.certificateType = value;
    }

    public String getPkcs10() {

        return pkcs10;
    }

    public void setPkcs10( String value ) {

        this.pkcs10 = value;
    }

    /**
     * The object last given to loadFromSoap, kept for getOriginalXmlSource and left out of Java
     * serialization by transient.
     */
    private transient Object __source;

    public csr() {

    }

    /**
     * Null input changes nothing. Other input must be an AttributeContainer or the cast throws,
     * and only a SoapObject has its children read. The boolean from loadProperty is dropped, so
     * unknown names pass silently.
     */
    public void loadFromSoap( Object paramObj, ExtendedSoapSerializationEnvelope paramSerializationEnvelope ) {

        if( paramObj == null  ) {

            return;
        }

        AttributeContainer head = (AttributeContainer) paramObj;
        __source = head;

        if( head instanceof SoapObject ) {

            SoapObject rootSoap = (SoapObject) head;

            int size = rootSoap.getPropertyCount();

            for( int i0 = 0; i0 < size; i0 ++ ) {

                this.loadProperty( rootSoap.getPropertyInfo( i0 ), rootSoap, paramSerializationEnvelope );
            }
        }
    }

    protected boolean loadProperty( PropertyInfo info, SoapObject soapObject_in, ExtendedSoapSerializationEnvelope paramSerializationEnvelope ) {

        Object obj = info.getValue();

        if( info.name.equals( "certificateType" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.certificateType = Enums.certificateType.fromString( soapObject.toString() );
                    }
                }
                else if( obj instanceof Enums.certificateType ) {

                    // An enum constant already in place is taken directly. Any other type leaves
                    // certificateType unchanged, unlike pkcs10, which is set to the empty string
                    // in that case.
                    this.certificateType = (Enums.certificateType) obj;
                }
            }

            return true;
        }

        if( info.name.equals( "pkcs10" ) ) {

            if( obj != null  ) {

                if( obj instanceof SoapPrimitive ) {

                    SoapPrimitive soapObject = (SoapPrimitive) obj;

                    if( soapObject.toString() != null ) {

                        this.pkcs10 = soapObject.toString();
                    }
                }
                else if( obj instanceof String ) {

                    this.pkcs10 = (String) obj;
                }
                else {

                    this.pkcs10 = "";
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
     * Null fields become NullSkip, and indexes other than 0 and 1 return null.
     */
    public Object getProperty( int paramInt ) {

        if( paramInt == 0 ) { // certificateType

            if( this.certificateType != null ) {

                return this.certificateType.toString();
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        if( paramInt == 1 ) { // pkcs10

            if( this.pkcs10 != null ) {

                return this.pkcs10;
            }
            else {

                return SoapPrimitive.NullSkip;
            }
        }

        return null;
    }

    public int getPropertyCount() {

        return 2;
    }

    /**
     * Both fields are declared STRING_CLASS because the enum is written as text. Any other index
     * leaves the PropertyInfo unchanged.
     */
    @SuppressWarnings("rawtypes")
    public void getPropertyInfo( int paramInt, Hashtable paramHashtable, PropertyInfo paramPropertyInfo ) {

        if( paramInt == 0 ) { // certificateType

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "certificateType";
            paramPropertyInfo.namespace = "";
        }
        else if( paramInt == 1 ) { // pkcs10

            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "pkcs10";
            paramPropertyInfo.namespace = "";
        }
    }

    // Do nothing more.
    @SuppressWarnings("rawtypes")
    public void setProperty( int paramInt, Object paramObj ) {

    }
}
