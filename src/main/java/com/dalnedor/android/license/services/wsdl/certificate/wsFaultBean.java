/*
 * Maps a SOAP fault reply onto a bean with an Integer error code and a String message so that the
 * ksoap2 serializer can read and write it as a fault. loadFromSoap walks each property of the
 * incoming SoapObject and hands it to loadProperty, which picks a field by matching the property
 * name. The KvmSerializable methods expose the same two fields at indexes 0 and 1. Property names
 * are not stored as literals; they are rebuilt by decodeString from a static byte table that the
 * static initializer fills at class load.
 */
package com.dalnedor.android.license.services.wsdl.certificate;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dalnedor.android.namirialfea.license.DecoderState;
import com.dalnedor.org.ksoap2.SoapFault;
import com.dalnedor.org.ksoap2.serialization.AttributeContainer;
import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class wsFaultBean extends SoapFault implements KvmSerializable {
    private transient Object __source;
    /**
     * Starts at 0, so a fault without a matching property still reports 0 rather than null.
     */
    private Integer error = 0;
    private String message;
    private static void initDecoder() {
        // Only encodedData is set here, so encodedShorts stays null and decodeString always takes
        // its byte branch.
        charOffset = 1797261961;
        encodedData = new byte[]{56, 10, 55, 58, 95, -25, 79, -23, -17, 97, 0, 0};
        indexOffset = 317004561;
    }
    public java.lang.Integer getError() {
        return error;
    }

    public void setError(java.lang.Integer error) {
        this.error = error;
    }



    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }





    /**
     * load from soap
     */
    @SuppressWarnings({ "unchecked", "deprecation" })
    public void loadFromSoap(Object soapChild,ExtendedSoapSerializationEnvelope __envelope)
    {
        if (soapChild == null)
        {
            return;
        }
        // A non-null child that is not an AttributeContainer throws ClassCastException here,
        // before __source is set.
        AttributeContainer inner = (AttributeContainer) soapChild;
        __source = inner;
        // Other AttributeContainer types are only kept as the source; no fields are loaded from
        // them.
        if (inner instanceof SoapObject)
        {
            SoapObject soapobject = (SoapObject)inner;
            int propertietes_cnt = soapobject.getPropertyCount();
            for (int i = 0; i < propertietes_cnt; i++){
                    PropertyInfo __info = soapobject.getPropertyInfo(i);
                    // The boolean result is ignored, so properties with unknown names are skipped
                    // and leave both fields unchanged.
                    loadProperty(__info , soapobject , __envelope);
            }
        }
    }


    protected boolean loadProperty(PropertyInfo __info, SoapObject soapobject,
                                   ExtendedSoapSerializationEnvelope envelope) {

        Object property = __info.getValue();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // decodeString is called with length 3, which it raises by lengthOffset to five
        // characters; the name must match exactly.
        if (__info.name.equals(decodeString(3, (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 108), -1797261860 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), View.resolveSize(0, 0) - 317004561, (short) (94 - (ViewConfiguration.getFadingEdgeLength() >> 16))).intern()))
        {
            // A null value leaves error as it was, but the property still counts as handled.
            if (property!=null) {
                if (property instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) property;
                    if (j.toString()!=null) {
                        // Throws NumberFormatException if the primitive text is not a plain
                        // integer.
                        error = Integer.parseInt(j.toString());
                    }
                }
                else if (property instanceof Integer) {
                    error = (Integer) property;
                }
            }
            return true;
        }
        else if (__info.name.equals(decodeString(5, (byte) (-61 - MotionEvent.axisFromString("")), -1797261852 - TextUtils.getTrimmedLength(""), -317004558 - ExpandableListView.getPackedPositionChild(0L), (short) (ExpandableListView.getPackedPositionGroup(0L) - 37)).intern()))
        {
            if (property!=null) {
                if (property instanceof SoapPrimitive) {
                    SoapPrimitive j =(SoapPrimitive) property;
                    if (j.toString()!=null) {
                        message = j.toString();                    }
                }
                else if (property instanceof String) {
                    message = (String)property;                }
                else {
                    // Any value that is neither a primitive nor a String clears message to an
                    // empty string instead of keeping the old one.
                    message = "";
                }
            }
            return true;
        }
        return false;
    }



    //##########################################
    // original xml source
    //##########################################


    public Object getOriginalXmlSource() {
        // Null until loadFromSoap receives a non-null child.
        return __source;
    }



    @Override
    public Object getProperty(int propertyIndex) {
        if(propertyIndex==0) {
            return error;
        }
        if(propertyIndex==1) {
            // A null message is returned as the NullSkip marker rather than null.
            return message!=null?message:SoapPrimitive.NullSkip;
        }
        // Indexes other than 0 and 1 yield null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, @SuppressWarnings("rawtypes") Hashtable __table, PropertyInfo __info) {
        if (propertyIndex == 0) {
            __info.type = PropertyInfo.INTEGER_CLASS;
            // Index 0 is named and typed to match getProperty, so the serializer writes error as
            // an Integer with no namespace.
            __info.name = decodeString(3, (byte) (TextUtils.lastIndexOf("", '0', 0, 0) - 106), -1797261860 - KeyEvent.keyCodeFromString(""), TextUtils.getOffsetBefore("", 0) - 317004561, (short) (93 - TextUtils.lastIndexOf("", '0'))).intern();
            __info.namespace = "";
        }
        if (propertyIndex == 1) {
            __info.type = PropertyInfo.STRING_CLASS;
            // Index 1 is the String message; its name must decode to the same text that
            // loadProperty matches, or round trips lose the field.
            __info.name = decodeString(5, (byte) (-61 - MotionEvent.axisFromString("")), (android.os.Process.getThreadPriority(0) + 20 >> 6) - 1797261852, -317004557 - View.MeasureSpec.getSize(0), (short) (ViewConfiguration.getKeyRepeatTimeout() / 65536 - 37)).intern();
            __info.namespace = "";
        }
    }
    @Override
    public void setProperty(int index, Object arg1)
    {
    }
    private static byte[] encodedData;
    private static int indexOffset;
    private static short[] encodedShorts;
    private static int charOffset;
    private static int lengthOffset = 2;

    // Decodes a string from the encoded table, starting at the given offset.
    private static String decodeString(int length, byte key, int firstChar, int offset, short delta) {

        // The decoder keeps its cursor in static DecoderState fields, so the lock stops two
        // threads from mixing each other's progress.
        synchronized (DecoderState.lock) {
            StringBuilder appendCode = new StringBuilder();

            int lengthFromTable = 0;

            length += lengthOffset;
            // Only an input length of -3 reaches -1 here; then the length is read from the table
            // entry at offset instead.
            if (length == -1) {
                lengthFromTable = 1;
            }
            if (lengthFromTable != 0) {
                if (encodedData != null)
                    length = (byte) (encodedData[indexOffset + offset] + lengthOffset);
                else
                    length = (short) (encodedShorts[indexOffset + offset] + lengthOffset);
            }
            if (length > 0) {
                // For length 5 and no table length, reading starts at offset + indexOffset + 3 and
                // walks backwards through four bytes.
                DecoderState.index = (offset + length) - 2 + indexOffset + lengthFromTable;
                DecoderState.key = key;
                // The first character comes straight from firstChar; every later one adds a keyed
                // table byte to the one before it.
                DecoderState.current = (char) (firstChar + charOffset);
                appendCode.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;


                while (DecoderState.count < length) {
                    if (encodedData != null)
                        DecoderState.current = (char) (DecoderState.previous + (((byte) (encodedData[DecoderState.index--] + delta)) ^ DecoderState.key));
                    else {
                        DecoderState.current = (char) (DecoderState.previous + (((short) (encodedShorts[DecoderState.index--] + delta)) ^ DecoderState.key));
                    }
                    appendCode.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            return appendCode.toString();
        }
    }
    static {
        // Runs after the static field declarations, so the table is filled before any decodeString
        // call.
        wsFaultBean.initDecoder();
    }


}
