/* The certificate attributes of requestData (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class attributiCertificato extends OpaqueComplexType
{
}
