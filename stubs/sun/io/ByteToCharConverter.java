package sun.io;

import java.io.CharConversionException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;

/**
 * A stand-in for the JDK's former sun.io.ByteToCharConverter (removed from the JDK), over a
 * java.nio charset decoder. Bytes of a character split between two calls of convert are kept
 * until the next call; flush ends the input.
 */
public class ByteToCharConverter
{
	private final String encoding;
	private final CharsetDecoder decoder;
	private byte[] pending = new byte[0];
	private int byteOff;

	private ByteToCharConverter(String encoding, Charset charset)
	{
		this.encoding = encoding;
		this.decoder = charset.newDecoder()
			.onMalformedInput(CodingErrorAction.REPORT)
			.onUnmappableCharacter(CodingErrorAction.REPORT);
	}

	public static ByteToCharConverter getConverter(String encoding) throws UnsupportedEncodingException
	{
		try {
			return new ByteToCharConverter(encoding, Charset.forName(encoding));
		}
		catch (IllegalArgumentException e) {
			throw new UnsupportedEncodingException(encoding);
		}
	}

	public String getCharacterEncoding()
	{
		return encoding;
	}

	public int getMaxCharsPerByte()
	{
		return Math.max(1, (int) Math.ceil(decoder.maxCharsPerByte()));
	}

	/**
	 * Converts the bytes input[inStart, inEnd) into output[outStart, outEnd), as many as fit.
	 * @return the number of chars written; nextByteIndex tells where the input stopped
	 */
	public int convert(byte[] input, int inStart, int inEnd, char[] output, int outStart, int outEnd)
		throws CharConversionException
	{
		int held = pending.length;
		byte[] all = new byte[held + inEnd - inStart];
		System.arraycopy(pending, 0, all, 0, held);
		System.arraycopy(input, inStart, all, held, inEnd - inStart);
		ByteBuffer src = ByteBuffer.wrap(all);
		CharBuffer dst = CharBuffer.wrap(output, outStart, outEnd - outStart);
		CoderResult r = decoder.decode(src, dst, false);
		if (r.isError())
			throw new CharConversionException("malformed input for " + encoding + " at byte " + (inStart + src.position() - held));
		int used = src.position();
		if (r.isUnderflow()) {
			// the bytes left over begin a character that the next input completes
			pending = java.util.Arrays.copyOfRange(all, used, all.length);
			byteOff = inEnd;
		}
		else if (used < held) {
			pending = java.util.Arrays.copyOfRange(all, used, held);
			byteOff = inStart;
		}
		else {
			pending = new byte[0];
			byteOff = inStart + used - held;
		}
		return dst.position() - outStart;
	}

	public int nextByteIndex()
	{
		return byteOff;
	}

	/**
	 * Ends the input: writes what the held bytes give and resets the converter.
	 */
	public int flush(char[] output, int outStart, int outEnd) throws CharConversionException
	{
		CharBuffer dst = CharBuffer.wrap(output, outStart, outEnd - outStart);
		CoderResult r = decoder.decode(ByteBuffer.wrap(pending), dst, true);
		if (r.isError() || r.isOverflow())
			throw new CharConversionException("incomplete input for " + encoding);
		decoder.flush(dst);
		int n = dst.position() - outStart;
		reset();
		return n;
	}

	public void reset()
	{
		decoder.reset();
		pending = new byte[0];
		byteOff = 0;
	}
}
