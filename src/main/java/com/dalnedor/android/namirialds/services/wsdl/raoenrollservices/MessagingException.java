package com.dalnedor.android.namirialds.services.wsdl.raoenrollservices;

/** The MessagingException fault of the RAO enroll service; its text is the SOAP fault's. */
public class MessagingException extends ServiceFault
{
}
