/* The holder of deviceHolder, requestHolder and getRenewApprovedDeviceListByOwner (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class titolare extends OpaqueComplexType
{
}
