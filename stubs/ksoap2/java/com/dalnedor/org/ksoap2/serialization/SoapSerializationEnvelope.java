// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.serialization;

import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.kobjects.base64.Base64;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;
import java.util.Hashtable;

/**
 * Writes a SoapObject body (properties in order: SoapObject and KvmSerializable values nested,
 * byte[] as base64, NullSkip left out, null or NullNilElement as xsi:nil) and reads a response
 * body into SoapObjects whose leaf values are SoapPrimitives.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    @Override
    protected void writeBody(XmlSerializer writer) throws IOException {
        SoapObject body = (SoapObject) bodyOut;
        writer.startTag(body.getNamespace(), body.getName());
        writeProperties(writer, body, body.getNamespace());
        writer.endTag(body.getNamespace(), body.getName());
    }

    private void writeProperties(XmlSerializer writer, KvmSerializable object, String parentNamespace) throws IOException {
        for (int i = 0; i < object.getPropertyCount(); i++) {
            PropertyInfo info = new PropertyInfo();
            object.getPropertyInfo(i, new Hashtable(), info);
            Object value = object.getProperty(i);
            if (value == SoapPrimitive.NullSkip) continue;
            String namespace = info.namespace != null ? info.namespace : parentNamespace;
            // No xsi:type attribute is written on any property here, unlike ksoap2, which by
            // default writes one for each value.
            writer.startTag(namespace, info.name);
            if (value == null || value == SoapPrimitive.NullNilElement) {
                writer.attribute(XSI, "nil", "true");
            } else if (value instanceof KvmSerializable) {
                writeProperties(writer, (KvmSerializable) value, namespace);
            } else if (value instanceof byte[]) {
                writer.text(Base64.encode((byte[]) value));
            } else {
                writer.text(value.toString());
            }
            writer.endTag(namespace, info.name);
        }
    }

    @Override
    protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException {
        return readElement(parser);
    }

    /** An element with child elements becomes a SoapObject, one with text only a SoapPrimitive. */
    private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        // xsi:type is not read here and there are no class mappings, so every element becomes a
        // SoapObject or a SoapPrimitive, unlike ksoap2, which can build mapped Java classes from
        // the type.
        boolean nil = "true".equals(parser.getAttributeValue(XSI, "nil"));
        SoapObject object = null;
        StringBuilder text = new StringBuilder();
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                if (object == null) object = new SoapObject(namespace, name);
                PropertyInfo info = new PropertyInfo();
                info.namespace = parser.getNamespace();
                info.name = parser.getName();
                info.value = readElement(parser);
                object.addProperty(info);
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (object != null) return object;
        return nil ? null : new SoapPrimitive(namespace, name, text.toString());
    }
}
