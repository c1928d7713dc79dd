/*
 * Parses the same XML twice through one handler: first into a byte stream as ISO-8859-1, where the
 * snowman U+2603 cannot be encoded and comes out as the reference &#9731;, then into a writer with
 * indentation on.
 */
package com.ibm.portal.resolver.xml;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class StreamContentHandlerImplTest {

	private static final String XML = "<a><b>\u00e9\u2603</b></a>";

	public void testStreamCharsetWriterIndent() throws Exception {
		StreamContentHandlerImpl h = new StreamContentHandlerImpl();
		XMLReader r = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
		r.setContentHandler(h);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// No stream has been set yet, so the previous value returned is null.
		assert h.setOutputStream(os) == null;
		assert h.setCharset(StandardCharsets.ISO_8859_1).equals(StandardCharsets.UTF_8);
		r.parse(new InputSource(new StringReader(XML)));
		String s = os.toString("ISO-8859-1");
		assert s.equals("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?><a><b>\u00e9&#9731;</b></a>") : s;
		StringWriter w = new StringWriter();
		h.setWriter(w);
		h.setOutputProperty(StreamContentHandler.INDENT, StreamContentHandler.INDENT_YES);
		r.parse(new InputSource(new StringReader(XML)));
		// ISO-8859-1 writes one byte per character, so an unchanged byte count shows the second
		// parse did not write to the stream.
		assert os.size() == s.length() && w.toString().contains("<a>\n") : w;
	}

	public void testUnknownPropertyRefused() throws Exception {
		try {
			// The test passes only if the Transformer refuses an unknown property name with
			// IllegalArgumentException.
			new StreamContentHandlerImpl().setOutputProperty("unknown", "x");
			assert false;
		} catch (IllegalArgumentException e) {
		}
	}
}
