package PrineVel.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Base64;

/**
 * Writes the bytes written to it as base64 text lines of at most 76 characters to a LineWriter.
 * Unlike the JDK's encoding stream, flush ends the current line with its padding, so everything
 * written so far is on the writer; each line is complete base64 on its own. close flushes and
 * leaves the writer open.
 */
public class Base64Encoder extends OutputStream {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	/** 57 bytes make one 76 character line */
	private static final int BYTES_PER_LINE = 57;

	private final LineWriter writer;
	private final byte[] buf = new byte[BYTES_PER_LINE];
	private int count = 0;

	public Base64Encoder(LineWriter writer) {
		this.writer = writer;
	}

	public void write(int b) throws IOException {
		buf[count++] = (byte) b;
		if (count == BYTES_PER_LINE)
			writeLine();
	}

	public void flush() throws IOException {
		if (count > 0)
			writeLine();
		writer.flush();
	}

	public void close() throws IOException {
		flush();
	}

	private void writeLine() throws IOException {
		byte[] line = new byte[count];
		System.arraycopy(buf, 0, line, 0, count);
		writer.writeln(Base64.getEncoder().encodeToString(line));
		count = 0;
	}
}
