package Server.metadata;

import PrineVel.io.ZipInputStreamReader;

import java.io.IOException;

/**
 * Reads the content of the current zip entry into an XmlZipEntry's data.
 */
public interface ZipEntryHandler
{
	void read(ZipInputStreamReader in, XmlZipEntry entry) throws IOException;
}
