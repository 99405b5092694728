package PrineVel.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Walks the entries of a zip stream and reads the current entry as UTF-8 text: hasNext tells
 * whether another entry follows, next moves to it, and read delivers that entry's text until its
 * end.
 */
public class ZipInputStreamReader extends Reader {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final ZipInputStream zip;
	private ZipEntry nextEntry = null;
	private ZipEntry currentEntry = null;
	private Reader entryReader = null;

	public ZipInputStreamReader(ZipInputStream zip) {
		this.zip = zip;
	}

	public boolean hasNext() throws IOException {
		if (nextEntry == null)
			nextEntry = zip.getNextEntry();
		return nextEntry != null;
	}

	/**
	 * Moves to the next entry and returns it; null when there is none.
	 */
	public ZipEntry next() throws IOException {
		if (!hasNext())
			return null;
		currentEntry = nextEntry;
		nextEntry = null;
		// the entry's text ends where ZipInputStream reports the end of the entry; closing this
		// reader must not close the zip
		entryReader = new InputStreamReader(new FilterInputStream(zip) {
			public void close() {
			}
		}, "UTF-8");
		return currentEntry;
	}

	public ZipEntry getCurrentEntry() {
		return currentEntry;
	}

	public int read(char[] cbuf, int off, int len) throws IOException {
		if (entryReader == null || nextEntry != null)
			return -1;
		return entryReader.read(cbuf, off, len);
	}

	public void close() throws IOException {
		zip.close();
	}
}
