/*
 * A deployment jar is read in one pass by feedContents and stored in a list. hasNext, peek and
 * next then share the cursor m_next to hand the entries out in jar order. feedContents must run
 * first: before it runs the list is empty and hasNext is false.
 */
package Server.metadata.management;

import PrineVel.Exceptions.UnsupportedZipEntryException;
import PrineVel.io.ZipInputStreamReader;
import PrineVel.metadata.client.ConstantMaps;

import Server.metadata.XmlObjectHandler;
import Server.metadata.XmlZipEntry;
import Server.metadata.XmlZipReader;
import Server.metadata.ZipEntryHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipInputStream;

/**
 * The entries of a deployment jar, read all at once and then taken in order. A repository file
 * (type 15) keeps its bytes; every other entry is read by XmlObjectHandler.
 */
public class DeployContentReader implements DeploymentContentTypes
{
	/**
	 * Holds XmlZipEntry items in the order the reader returned them; m_next is the index of the
	 * next one to hand out.
	 */
	private final List m_entries = new ArrayList();
	private int m_next = 0;

	public void feedContents(ZipInputStream zip) throws IOException, UnsupportedZipEntryException
	{
		XmlZipReader reader = new XmlZipReader();
		XmlObjectHandler xml = new XmlObjectHandler();
		// Registers a handler for each type number from 0 to 19, 20 in all. The cast gives both
		// branches of the conditional the common type ZipEntryHandler.
		for (int type = 0; type <= COLLABORATION_TEMPLATE_MESSAGES; type++)
			reader.addZipEntryHandler(type == REPOSITORY ? new BytesHandler() : (ZipEntryHandler) xml, type);
		reader.setTypeDispenser(ConstantMaps.deployTypeDispenser);
		reader.setZipStream(zip);
		try {
			// Each stored entry gets its own object: a new one is made after every successful
			// read, so the list never holds the same object twice.
			XmlZipEntry entry = new XmlZipEntry(null, 0);
			while (reader.read(entry)) {
				m_entries.add(entry);
				entry = new XmlZipEntry(null, 0);
			}
		}
		finally {
			// Runs even when read throws, so the reader is closed on every path out of the loop.
			reader.close();
		}
	}

	public boolean hasNext()
	{
		return m_next < m_entries.size();
	}

	public XmlZipEntry peek()
	{
		// Precondition: hasNext is true. Otherwise ArrayList.get throws IndexOutOfBoundsException.
		// Unlike next, peek leaves the cursor where it is.
		return (XmlZipEntry) m_entries.get(m_next);
	}

	public XmlZipEntry next()
	{
		return (XmlZipEntry) m_entries.get(m_next++);
	}

	/** the entry's content as UTF-8 bytes */
	private static final class BytesHandler implements ZipEntryHandler
	{
		public void read(ZipInputStreamReader in, XmlZipEntry entry) throws IOException
		{
			StringBuffer b = new StringBuffer();
			char[] buf = new char[8192];
			// Appends chunks of up to 8192 chars until read returns a count of zero or less.
			for (int n; (n = in.read(buf, 0, buf.length)) > 0; )
				b.append(buf, 0, n);
			// Whatever encoding the reader decoded from, the stored bytes are the text re-encoded
			// as UTF-8.
			entry.setData(b.toString().getBytes("UTF-8"));
		}
	}
}
