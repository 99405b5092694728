/*
 * Turns a zip stream, either given directly or decoded from a zipfile's Base64 content, into a
 * sequence of XmlZipEntry values. Each read call skips directory entries and works out the entry's
 * filename, name, type and owner from its path. It then passes the shared stream to the handler
 * registered for that type, which reads the entry's data. Before calling read, callers must
 * register handlers and set a type dispenser, because fillEntry and getHandler depend on both.
 * After close, read logs a message and returns false.
 */
package Server.metadata;

import PrineVel.Base64;
import PrineVel.ConstantDispenser;
import PrineVel.CxContext;
import PrineVel.CxHashMap;
import PrineVel.Exceptions.UnsupportedConstantException;
import PrineVel.Exceptions.UnsupportedZipEntryException;
import PrineVel.Tracing.BaseTrace;
import PrineVel.io.ZipInputStreamReader;

import Server.metadata.management.DeploymentContentTypes;

import com.ibm.btools.entity.RepositoryAPI.zipfile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// Reads the entries of a zip stream and dispatches each to the handler registered for its type.
public class XmlZipReader extends BaseTrace implements DeploymentContentTypes {
	
	private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
	private static final String TRACE_SUBSYSTEM = "XML_ZIP_READER";

	/**
	 * Stays null until setZipfile or setZipStream is called; close sets it back to null.
	 */
	protected ZipInputStreamReader m_zipInput;
	
	/**
	 * Maps an Integer type to exactly one handler.
	 */
	protected Map m_zipHandlers = new CxHashMap();
	
	protected ConstantDispenser m_typeDispenser;
	
	public XmlZipReader() {
		super(TRACE_SUBSYSTEM);
	}
	
	public ZipEntryHandler addZipEntryHandler(ZipEntryHandler aHandler, int type) {
		// Registering a second handler for the same type replaces the first one, and the earlier
		// handler is returned; null is returned if there was none.
		return (ZipEntryHandler) m_zipHandlers.put(new Integer(type), aHandler);
	}

	public void setTypeDispenser(ConstantDispenser type) {
		m_typeDispenser = type;
	}
	
	/* reads the zip from the Base64-encoded content of the given zipfile */
	public void setZipfile(zipfile aZip) throws IOException {
		byte[] cont = Base64.decode(aZip.getContent(), false);
		ByteArrayInputStream bis = new ByteArrayInputStream(cont);
		ZipInputStream zis = new ZipInputStream(bis);
		setZipStream(zis);
	}
	
	public void setZipStream(ZipInputStream aStream) throws IOException {
		m_zipInput = new ZipInputStreamReader(aStream);
	}
	
	public void close() {
		try {
			m_zipInput.close();
		} catch (IOException ioe) {
		}
		m_zipInput = null;
	}
	
	/**
	 * @param anEntry entry to fill in
	 * @return true if read succeeds, false if there is no more file
	 * @throws UnsupportedZipEntryException if the entry's type is not supported
	 * or has no registered handler
	 * @throws IOException 
	 */
	public boolean read(XmlZipEntry anEntry) throws UnsupportedZipEntryException, IOException {
		if (m_zipInput == null) {
			// error
			CxContext.log.logMsg(CxContext.msgs.generateMsg(
					2725, 
					7));
			return false;
		}
		
		if (!m_zipInput.hasNext()) {
			return false;
		}
		
		ZipEntry ze = null;
		ze = m_zipInput.next();
		String entname = ze.getName();
		// Each directory costs one level of recursion before the next file entry is reached.
		if (ze.isDirectory()) {
			// skip directory entries
			return read(anEntry);
		} else {
			try {
				fillEntry(anEntry, entname);
			} catch (UnsupportedConstantException uce) {
				// From ConstantDispenser
				throw new UnsupportedZipEntryException(CxContext.msgs.generateMsg(
					2726,
					6,
					entname));
			}

			// The handler consumes this entry's bytes from the shared stream, so it has to finish
			// before the next read moves the stream forward.
			getHandler(anEntry.getType(), anEntry.getName()).read(m_zipInput, anEntry);

			return true;
		}
	}
	
