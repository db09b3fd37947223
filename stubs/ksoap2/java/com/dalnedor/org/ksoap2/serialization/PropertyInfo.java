// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.serialization;

/** Name, namespace, type and value of one SOAP property. */
public class PropertyInfo {
    public static final Class OBJECT_CLASS = Object.class;
    public static final Class STRING_CLASS = String.class;
    public static final Class INTEGER_CLASS = Integer.class;
    public static final Class LONG_CLASS = Long.class;
    public static final Class BOOLEAN_CLASS = Boolean.class;
    public static final Class VECTOR_CLASS = java.util.Vector.class;

    public String name;
    public String namespace;
    public Object type = OBJECT_CLASS;
    public Object value;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return name + " : " + value;
    }
}
