/* The RAO of a device and of getRaoIrFromUsername (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class raoIr extends OpaqueComplexType
{
}
