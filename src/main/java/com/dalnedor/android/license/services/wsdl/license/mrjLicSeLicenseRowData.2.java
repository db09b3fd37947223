package com.dalnedor.android.license.services.wsdl.license;

import com.dalnedor.org.ksoap2.serialization.KvmSerializable;
import java.nio.ByteBuffer;

public class mrjLicSeLicenseRowData extends mrjDAERowColumnsContainerBase implements KvmSerializable
{
	static private char[] stringTable;
	static private long decryptionKey;

	// Unpacks the character table from its ISO-8859-1 byte form and sets its key.
	static
	{
		try
		{
		char[] chars = new char[1540]; ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1540); stringTable = chars; decryptionKey = -8121283659219998589L;
		}
		catch(Throwable rthr) { throw rethrowUnchecked(rthr); };
	}
}
