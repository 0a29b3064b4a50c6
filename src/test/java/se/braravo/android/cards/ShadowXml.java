/*
 * Replaces android.util.Xml.parse in tests: each call builds a new JDK SAX reader, hands it the
 * caller's ContentHandler and parses the stream with the encoding named by the Xml.Encoding
 * constant. Parse errors reach the caller as SAXException or IOException.
 */
package se.braravo.android.cards;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Test host support, not a test: Robolectric has no native Expat behind android.util.Xml.parse
 * (the deck and change-log loaders call it), so this shadow parses with the JDK's SAX parser,
 * namespace aware as Android's is, so that handlers get local names. robolectric.properties
 * registers it for every test.
 */
@Implements(Xml.class)
public class ShadowXml
{
	@Implementation
	protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler contentHandler) throws IOException, SAXException
	{
		try
		{
			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XMLReader reader = factory.newSAXParser().getXMLReader();
			reader.setContentHandler(contentHandler);
			InputSource source = new InputSource(in);
			// UTF_8 is "UTF-8" and so on
			source.setEncoding(encoding.name().replace('_', '-'));
			reader.parse(source);
		}
		catch (ParserConfigurationException err)
		{
			// The shadowed method declares only IOException and SAXException, so a parser that
			// cannot be configured is wrapped in a SAXException.
			throw new SAXException(err);
		}
	}
}
