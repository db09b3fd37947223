/*
 * Converts SOAP answer values into Java values for the generated clients. get passes through
 * values already of the wanted type and parses simple types from their text. Any other type is
 * built and reads the source itself through its loadFromSoap, given this envelope. Fault details
 * become flat SoapObjects, and one shared converter parses and writes xsd:dateTime in UTC.
 */
package com.dalnedor.com.easywsdl.exksoap2.serialization;

import com.dalnedor.org.kobjects.base64.Base64;
import com.dalnedor.org.ksoap2.serialization.PropertyInfo;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapPrimitive;
import com.dalnedor.org.ksoap2.serialization.SoapSerializationEnvelope;
import com.dalnedor.org.kxml2.kdom.Element;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * The envelope the generated clients share: reads answers into a client package's types (their
 * loadFromSoap, which takes that package's envelope subclass) and simple values, and converts
 * xsd:dateTime. Each services/wsdl package extends it under its own name.
 */
public class ExtendedSoapSerializationEnvelope extends SoapSerializationEnvelope {
    public static final String TAG = "easyWSDL";
    private static final DateTimeConverter dateTimeConverter = new DateTimeConverter();
    /**
     * Keys are "namespace|name"; adding the same pair again replaces the earlier type.
     */
    private final Map<String, Class> mappings = new HashMap<>();
    private boolean enableLogging;
    private boolean createClassesForAny;

    public ExtendedSoapSerializationEnvelope() {
        this(VER11);
    }

    public ExtendedSoapSerializationEnvelope(int version) {
        super(version);
    }

    public static DateTimeConverter getDateTimeConverter() {
        return dateTimeConverter;
    }

    public void setEnableLogging(boolean enableLogging) {
        this.enableLogging = enableLogging;
    }

    public void setCreateClassesForAny(boolean createClassesForAny) {
        this.createClassesForAny = createClassesForAny;
    }

    public void addMapping(String namespace, String name, Class type) {
        mappings.put(namespace + "|" + name, type);
    }

    /** The value read from source as type: a generated type through its loadFromSoap, else a simple value. */
    public Object get(Object source, Class type, boolean typeFromClass) {
        if (source == null) {
            return null;
        }
        // Null, Object or no type, or a source already of the type, comes back unchanged, so
        // nothing is rebuilt.
        if (type == null || type == Object.class || type.isInstance(source)) {
            return source;
        }
        String text = source.toString();
        if (type == String.class) return text;
        // Non-numeric text makes these valueOf calls throw NumberFormatException. Boolean.valueOf
        // gives false for anything but "true" in any case.
        if (type == Integer.class) return Integer.valueOf(text);
        if (type == Long.class) return Long.valueOf(text);
        if (type == Boolean.class) return Boolean.valueOf(text);
        if (type == Double.class) return Double.valueOf(text);
        if (type == Date.class) return dateTimeConverter.convertDateTime(text);
        if (type == byte[].class) return Base64.decode(text);
        try {
            if (type.isEnum()) return type.getMethod("fromString", String.class).invoke(null, text);
            Object instance = type.getDeclaredConstructor().newInstance();
            // getClass() is this envelope's runtime class, so the type must declare
            // loadFromSoap(Object, thatClass). A type made for another package's envelope fails
            // with NoSuchMethodException, wrapped below.
            type.getMethod("loadFromSoap", Object.class, getClass()).invoke(instance, source, this);
            return instance;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The fault detail element as a SoapObject when it is namespace:name, else null. */
    public SoapObject GetExceptionDetail(Element detail, String namespace, String name) {
        // Name and namespace must both match; otherwise the caller gets null and can try the next
        // fault type.
        if (!name.equals(detail.getName()) || !namespace.equals(detail.getNamespace())) {
            return null;
        }
        SoapObject object = new SoapObject(namespace, name);
        for (int i = 0; i < detail.getChildCount(); i++) {
            // Only element children are kept, each as a primitive of its getText(), so text
            // between them is skipped and structure nested under a child is not kept.
            if (detail.getChild(i) instanceof Element) {
                Element child = (Element) detail.getChild(i);
                PropertyInfo info = new PropertyInfo();
                info.name = child.getName();
                info.namespace = child.getNamespace();
                info.setValue(new SoapPrimitive(child.getNamespace(), child.getName(), child.getText()));
                object.addProperty(info);
            }
        }
        return object;
    }

    /** xsd:dateTime text to Date and back (UTC when the text names no zone). */
    public static class DateTimeConverter {
        /**
         * Longest forms come first because parse reads from the start and ignores trailing text:
         * "yyyy-MM-dd" tried first would accept a full timestamp and drop its time and zone.
         */
        private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

        public Date convertDateTime(String text) {
            for (String pattern : PATTERNS) {
                // A new format on each try, since SimpleDateFormat is not thread-safe and this
                // converter is one static instance shared by every envelope.
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Non-lenient parsing rejects out-of-range fields such as month 13 instead of
                // rolling them into the next year.
                format.setLenient(false);
                try {
                    return format.parse(text.trim());
                } catch (ParseException ignored) {
                    // try the next form
                }
            }
            return null;
        }

        public String getStringFromDateTime(Date date) {
            SimpleDateFormat format = new SimpleDateFormat(PATTERNS[0], Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Always writes milliseconds and an offset; with UTC the XXX offset prints as "Z", as
            // in "T10:15:30.000Z".
            return format.format(date);
        }
    }
}
