/* The third party of requestData and requestedDevice (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class terzoInteressato extends OpaqueComplexType
{
}
