// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.serialization;

/** A simple SOAP value: the text of an element. */
public class SoapPrimitive extends AttributeContainer {
    /** A property value that is left out of the request. */
    public static final Object NullSkip = new Object();
    /** A property value written as an empty element with xsi:nil="true". */
    public static final Object NullNilElement = new Object();

    private final String namespace;
    private final String name;
    private final Object value;

    public SoapPrimitive(String namespace, String name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public Object getValue() { return value; }

    @Override
    public String toString() {
        return value == null ? null : value.toString();
    }
}
