package com.dalnedor.com.easywsdl.exksoap2.mtom;

/**
 * An attachment of a received MTOM message, as a BinaryObject holds it.
 */
public class SoapAttachment 
{
}
