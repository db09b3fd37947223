/*
 * Feeds canned HTTP responses straight to the MTOM transport's response parser and reads back the
 * SOAP body it produces. In a multipart XOP response, the root part is the one the start parameter
 * names, even when the attachment part comes first. The attachment's bytes are stored through the
 * static destination manager under their Content-ID. A plain text/xml response is parsed as an
 * ordinary envelope.
 */
package com.dalnedor.com.easywsdl.exksoap2.mtom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapEnvelope;
import com.dalnedor.org.ksoap2.serialization.SoapObject;
import com.dalnedor.org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MTOMHttpTransportSETest {

    /**
     * A SOAP 1.1 envelope with a getFileResponse holding a name and a data element. %s becomes the
     * data content, which is either an XOP include or inline text.
     */
    private static final String ENVELOPE = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
            + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
            + "<m:getFileResponse xmlns:m=\"urn:test\"><m:name>doc.pdf</m:name><m:data>%s</m:data>"
            + "</m:getFileResponse></s:Body></s:Envelope>";

    /**
     * The transport is built with a local port-1 URL, but only parseResponse is called. It reads
     * the stream and the single content-type header given here and puts the body in bodyIn.
     */
    private static SoapObject parse(String contentType, byte[] body) throws Exception {
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        List headers = new ArrayList();
        headers.add(new HeaderProperty("content-type", contentType));
        new MTOMHttpTransportSE("http://127.0.0.1:1/").parseResponse(envelope, new ByteArrayInputStream(body), headers);
        return (SoapObject) envelope.bodyIn;
    }

    @Test
    public void xopResponseGivesTheRootEnvelopeAndKeepsTheOtherPartsAsAttachments() throws Exception {
        // destinationManager is static, so this assignment holds for every later use in the JVM. A
        // new temporary directory keeps each run's attachments apart.
        MTOMTransportImplementation.destinationManager =
                new FileDestinationManager(Files.createTempDirectory("mtom").toString());
        byte[] file = new byte[3000];
        // i*7 cut to a byte steps through all 256 values, 7 being odd, so CR and LF sit inside the
        // binary part; for example, i = 37 gives 259, stored as 3.
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 7);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // the attachment comes first: the root is the part the start parameter names
        body.write(("--B1\r\nContent-Type: application/octet-stream\r\nContent-Transfer-Encoding: binary\r\n"
                + "Content-ID: <file1@example>\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        body.write(file);
        // The CRLF before --B1 ends the binary part. The root part's Content-ID matches the start
        // parameter, and its body points to the attachment by cid.
        body.write(("\r\n--B1\r\nContent-Type: application/xop+xml; charset=UTF-8; type=\"text/xml\"\r\n"
                + "Content-ID: <root@example>\r\n\r\n"
                + String.format(ENVELOPE, "<xop:Include xmlns:xop=\"http://www.w3.org/2004/08/xop/include\" href=\"cid:file1@example\"/>")
                + "\r\n--B1--\r\n").getBytes(StandardCharsets.UTF_8));

        // start names the root part by its Content-ID, angle brackets included. The boundary B1
        // matches the delimiters written above.
        SoapObject result = parse("multipart/related; type=\"application/xop+xml\"; start=\"<root@example>\"; "
                + "start-info=\"text/xml\"; boundary=B1", body.toByteArray());

        assertEquals("getFileResponse", result.getName());
        assertEquals("doc.pdf", result.getProperty("name").toString());
        // Lookup is by Content-ID without angle brackets, and it returns exactly the 3000 bytes
        // written.
        assertArrayEquals(file, MTOMTransportImplementation.destinationManager.GetAttachment("file1@example").readAllBytes());
        // an id the response did not carry has no attachment
        assertNull(MTOMTransportImplementation.destinationManager.GetAttachment("missing@example"));
    }

    @Test
    public void plainResponsePassesThrough() throws Exception {
        SoapObject result = parse("text/xml; charset=utf-8",
                String.format(ENVELOPE, "QUJD").getBytes(StandardCharsets.UTF_8));
        // The inline data text is compared as a plain string, exactly as it was written.
        assertEquals("QUJD", result.getProperty("data").toString());
    }
}
