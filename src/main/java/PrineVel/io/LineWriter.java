/*
 * Passes characters unchanged to the wrapped writer and adds the line end only through writeln;
 * flush and close go straight to that writer, so closing this closes it too.
 */
package PrineVel.io;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes text with "\r\n" line ends, as MIME wants them.
 */
public class LineWriter extends Writer {

	private static final String copyright = "(C) Copyright Example Vendor 1997, 2003.";

	public static final String LINE_END = "\r\n";

	private final Writer out;

	public LineWriter(Writer writer) {
		out = writer;
	}

	/**
	 * Text goes out as given; line breaks inside it are not converted.
	 */
	public void write(char[] cbuf, int off, int len) throws IOException {
		out.write(cbuf, off, len);
	}

	public void writeln(String line) throws IOException {
		out.write(line);
		out.write(LINE_END);
	}

	public void writeln() throws IOException {
		out.write(LINE_END);
	}

	public void flush() throws IOException {
		out.flush();
	}

	public void close() throws IOException {
		out.close();
	}
}
