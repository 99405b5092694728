package PrineVel.io;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads text line by line. A line ends at "\n", "\r\n" or "\r", which is not returned. At the end
 * of the text readLine returns "" and isEOF turns true.
 */
public class LineReader {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final Reader in;
	private boolean eof = false;
	private int peeked = -2;
	private String pushedBack = null;

	public LineReader(Reader reader) {
		in = reader;
	}

	public boolean isEOF() {
		return eof && pushedBack == null;
	}

	public String readLine() throws IOException {
		if (pushedBack != null) {
			String line = pushedBack;
			pushedBack = null;
			return line;
		}
		if (eof)
			return "";
		int c = nextChar();
		if (c == -1) {
			eof = true;
			return "";
		}
		StringBuffer buf = new StringBuffer();
		while (c != -1 && c != '\n' && c != '\r') {
			buf.append((char) c);
			c = nextChar();
		}
		if (c == '\r') {
			int c2 = nextChar();
			if (c2 != '\n')
				peeked = c2;
		}
		return buf.toString();
	}

	/**
	 * The next line that is not empty, or "" at the end of the text.
	 */
	public String readNonEmptyLine() throws IOException {
		String line = readLine();
		while ("".equals(line) && !isEOF())
			line = readLine();
		return line;
	}

	/**
	 * Makes the next readLine return this line again.
	 */
	void unreadLine(String line) {
		pushedBack = line;
	}

	private int nextChar() throws IOException {
		if (peeked != -2) {
			int c = peeked;
			peeked = -2;
			return c;
		}
		return in.read();
	}

	public void close() throws IOException {
		in.close();
	}
}
