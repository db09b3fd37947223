/* An entry of smartCardContent.objects (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class smartCardObject extends OpaqueComplexType
{
}
