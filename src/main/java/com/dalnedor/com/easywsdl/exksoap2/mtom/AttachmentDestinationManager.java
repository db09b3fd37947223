/*
 * Contract for storing attachments by id. ResolveDestination supplies a stream to write a part
 * into, and the other methods read, list or delete stored parts.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

public interface AttachmentDestinationManager 
{

	OutputStream ResolveDestination(String contentId, String contentType);

	InputStream GetAttachment(String id);
	
	void RemoveAttachment(String id);
	
	void RemoveAllAttachments();

	Enumeration GetAllAttachmentIds();


}
