/* An entry of infoEmissione.certificati (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class certEnroll extends OpaqueComplexType
{
}
