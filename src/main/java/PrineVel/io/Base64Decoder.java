package PrineVel.io;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.Base64;

/**
 * Reads the bytes of base64 text coming from a Reader. Whitespace and line ends are skipped, and
 * padded groups may be followed by more text, as Base64Encoder writes after a flush; the JDK's
 * decoder takes neither.
 */
public class Base64Decoder extends InputStream {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	private final Reader reader;
	private final char[] group = new char[4];
	private byte[] decoded = new byte[0];
	private int pos = 0;
	private boolean eof = false;

	public Base64Decoder(Reader reader) {
		this.reader = reader;
	}

	public int read() throws IOException {
		while (pos >= decoded.length) {
			if (eof || !nextGroup())
				return -1;
		}
		return decoded[pos++] & 0xff;
	}

	/**
	 * Decodes the next group of four base64 characters.
	 */
	private boolean nextGroup() throws IOException {
		int n = 0;
		while (n < 4) {
			int c = reader.read();
			if (c == -1) {
				eof = true;
				if (n == 0)
					return false;
				throw new IOException("Base64 text ends inside a group");
			}
			if (!Character.isWhitespace((char) c))
				group[n++] = (char) c;
		}
		try {
			decoded = Base64.getDecoder().decode(new String(group));
		} catch (IllegalArgumentException e) {
			throw new IOException(e.getMessage());
		}
		pos = 0;
		return true;
	}
}
