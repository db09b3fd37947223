/*
 * A mime4j body factory that wraps each part's input stream in a StreamBinaryBody or
 * StreamTextBody. Text bodies keep the charset the parser supplies.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.dom.BinaryBody;
import org.apache.james.mime4j.dom.TextBody;
import org.apache.james.mime4j.message.BodyFactory;

public class CustomBodyFactory implements BodyFactory 
{

	public BinaryBody binaryBody(InputStream is) throws IOException 
	{
		return new StreamBinaryBody(is);
	}

	public TextBody textBody(InputStream is, String mimeCharset)
			throws IOException 
	{
		return new StreamTextBody(is, mimeCharset);
	}


}
