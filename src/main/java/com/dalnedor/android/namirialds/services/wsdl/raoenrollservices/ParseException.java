package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** The ParseException fault of the RAO enroll service; its text is the SOAP fault's. */
public class ParseException extends ServiceFault
{
}
