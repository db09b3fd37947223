// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2.transport;

import android.util.Xml;

import com.dalnedor.org.ksoap2.HeaderProperty;
import com.dalnedor.org.ksoap2.SoapEnvelope;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** SOAP 1.1 over plain HTTP: POSTs the envelope as text/xml and reads the response envelope. */
public class HttpTransportSE extends Transport {

    protected final int readTimeout;

    public HttpTransportSE(String url) {
        this(null, url, 20000);
    }

    public HttpTransportSE(Proxy proxy, String url) {
        this(proxy, url, 20000);
    }

    public HttpTransportSE(String url, int timeout) {
        this(null, url, timeout);
    }

    public HttpTransportSE(Proxy proxy, String url, int timeout) {
        this(proxy, url, timeout, timeout);
    }

    public HttpTransportSE(String url, int connectTimeout, int readTimeout) {
        this(null, url, connectTimeout, readTimeout);
    }

    public HttpTransportSE(Proxy proxy, String url, int connectTimeout, int readTimeout) {
        super(proxy, url, connectTimeout);
        this.readTimeout = readTimeout;
    }

    @Override
    public ServiceConnection getServiceConnection() throws IOException {
        ServiceConnectionSE connection = new ServiceConnectionSE(proxy, url, timeout);
        connection.connection.setReadTimeout(readTimeout);
        return connection;
    }

    /**
     * Sends the envelope with the SOAPAction and the caller's headers and reads the answer into
     * envelope.bodyIn (a SoapFault for a fault). An HTTP error without a SOAP body is an IOException.
     * The response headers (HeaderProperty) go to parseResponse and are returned.
     */
    public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException {
        byte[] data = createRequestData(envelope);
        requestDump = debug ? new String(data, StandardCharsets.UTF_8) : null;
        responseDump = null;
        ServiceConnection connection = getServiceConnection();
        connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
        // The Content-Type is always text/xml here, even for a SOAP 1.2 envelope, which ksoap2
        // sends as application/soap+xml.
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        if (headers != null) {
            for (Object header : headers) {
                HeaderProperty property = (HeaderProperty) header;
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
        }
        connection.setRequestMethod("POST");
        try {
            sendData(data, connection, envelope);
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.openInputStream();
            // The body is read as it arrives. ksoap2 asks for gzip and unzips a gzip-encoded
            // response, but this stub does neither.
            byte[] body = in == null ? new byte[0] : readAll(in);
            if (debug) responseDump = new String(body, StandardCharsets.UTF_8);
            if (status >= 400 && !new String(body, StandardCharsets.UTF_8).contains("Envelope")) {
                throw new IOException("HTTP request failed, HTTP status: " + status);
            }
            List response = connection.getResponseProperties();
            parseResponse(envelope, new ByteArrayInputStream(body), response);
            return response;
        } finally {
            connection.disconnect();
        }
    }

    protected byte[] createRequestData(SoapEnvelope envelope) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XmlSerializer writer = Xml.newSerializer();
        writer.setOutput(out, "UTF-8");
        writer.startDocument("UTF-8", null);
        envelope.write(writer);
        writer.endDocument();
        writer.flush();
        return out.toByteArray();
    }

    public void sendData(byte[] data, ServiceConnection connection, SoapEnvelope envelope) throws IOException {
        connection.setRequestProperty("Content-Length", String.valueOf(data.length));
        try (OutputStream out = connection.openOutputStream()) {
            out.write(data);
        }
    }

    public void parseResponse(SoapEnvelope envelope, InputStream is, List response) throws XmlPullParserException, IOException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(is, null);
        envelope.parse(parser);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream source = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = source.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        }
    }
}
