package com.dalnedor.com.easywsdl.exksoap2.mtom;

/**
 * An attachment to be sent with an MTOM request, as a BinaryObject holds it.
 */
public class OutputSoapAttachment 
{
}
