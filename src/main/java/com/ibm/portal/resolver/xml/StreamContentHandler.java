package com.ibm.portal.resolver.xml;

import java.io.Flushable;
import java.io.OutputStream;
import java.io.Writer;
import java.nio.charset.Charset;
import java.util.Properties;

import org.xml.sax.ContentHandler;

/**
 * Extension of <code>ContentHandler</code> for outputting XML document.
 * 
 * @see		ContentHandler
 */
public interface StreamContentHandler extends ContentHandler, Flushable {

	/**
	 * Constant defining to indent or not the outputted XML document.
	 * 
	 * @see		#INDENT_YES
	 * @see		#INDENT_NO
	 */
	public static final String	INDENT = "indent";

	/**
	 * Constant specifying that the outputted XML document SHOULD be indented.
	 * 
	 * @see	#INDENT
	 */
	public static final String	INDENT_YES = "yes";

	/**
	 * Constant specifying that the outputted XML document SHOULD NOT be indented.
	 * 
	 * @see	#INDENT
	 */
	public static final String	INDENT_NO = "no";

	/**
	 * Returns the output properties for this content handler.
	 *
	 * @return	the output properties
	 */
	public Properties getOutputProperties();

	/**
	 * Returns the value of the named property, or <code>null</code> if no such
	 * property has been set.
	 *
	 * @param	name	property name
	 * @return	the property value, or <code>null</code>
	 */
	public String getOutputProperty(String name) throws IllegalArgumentException;

	/**
	 * Sets the character set to output.
	 *
	 * @param	cs		the character set
	 * @return	the previously set character set
	 */
	public Charset setCharset(Charset cs);

	/**
	 * Specifies a set of output properties that will be used to override
	 * some of the defaults for this <code>StreamContentHandler</code>.
	 *
	 * @param	oformat		the output properties
	 */
	public void setOutputProperties(Properties oformat) throws IllegalArgumentException;

	/**
	 * Sets the value of the named property.
	 * 
	 * @param	name	property name
	 * @param	value	property value
	 */
	public void setOutputProperty(String name, String value) throws IllegalArgumentException;

	/**
	 * Sets the stream to output.
	 *
	 * @param	os		the OutputStream
	 * @return	the previously set OutputStream
	 */
	public OutputStream setOutputStream(OutputStream os);

	/**
	 * Sets the writer to output.
	 *
	 * @param	w		the Writer
	 * @return	the previously set Writer
	 */
	public Writer setWriter(Writer w);
}
