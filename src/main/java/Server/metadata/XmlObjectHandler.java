package Server.metadata;

import PrineVel.io.ZipInputStreamReader;

import com.ibm.btools.entity.Benchmark.Benchmark;
import com.ibm.btools.entity.Collaboration.Collaboration_2;
import com.ibm.btools.entity.Connector.ContainerConfig;
import com.ibm.btools.orion.XmlObject;
import com.ibm.btools.orion.XmlSerializer;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Reads an entry's XML text. Connector (1), collaboration (6) and benchmark (7) entries are read
 * into their modelling objects; every other entry keeps its text as a String. XML that does not
 * fit raises a SerializationException.
 */
public class XmlObjectHandler implements ZipEntryHandler
{
	public void read(ZipInputStreamReader in, XmlZipEntry entry) throws IOException
	{
		String text = readText(in);
		XmlObject object = newObject(entry.getType());
		if (object == null) {
			entry.setData(text);
			return;
		}
		new XmlSerializer().deserialize(new ByteArrayInputStream(text.getBytes("UTF-8")), object);
		entry.setData(object);
	}

	private static XmlObject newObject(int type)
	{
		switch (type) {
		case 1:
			return new ContainerConfig();
		case 6:
			return new Collaboration_2();
		case 7:
			return new Benchmark();
		default:
			return null;
		}
	}

	static String readText(ZipInputStreamReader in) throws IOException
	{
		StringBuffer b = new StringBuffer();
		char[] buf = new char[8192];
		for (int n; (n = in.read(buf, 0, buf.length)) > 0; )
			b.append(buf, 0, n);
		return b.toString();
	}
}
