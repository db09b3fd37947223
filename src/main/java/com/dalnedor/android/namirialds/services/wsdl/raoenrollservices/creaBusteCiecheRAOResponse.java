/*
 * Holds a list of integers read from a SOAP response and can write them back as repeated elements
 * all named "return". loadFromSoap appends each parsed child to the Vector itself, and
 * getProperty, getPropertyCount and getPropertyInfo expose those same elements by position, so the
 * serialized count always equals size().
 */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class creaBusteCiecheRAOResponse extends Vector<Integer> implements KvmSerializable {

    private transient Object __source;

    public creaBusteCiecheRAOResponse() {

    }

    public creaBusteCiecheRAOResponse( int initialCapacity ) {

        super( initialCapacity );
    }

    public creaBusteCiecheRAOResponse( Collection<Integer> c ) {

        super( c );
    }

    /**
     * Null input is ignored, and anything else is cast to SoapObject. Children that are not
     * AttributeContainer are skipped. Each remaining child's text goes through Integer.parseInt:
     * "12" adds 12, while non-numeric text throws NumberFormatException. Values are appended, so
     * loading twice into the same list adds them twice.
     */
    public void loadFromSoap( Object parent, ExtendedSoapSerializationEnvelope envelope ) {

        if( parent == null ) {

            return;
        }
        this.__source = parent;

        SoapObject soapObject = (SoapObject) parent;

        int size = soapObject.getPropertyCount();

        for( int i = 0; i < size; i++ ) {

            Object object = soapObject.getProperty( i );

            if( object != null ) {

                if( object instanceof AttributeContainer ) {

                    AttributeContainer element = (AttributeContainer) soapObject.getProperty( i );

                    this.add( Integer.parseInt( element.toString() ) );
                }
            }
        }
    }

    public Object getSourceObject() {

        return this.__source;
    }

    @Override
    public Object getProperty( int i ) {

        // A null element, which add(null) can place in the list, is sent as NullNilElement.
        if( this.get( i ) != null ) {

            return this.get( i );
        }
        else {

            return SoapPrimitive.NullNilElement;
        }
    }

    @Override
    public int getPropertyCount() {

        return this.size();
    }

    public void getPropertyInfo( int i, Hashtable properties, PropertyInfo information ) {

        information.name = "return";
        information.type = PropertyInfo.INTEGER_CLASS;
        information.namespace = "";
    }

    // Do nothing more.
    @SuppressWarnings( "rawtypes" )
    public void setProperty( int i, Object obj ) {

    }
}
