/*
 * Passes SAX events unchanged to an identity TransformerHandler, which serializes them as XML to
 * the stream or writer set most recently. All output properties, including the charset, are read
 * from and written to that handler's Transformer. The target is handed to the handler only in
 * startDocument, so a setter must be called before parsing starts, and a new target takes effect
 * from the next document on.
 */
package com.ibm.portal.resolver.xml;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Properties;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.xml.sax.SAXException;
import org.xml.sax.helpers.XMLFilterImpl;

/**
 * <code>StreamContentHandler</code> serializing through an identity <code>TransformerHandler</code>.
 */
public class StreamContentHandlerImpl extends XMLFilterImpl implements StreamContentHandler {

	/**
	 * Created once and installed as the downstream content handler, so every event passed on by
	 * XMLFilterImpl reaches it.
	 */
	private final TransformerHandler handler;

	private OutputStream os;

	private Writer w;

	/**
	 * Only the last setOutputStream or setWriter call decides this target; os and w are kept apart
	 * only to return each setter's previous value.
	 */
	private StreamResult result;

	public StreamContentHandlerImpl() throws TransformerConfigurationException {
		handler = ((SAXTransformerFactory) TransformerFactory.newInstance()).newTransformerHandler();
		setContentHandler(handler);
	}

	public Properties getOutputProperties() {
		return handler.getTransformer().getOutputProperties();
	}

	public String getOutputProperty(String name) {
		return handler.getTransformer().getOutputProperty(name);
	}

	public Charset setCharset(Charset cs) {
		// The previous charset is parsed from the ENCODING property before it is overwritten.
		Charset old = Charset.forName(getOutputProperty(OutputKeys.ENCODING));
		setOutputProperty(OutputKeys.ENCODING, cs.name());
		return old;
	}

	public void setOutputProperties(Properties oformat) {
		handler.getTransformer().setOutputProperties(oformat);
	}

	public void setOutputProperty(String name, String value) {
		handler.getTransformer().setOutputProperty(name, value);
	}

	public OutputStream setOutputStream(OutputStream os) {
		OutputStream old = this.os;
		result = new StreamResult(this.os = os);
		return old;
	}

	public Writer setWriter(Writer w) {
		Writer old = this.w;
		result = new StreamResult(this.w = w);
		return old;
	}

	public void startDocument() throws SAXException {
		// The result is bound here rather than in the setters, so switching targets between parses
		// takes effect at the next startDocument.
		handler.setResult(result);
		super.startDocument();
	}

	public void flush() throws IOException {
		// A writer wins when the result wraps one; otherwise the byte stream is flushed.
		if (result.getWriter() != null) {
			result.getWriter().flush();
		} else {
			result.getOutputStream().flush();
		}
	}
}
