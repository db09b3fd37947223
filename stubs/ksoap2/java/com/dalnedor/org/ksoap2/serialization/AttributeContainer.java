// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.serialization;

/** Base of the SOAP values that carry XML attributes (none are read by the callers). */
public class AttributeContainer {
}
