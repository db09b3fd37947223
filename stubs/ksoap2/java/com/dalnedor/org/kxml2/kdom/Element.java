// Stand-in for the kxml2 DOM (com.dalnedor.org.kxml2), which can't be had.
package com.dalnedor.org.kxml2.kdom;

/** An XML element of a parsed SOAP fault detail. */
public class Element extends Node {
    private final String namespace;
    private final String name;

    public Element(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public String getNamespace() { return namespace; }

    public String getName() { return name; }
}
