package com.dalnedor.com.easywsdl.exksoap2.mtom;

import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.transport.ServiceConnection;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import org.apache.james.mime4j.dom.Entity;
import org.apache.james.mime4j.dom.Message;
import org.apache.james.mime4j.dom.SingleBody;
import org.apache.james.mime4j.dom.Multipart;
import org.apache.james.mime4j.dom.field.ContentTypeField;
import org.apache.james.mime4j.message.DefaultMessageBuilder;
import org.apache.james.mime4j.stream.Field;

/**
 * Response and send handling of the MTOM transports: a multipart (MTOM/XOP) response is parsed with
 * mime4j; its root part is the SOAP message, the other parts are kept as attachments by content id.
 */
public class MTOMTransportImplementation 
{

	/** Where the attachments of received messages are written. */
	public static AttachmentDestinationManager destinationManager =
			new FileDestinationManager(System.getProperty("java.io.tmpdir"));

	/**
	 * Returns the stream the SOAP parser reads: the root part of a multipart response (the part the
	 * Content-Type's start parameter names, else the first), or the response itself when it is not
	 * multipart. response holds the HTTP response headers.
	 */
	public static InputStream parseResponse(SoapEnvelope envelope, InputStream is, List response) throws IOException 
	{
		String contentType = null;
		for (Object header : response) {
			HeaderProperty property = (HeaderProperty) header;
			if ("Content-Type".equalsIgnoreCase(property.getKey())) {
				contentType = property.getValue();
			}
		}
		if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
			return is;
		}
		DefaultMessageBuilder builder = new DefaultMessageBuilder();
		builder.setBodyFactory(new CustomBodyFactory());
		InputStream head = new ByteArrayInputStream(("Content-Type: " + contentType + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
		Message message = builder.parseMessage(new SequenceInputStream(head, is));
		String start = stripBrackets(((ContentTypeField) message.getHeader().getField("Content-Type")).getParameter("start"));
		List<Entity> parts = ((Multipart) message.getBody()).getBodyParts();
		Entity root = parts.get(0);
		for (Entity part : parts) {
			if (start != null && start.equals(contentId(part))) {
				root = part;
			}
		}
		for (Entity part : parts) {
			if (part != root) {
				OutputStream out = destinationManager.ResolveDestination(contentId(part), part.getMimeType());
				try {
					((SingleBody) part.getBody()).writeTo(out);
				} finally {
					out.close();
				}
			}
		}
		return ((SingleBody) root.getBody()).getInputStream();
	}

	/** Writes the envelope bytes to the connection, as the plain transport does. */
	public static void sendData(byte[] data, ServiceConnection connection, SoapEnvelope envelope) throws IOException 
	{
		connection.setRequestProperty("Content-Length", String.valueOf(data.length));
		OutputStream out = connection.openOutputStream();
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}

	static String contentId(Entity part) 
	{
		Field field = part.getHeader().getField("Content-ID");
		return field == null ? null : stripBrackets(field.getBody());
	}

	static String stripBrackets(String id) 
	{
		if (id == null) {
			return null;
		}
		id = id.trim();
		return id.startsWith("<") && id.endsWith(">") ? id.substring(1, id.length() - 1) : id;
	}
}