	private final ZipEntryHandler getHandler(int type, String entname) throws UnsupportedZipEntryException {
		ZipEntryHandler handler = (ZipEntryHandler) m_zipHandlers.get(new Integer(type));
		if (handler == null) {
			// error
			throw new UnsupportedZipEntryException(
					CxContext.msgs.generateMsg(2727,
							7,
							entname));
		}
		return handler;
	}

	private final void fillEntry(XmlZipEntry anEntry, String entname) throws UnsupportedConstantException {
		String filename;
		String typedir;
		// Only the first slash splits the path: "dir/Foo.java" gives typedir "dir" and filename
		// "Foo.java", and "a/b/c.txt" gives filename "b/c.txt". A name with no slash, such as
		// "Foo.xml", uses "Foo" as its typedir.
		int i = entname.indexOf('/');
		int type;
		int realtype;
		filename = entname;
		if (i == -1) {
			typedir = stripExtension(entname);
		} else {
			typedir = entname.substring(0, i);
			filename = entname.substring(i + 1);
		}
		type = m_typeDispenser.type2int(typedir);
		String prefix = stripExtension(filename);
		realtype = factorType(filename, type);
		trace(4, "Parsed packet: " + anEntry.toString());
		anEntry.setFilename(filename);
		anEntry.setName(prefix);
		anEntry.setType(realtype);
		// implementation and message files belong to the object they were derived from
		switch(realtype) {
		// Derived files take their owner from the prefix with the locale suffix removed, so their
		// owner type is the base type (2 or 8) rather than the derived type.
		case 16:
		case 17:
			anEntry.setOwnerName(stripLocale(prefix));
			anEntry.setOwnerType(2);
			break;
		case 18:
		case 19:
			anEntry.setOwnerName(stripLocale(prefix));
			anEntry.setOwnerType(8);
			break;
		case 11:
			anEntry.setOwnerName("System Global Defaults");
			anEntry.setOwnerType(5);
			break;
		default:
			anEntry.setOwnerName(prefix);
			anEntry.setOwnerType(realtype);
			break;
		}
	}
	
	private String stripLocale(String name) {
		// Removes the last six characters, so "Foo_en_US" becomes "Foo"; the name must be at least
		// six characters long.
		return name.substring(0, name.length() - 6/* strlen("_xx_yy") */);
	}
	
	private final String stripExtension(String name) {
		String prefix = name;
		int i = prefix.lastIndexOf('.');
		// With i > 0, a name that starts with a dot (".cfg") is kept whole, and a name without a
		// dot comes back unchanged.
		if (i > 0) {
			prefix = name.substring(0, i);
		}
		return prefix;
	}

	private final int factorType(String name, int baseType) throws UnsupportedConstantException {
		int realtype = baseType;
		
		// For example, type 2 with "X.java" becomes 16, with "X.txt" becomes 17, and with anything
		// else stays 2. Type 14 is looked up again from the filename; an unknown value throws, and
		// read rethrows that as UnsupportedZipEntryException.
		switch (baseType) {
		case 2:
			if (isImplFile(name)) {
				realtype = 16;
			} else {
				if (isMessageFile(name)) {
					realtype = 17;
				} else {
					realtype = baseType;
				}
			}
			break;
		case 8:
			if (isImplFile(name)) {
				realtype = 18;
			} else {
				if (isMessageFile(name)) {
					realtype = 19;
				} else {
					realtype = baseType;
				}
			}
			break;
		case 14:
			realtype = m_typeDispenser.type2int(stripExtension(name));
			break;
		default:
			realtype = baseType;
		}
		
		return realtype;
	}
	
	private final boolean isImplFile(String name) {
		return name.endsWith(".java");
	}

	private final boolean isMessageFile(String name) {
		return name.endsWith(".txt");
	}
	

}
