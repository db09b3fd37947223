/* An item of loginResponse (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class autorizzazioniFirmaCertaLRA extends OpaqueComplexType
{
}
