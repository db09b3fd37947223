/*
 * Keeps a MIME part's text as raw bytes, read in full when built, and decodes them only when a
 * reader is requested, using the part's charset name.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.james.mime4j.dom.TextBody;
import org.apache.james.mime4j.util.ContentUtil;

/**
 * mime4j text body holding the bytes of a part's stream as sent, with the part's charset name.
 */
public class StreamTextBody extends TextBody 
{

	byte[] content;
	String mimeCharset;

	public StreamTextBody(InputStream is, String mimeCharset) throws IOException 
	{
		this.content = ContentUtil.buffer(is);
		this.mimeCharset = mimeCharset;
	}

	public String getMimeCharset() 
	{
		return mimeCharset;
	}

	public Charset getCharset() 
	{
		// No charset parameter means US-ASCII; an unknown or malformed name makes Charset.forName
		// throw.
		return mimeCharset == null ? StandardCharsets.US_ASCII : Charset.forName(mimeCharset);
	}

	public Reader getReader() throws IOException 
	{
		return new InputStreamReader(getInputStream(), getCharset());
	}

	/**
	 * Each call gives a fresh stream over the same bytes, so the body can be read more than once.
	 */
	public InputStream getInputStream() 
	{
		return new ByteArrayInputStream(content);
	}
}
