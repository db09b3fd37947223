// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** A SOAP element with named child properties, in document order. */
public class SoapObject extends AttributeContainer implements KvmSerializable {
    /**
     * Equality is plain object identity here, unlike ksoap2's SoapObject, which compares name,
     * namespace and properties.
     */
    protected final String namespace;
    protected final String name;
    protected final List<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }

    public SoapObject addProperty(PropertyInfo info) {
        properties.add(info);
        return this;
    }

    public SoapObject addProperty(String name, Object value) {
        // The property's type stays OBJECT_CLASS here, unlike ksoap2, which takes the type from
        // the value's class when the value is not null.
        PropertyInfo info = new PropertyInfo();
        info.name = name;
        info.value = value;
        return addProperty(info);
    }

    @Override
    public Object getProperty(int index) {
        return properties.get(index).value;
    }

    /** The value of the first property of that name; RuntimeException when there is none. */
    public Object getProperty(String name) {
        PropertyInfo info = find(name);
        if (info == null) throw new RuntimeException("illegal property: " + name);
        return info.value;
    }

    public boolean hasProperty(String name) {
        return find(name) != null;
    }

    @Override
    public int getPropertyCount() {
        return properties.size();
    }

    @Override
    public void setProperty(int index, Object value) {
        properties.get(index).value = value;
    }

    public PropertyInfo getPropertyInfo(int index) {
        return properties.get(index);
    }

    public void getPropertyInfo(int index, PropertyInfo info) {
        PropertyInfo source = properties.get(index);
        info.name = source.name;
        info.namespace = source.namespace;
        info.type = source.type;
        info.value = source.value;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        getPropertyInfo(index, info);
    }

    private PropertyInfo find(String name) {
        for (PropertyInfo info : properties) {
            if (name.equals(info.name)) return info;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        for (PropertyInfo info : properties) text.append(info.name).append('=').append(info.value).append("; ");
        return text.append('}').toString();
    }
}
