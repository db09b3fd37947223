/* A request entry of requestData, requestedDevice and infoEmissione (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class richiesta extends OpaqueComplexType
{
}
