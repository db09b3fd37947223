/*
 * Holds a result made of a message, a promo code, brand and product prefixes, an Integer licence
 * cap and a licence list, as a ksoap2 KvmSerializable bean. For incoming data, loadFromSoap walks
 * the properties of a SoapObject and passes each one to loadProperty, which matches the property
 * name and stores the value in one of six fields. For outgoing data, getPropertyCount, getProperty
 * and getPropertyInfo describe the same six fields by index 0 to 5. Every property name and the
 * namespace are built at run time by decryptString, which reads the static keyChars table while
 * holding DecoderState.lock.
 */
package com.dalnedor.android.license.services.wsdl.license;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.DecoderState;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class GetPromoCodeStatusResult extends AttributeContainer implements KvmSerializable{
    private String ResultMessage;
    /**
     * Starts at 0 rather than null, so it has a value even if no matching property is ever loaded.
     */
    private Integer LicensesMax = 0;
    private String ProductPrefix;
    private String BrandPrefix;
    private String PromoCode;
    private ArrayOfGetPromoCodeStatusResultLicense Licenses;
    public String getResultMessage() {
        return ResultMessage;
    }
    public void setResultMessage( String ResultMessage ) {
        this.ResultMessage = ResultMessage;
    }
    public String getPromoCode() {
        return PromoCode;
    }
    public void setPromoCode( String PromoCode ) {
        this.PromoCode = PromoCode;
    }
    public String getBrandPrefix() {
        return BrandPrefix;
    }
    public void setBrandPrefix( String BrandPrefix ) {
        this.BrandPrefix = BrandPrefix;
    }
    public String getProductPrefix() {
        return ProductPrefix;
    }
    public void setProductPrefix( String ProductPrefix ) {
        this.ProductPrefix = ProductPrefix;
    }
    public Integer getLicensesMax() {
        return this.LicensesMax;
    }
    public void setLicensesMax( Integer LicensesMax ) {
        this.LicensesMax = LicensesMax;
    }
    public ArrayOfGetPromoCodeStatusResultLicense getLicenses() {
        return Licenses;
    }
    public void setLicenses( ArrayOfGetPromoCodeStatusResultLicense Licenses ) {
        this.Licenses = Licenses;
    }
    /**
     *  Questo carica il contenuto XML di SOAP
     * @param soapGenericContainer (Generic SOAP)
     * @param envelope XML complesso
     */
    public void loadFromSoap( Object soapGenericContainer, ExtendedSoapSerializationEnvelope envelope) {
        // A null input returns before source is set, so the source from any earlier load stays in
        // place.
        if( soapGenericContainer == null ) return;
        // Source is recorded for any AttributeContainer, even one that is not a SoapObject and so
        // loads no fields. An argument of any other type throws ClassCastException here.
        source = (AttributeContainer)soapGenericContainer;
        int count;
        AttributeContainer lowerLevelSoap = (AttributeContainer)soapGenericContainer;
        if( soapGenericContainer instanceof SoapObject ) {
            SoapObject soapContainer = (SoapObject)lowerLevelSoap;
            count = soapContainer.getPropertyCount();
            for( int index=0; index < count; index++ ) {
                // Properties load in the container's order, so a later property with the same name
                // overwrites an earlier one. The boolean from loadProperty is ignored, so
                // unmatched names are dropped without notice.
                this.loadProperty( soapContainer.getPropertyInfo(index), soapContainer, envelope );
            }
        }
    }
    /**
     * Carico la proprietà se prevista
     * @param info La Info della proprietà da inserire
     * @param soapObject Lo SoapObject
     * @param envelope Envelope XML
     * @return Ritorna true se è stata raccolta
     */
    protected boolean loadProperty( PropertyInfo info, SoapObject soapObject, ExtendedSoapSerializationEnvelope envelope ) {
        // Con info.name indirizzo e con info.value metto in Object obj il valore
        Object obj = info.getValue();
        // This is the first of six name tests. Each compares info.name with a string from
        // decryptString, so a match depends on keyChars and on the key, offset and length computed
        // in the arguments. A null info.name throws NullPointerException.
        if( info.name.equals(decryptString((char) View.resolveSize(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 13).intern()) ) {
            // A null value leaves ResultMessage unchanged, but the property still counts as
            // handled.
            if( obj != null ) {
                if( obj instanceof SoapPrimitive ) {
                    SoapPrimitive primitive = (SoapPrimitive)obj;
                    if( primitive.toString() != null ) {
                        this.ResultMessage = primitive.toString();
                    }
                }
                else if ( obj instanceof String ) {
                    this.ResultMessage = (String)obj;
                } else {
                    // Any value that is neither a SoapPrimitive nor a String, such as a nested
                    // SoapObject, sets the field to an empty string rather than null.
                    ResultMessage = "";
                }
            }
            return true;
        } else if( info.name.equals(decryptString((char) (TypedValue.complexToFloat(0) > 0.0F ? 1 : TypedValue.complexToFloat(0) == 0.0F ? 0 : -1), (KeyEvent.getMaxKeyCode() >> 16) + 13, Color.alpha(0) + 9).intern()) ) {
            if( obj != null ) {
                if( obj instanceof SoapPrimitive ) {
                    SoapPrimitive primitive = (SoapPrimitive)obj;
                    if( primitive.toString() != null ) {
                        this.PromoCode = primitive.toString();
                    }
                }
                else if ( obj instanceof String ) {
                    this.PromoCode = (String)obj;
                } else {
                    PromoCode = "";
                }
            }
            return true;
        } else if( info.name.equals(decryptString((char) (1 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)), Long.signum(SystemClock.elapsedRealtimeNanos()) + 21, 11 - Color.argb(0, 0, 0, 0)).intern()) ) {
            if( obj != null ) {
                if( obj instanceof SoapPrimitive ) {
                    SoapPrimitive primitive = (SoapPrimitive)obj;
                    if( primitive.toString() != null ) {
                        this.BrandPrefix = primitive.toString();
                    }
                }
                else if ( obj instanceof String ) {
                    this.BrandPrefix = (String)obj;
                } else {
                    BrandPrefix = "";
                }
            }
            return true;
        } else if( info.name.equals(decryptString((char) (29361 - View.getDefaultSize(0, 0)), 33 - View.MeasureSpec.getMode(0), View.combineMeasuredStates(0, 0) + 13).intern()) ) {
            if( obj != null ) {
                if( obj instanceof SoapPrimitive ) {
                    SoapPrimitive primitive = (SoapPrimitive)obj;
                    if( primitive.toString() != null ) {
                        this.ProductPrefix = primitive.toString();
                    }
                }
                else if ( obj instanceof String ) {
                    this.ProductPrefix = (String)obj;
                } else {
                    ProductPrefix = "";
                }
            }
            return true;
        } else if( info.name.equals(decryptString((char) (ViewConfiguration.getWindowTouchSlop() >> 8), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 46, ExpandableListView.getPackedPositionChild(0L) + 12).intern()) ) {
            // A null value leaves LicensesMax at its current value, which is 0 unless something
            // else has already set it.
            if( obj == null ) return true;
            if( obj instanceof SoapPrimitive ) {
                SoapPrimitive primitive = (SoapPrimitive)obj;
                if( primitive.toString() != null ) {
                    // Text such as "5" becomes 5. Empty or non-numeric text throws
                    // NumberFormatException out of loadFromSoap, and fields loaded before that
                    // point keep their new values.
                    this.LicensesMax = Integer.parseInt(primitive.toString());
                }
            }
            else if ( obj instanceof Integer ) {
                // A value of any other type, such as a String, leaves LicensesMax unchanged.
                this.LicensesMax = (Integer)obj;
            }
            return true;
        } else if( info.name.equals(decryptString((char) (24221 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), TextUtils.lastIndexOf("", '0', 0) + 58, 8 - (ViewConfiguration.getTapTimeout() >> 16)).intern()) ) {
            // Si previsto che sia un oggetto di categoria ArrayOfGetPromoCodeStatusResultLicense
            if( obj != null ) {
                // The raw value is converted by envelope.get with the target class, and the result
                // is then cast. A null value skips this step and keeps the earlier list.
                this.Licenses = (ArrayOfGetPromoCodeStatusResultLicense)envelope.get(obj, ArrayOfGetPromoCodeStatusResultLicense.class, false );
            }
            return true;
        }
        // Returning false means the name matched none of the six tests.
        return false;
    }
    /**
     * Being transient keeps the raw container out of Java serialization.
     */
    private transient Object source;
    public Object getOriginalXmlSource() { return source; };

    @Override
    public Object getProperty( int index ) {
        if( index == 0 ) {
            // A null string field is sent out as the SoapPrimitive.NullSkip marker instead of
            // null.
            return this.ResultMessage!=null?this.ResultMessage:SoapPrimitive.NullSkip;
        }
        if( index == 1 ) {
            return this.PromoCode!=null?this.PromoCode:SoapPrimitive.NullSkip;
        }
        if( index == 2 ) {
            return this.BrandPrefix!=null?this.BrandPrefix:SoapPrimitive.NullSkip;
        }
        if( index == 3 ) {
            return this.ProductPrefix!=null?this.ProductPrefix:SoapPrimitive.NullSkip;
        }
        if( index == 4 ) {
            // LicensesMax gets no NullSkip substitution, so a null passed to setLicensesMax comes
            // back here as null.
            return this.LicensesMax;
        }
        if( index == 5 ) {
            return this.Licenses!=null?this.Licenses:SoapPrimitive.NullSkip;
        }
        // Any index outside 0 to 5 returns null.
        return null;
    }
    @Override
    public int getPropertyCount() {
        // This count must stay in step with the indexes handled by getProperty and
        // getPropertyInfo.
        return 6;
    }

    @Override
    public void getPropertyInfo( int index, Hashtable properties, PropertyInfo info ) {
        // The namespace is decoded again on every call, and all six properties share it.
        String NAMESPACE = decryptString((char)(41994 - AndroidCharacter.getMirror('0')),65 - Drawable.resolveOpacity(0, 0),-16777203 - Color.rgb(0, 0, 0)).intern();
        if( index == 0 ) {
            // The index order matches getProperty: 0 is the message, 1 the promo code, 2 the brand
            // prefix, 3 the product prefix, 4 the cap and 5 the list.
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decryptString((char)View.MeasureSpec.makeMeasureSpec(0, 0),ViewConfiguration.getKeyRepeatDelay() >> 16,13 - View.resolveSize(0, 0)).intern();
            info.namespace = NAMESPACE;
        }
        else if( index == 1 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decryptString((char)(ViewConfiguration.getEdgeSlop() >> 16),14 - Long.signum(android.os.Process.getElapsedCpuTime()),9 - TextUtils.getOffsetAfter("", 0)).intern();
            info.namespace = NAMESPACE;
        }
        else if( index == 2 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decryptString((char)(ViewConfiguration.getLongPressTimeout() >> 16),22 - TextUtils.getOffsetAfter("", 0),(ViewConfiguration.getTouchSlop() >> 8) + 11).intern();
            info.namespace = NAMESPACE;
        }
        else if( index == 3 ) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = decryptString((char)(29361 - TextUtils.getOffsetAfter("", 0)),(android.os.Process.myTid() >> 22) + 33,Color.alpha(0) + 13).intern();
            info.namespace = NAMESPACE;
        }
        else if( index == 4 ) {
            // INTEGER_CLASS matches the Integer type of LicensesMax.
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = decryptString((char)(Long.signum(SystemClock.elapsedRealtime()) - 1),46 - (ViewConfiguration.getFadingEdgeLength() >> 16),Color.red(0) + 11).intern();
            info.namespace = NAMESPACE;
        }
        else if( index == 5 ) {
            // VECTOR_CLASS marks the licence list as a collection property.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = decryptString((char)(24220 - ExpandableListView.getPackedPositionChild(0L)),57 - Color.green(0),8 - (KeyEvent.getMaxKeyCode() >> 16)).intern();
            info.namespace = NAMESPACE;
        }
    }
    /**
     * This value is multiplied by each character's position in decryptString, so each position
     * gets a different mask.
     */
    private static long keySeed = 332218714782737194L;
    private static char[] keyChars = {
    };

    // XOR-decodes a slice of keyChars; the position counter is shared and guarded by a common lock
    private static String decryptString( char key, int offset, int length ) {
        String result;
        synchronized (DecoderState.lock) {
            // The output has exactly the requested length and reads keyChars from offset through
            // offset plus length minus one.
            char[] chars = new char[length];
            // The counter is a shared static that the previous call left at its own length, so it
            // must be reset for each call.
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Character i is keyChars[offset + i] XOR (i times keySeed) XOR key, narrowed to
                // its low 16 bits. For example, at i = 0 the seed term is zero, so the result is
                // just keyChars[offset] XOR key.
                chars[DecoderState.index] = (char) (int) (keyChars[DecoderState.index + offset] ^ DecoderState.index * keySeed ^ key);
                DecoderState.index++;
            }
            // The string is built while the lock is still held, so no other call can move the
            // counter between the loop and this step.
            result = new String(chars);
        }
        return result;
    }
    @Override
    public void setProperty( int index, Object value ) {
    }
}
