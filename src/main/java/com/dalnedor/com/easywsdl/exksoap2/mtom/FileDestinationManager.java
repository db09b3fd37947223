/*
 * Stores each attachment as a file with a random UUID name under a base directory, and maps the
 * content id to that name in a Hashtable. Reads, lookups and deletions all go through the map, so
 * a file can be reached only while its id is present.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.UUID;

public class FileDestinationManager implements AttachmentDestinationManager 
{

	String baseDirectory;
	Hashtable fileNames = new Hashtable();
	
	public FileDestinationManager(String baseDirectory){
		this.baseDirectory = baseDirectory;
	}
	
	/**
	 * The map entry is added only after the file opens. If opening fails, the stack trace is
	 * printed and null is returned. A repeated contentId replaces the earlier file name in the
	 * map.
	 */
	public OutputStream ResolveDestination(String contentId, String contentType){
		String fileName = UUID.randomUUID().toString();
		File f = new File(this.baseDirectory,fileName);
		FileOutputStream fos;
		try {
			fos = new FileOutputStream(f);
			fileNames.put(contentId, fileName);
			return fos;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Returns null for an unknown id or for a file that cannot be opened.
	 */
	public InputStream GetAttachment(String id){
		FileInputStream fs = null;
		try {
			File f = GetFile(id);
			if (f != null)
				fs =  new FileInputStream(f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return fs;
	}
	
	public void RemoveAttachment(String id) {
		File f = GetFile(id);
		if (f != null)
			f.delete();
		fileNames.remove(id);
		
	}

	public void RemoveAllAttachments() {
		Enumeration ids = fileNames.keys();
		while (ids.hasMoreElements()){
			String id = (String)ids.nextElement();
			RemoveAttachment(id);
		}	
	}
	
	
	public Enumeration GetAllAttachmentIds() {
		return fileNames.keys();
	}
	
	public File GetFile(String id){
		String uuid = (String)fileNames.get(id);
		if (uuid == null)
			return null;
		return new File(baseDirectory, uuid);
	}

}
