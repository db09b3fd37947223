/* An entry of richiestePendenti.richieste (no member is read by the code). */
package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

public class wsMapV9 extends OpaqueComplexType
{
}
