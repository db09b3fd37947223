package com.dalnedor.com.easywsdl.exksoap2.mtom;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.dom.BinaryBody;
import org.apache.james.mime4j.util.ContentUtil;

/**
 * mime4j binary body holding the content of a part's stream (read while the parser is on the part).
 */
public class StreamBinaryBody extends BinaryBody 
{

	byte[] content;

	public StreamBinaryBody(InputStream is) throws IOException 
	{
		content = ContentUtil.buffer(is);
	}

	public InputStream getInputStream() 
	{
		return new ByteArrayInputStream(content);
	}
}
