package PrineVel.io;

import java.io.IOException;
import java.io.Reader;

/**
 * Delivers the text of one part of a multipart message: the lines of the underlying reader up to
 * the next boundary line, after which it reports the end. A closing boundary ("--boundary--") is
 * consumed; an opening one is left for the next part. init starts the next part.
 */
public class MultipartParser extends Reader {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final LineReader reader;
	private final String boundary;
	private String current = null;
	private int pos = 0;
	private boolean atEnd = false;

	public MultipartParser(LineReader reader, String boundary) {
		this.reader = reader;
		this.boundary = boundary;
	}

	public void init() {
		current = null;
		pos = 0;
		atEnd = false;
	}

	public int read(char[] cbuf, int off, int len) throws IOException {
		if (len == 0)
			return 0;
		int n = 0;
		while (n < len) {
			if (current == null || pos >= current.length()) {
				if (atEnd || !nextLine())
					break;
			}
			int count = Math.min(len - n, current.length() - pos);
			current.getChars(pos, pos + count, cbuf, off + n);
			pos += count;
			n += count;
		}
		return (n == 0) ? -1 : n;
	}

	private boolean nextLine() throws IOException {
		if (reader.isEOF()) {
			atEnd = true;
			return false;
		}
		String line = reader.readLine();
		if (reader.isEOF() || line.startsWith(boundary)) {
			if (line.equals(boundary))
				reader.unreadLine(line);
			atEnd = true;
			return false;
		}
		current = line + "\n";
		pos = 0;
		return true;
	}

	/**
	 * Does not close the underlying reader, which still holds the remaining parts.
	 */
	public void close() {
		atEnd = true;
	}
}
