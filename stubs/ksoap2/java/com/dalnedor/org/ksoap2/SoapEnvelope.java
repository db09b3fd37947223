// Stand-in for the ksoap2 SOAP runtime (com.dalnedor.org.ksoap2), which can't be had.
package com.dalnedor.org.ksoap2;

import com.dalnedor.org.kxml2.kdom.Element;
import com.dalnedor.org.kxml2.kdom.Node;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

/**
 * A SOAP 1.1 envelope: writes the request body (bodyOut) with writeBody and reads a response's Body
 * into bodyIn (its first element, or a SoapFault).
 */
public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
    public static final String XSD = "http://www.w3.org/2001/XMLSchema";

    public final int version;
    public Object bodyIn;
    public Object bodyOut;

    protected SoapEnvelope(int version) {
        // The version is stored, but writing and parsing here always use the SOAP 1.1 envelope
        // namespace, unlike ksoap2, which switches to the SOAP 1.2 namespace for a 1.2 envelope.
        this.version = version;
    }

    public void write(XmlSerializer writer) throws IOException {
        writer.setPrefix("soap", ENV);
        writer.setPrefix("xsi", XSI);
        writer.setPrefix("xsd", XSD);
        // No Header element is written here, unlike ksoap2, which writes a Header (empty when
        // there are no headers) ahead of the Body.
        writer.startTag(ENV, "Envelope");
        writer.startTag(ENV, "Body");
        writeBody(writer);
        writer.endTag(ENV, "Body");
        writer.endTag(ENV, "Envelope");
    }

    protected abstract void writeBody(XmlSerializer writer) throws IOException;

    /** Reads the envelope at the parser's start; bodyIn becomes the body's content or a SoapFault. */
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        parser.nextTag();
        if ("Header".equals(parser.getName())) {
            // The Header's contents are skipped and not kept here, unlike ksoap2, which reads them
            // into the envelope's headerIn.
            skip(parser);
            parser.nextTag();
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        if (parser.nextTag() == XmlPullParser.START_TAG) {
            bodyIn = ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName())
                    ? parseFault(parser) : parseBody(parser);
        }
    }

    protected abstract Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

    private static SoapFault parseFault(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapFault fault = new SoapFault();
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            String name = parser.getName();
            if ("detail".equals(name)) {
                fault.detail = readNode(parser, new Node());
            } else {
                String text = parser.nextText();
                if ("faultcode".equals(name)) fault.faultcode = text;
                else if ("faultstring".equals(name)) fault.faultstring = text;
                else if ("faultactor".equals(name)) fault.faultactor = text;
            }
        }
        return fault;
    }

    private static Node readNode(XmlPullParser parser, Node node) throws IOException, XmlPullParserException {
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                node.addChild(readNode(parser, new Element(parser.getNamespace(), parser.getName())));
            } else if (event == XmlPullParser.TEXT && !parser.isWhitespace()) {
                node.addChild(parser.getText());
            }
        }
        return node;
    }

    protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
        }
    }
}
