/*
 * Wraps binary content held in one of four ways: bytes, a stream, a received attachment or an
 * outgoing attachment, with each constructor filling one. Only bytes and the public fields are
 * serialized; the transient sources are lost.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import java.io.InputStream;
import java.io.Serializable;

public class BinaryObject implements Serializable {

	byte[] bytes;
	transient InputStream stream;
	transient SoapAttachment attachment;
	transient OutputSoapAttachment outputAttachment;
	public String contentType;
	public boolean isSwaRef;

	public BinaryObject(byte[] bytes) {
		this.bytes = bytes;
	}

	public BinaryObject(InputStream stream) {
		this.stream = stream;
	}

	public BinaryObject(SoapAttachment attachment) {
		this.attachment = attachment;
	}

	public BinaryObject(OutputSoapAttachment outputAttachment) {
		this.outputAttachment = outputAttachment;
	}
	
	/**
	 * Checks the sources in a fixed order (bytes, stream, attachment, outputAttachment) and
	 * returns the first one that is not null. Returns null when none is set.
	 */
	public Object getUnderlayingObject(){
		if (bytes != null){
			return bytes;
		}
		if (stream != null){
			return stream;
		}
		if (attachment!= null){
			return attachment;
		}
		if (outputAttachment != null){
			return outputAttachment;
		}
		return null;
	}
}
