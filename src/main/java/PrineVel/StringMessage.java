package PrineVel;

import PrineVel.Exceptions.SerializationVersionFormatException;

import java.io.UnsupportedEncodingException;

/**
 * The serialized form exchanged between agents and the server. The text starts with a version
 * header, followed by one entry per field: the delimiter, the field length, the delimiter and the
 * field text. Because every field carries its length, field text may hold any character,
 * delimiters included. A null field is written as the text "null".
 */
public class StringMessage
{
	public static final String DEFAULT_DELIMITER = "\u0004";

	/**
	 * Header of every message; a text that does not start with it is not a StringMessage.
	 */
	public static final String SERIALIZATION_VERSION = "StringMessage 1.0";

	private StringBuffer buffer;
	private String delimiter = DEFAULT_DELIMITER;

	/** Read position; -1 until the header has been checked. */
	private int pos = -1;

	public StringMessage()
	{
		buffer = new StringBuffer(SERIALIZATION_VERSION);
	}

	/**
	 * Wraps a serialized message. The header is checked by the first nextToken.
	 */
	public StringMessage(String msg)
	{
		buffer = new StringBuffer(msg == null ? "" : msg);
	}

	/**
	 * Wraps a serialized message whose header is checked when it is read: the first nextToken
	 * throws SerializationVersionFormatException for a text that is not a StringMessage.
	 */
	public StringMessage(String msg, boolean checkVersion)
	{
		this(msg);
	}

	/**
	 * Wraps a serialized message whose fields are separated by the given delimiter.
	 */
	public StringMessage(String msg, String delimiter)
	{
		this(msg);
		this.delimiter = delimiter;
	}

	public void appendField(String field)
	{
		String f = String.valueOf(field);
		buffer.append(delimiter).append(f.length()).append(delimiter).append(f);
	}

	/**
	 * Returns the next field.
	 * @throws SerializationVersionFormatException the text is not a StringMessage or has no more fields
	 */
	public String nextToken() throws SerializationVersionFormatException
	{
		if (pos < 0) {
			readHeader();
		}
		int len = buffer.length();
		if (pos >= len || !startsWith(delimiter, pos)) {
			throw formatError();
		}
		int lenStart = pos + delimiter.length();
		int lenEnd = buffer.indexOf(delimiter, lenStart);
		if (lenEnd <= lenStart) {
			throw formatError();
		}
		int fieldLen;
		try {
			fieldLen = Integer.parseInt(buffer.substring(lenStart, lenEnd));
		}
		catch (NumberFormatException e) {
			throw formatError();
		}
		int start = lenEnd + delimiter.length();
		if (fieldLen < 0 || start + fieldLen > len) {
			throw formatError();
		}
		pos = start + fieldLen;
		return buffer.substring(start, pos);
	}

	public boolean hasMoreTokens()
	{
		try {
			if (pos < 0) {
				readHeader();
			}
		}
		catch (SerializationVersionFormatException e) {
			return false;
		}
		return pos < buffer.length();
	}

	public int getSizeInBytes()
	{
		try {
			return toString().getBytes("UTF8").length;
		}
		catch (UnsupportedEncodingException e) {
			return buffer.length();
		}
	}

	public String toString()
	{
		return buffer.toString();
	}

	private void readHeader() throws SerializationVersionFormatException
	{
		if (!startsWith(SERIALIZATION_VERSION, 0)) {
			throw formatError();
		}
		pos = SERIALIZATION_VERSION.length();
	}

	private boolean startsWith(String s, int at)
	{
		int end = at + s.length();
		return end <= buffer.length() && buffer.substring(at, end).equals(s);
	}

	private SerializationVersionFormatException formatError()
	{
		String text = buffer.length() > 80 ? buffer.substring(0, 80) + "..." : buffer.toString();
		return new SerializationVersionFormatException(CxContext.msgs.generateMsg(88, 6, text));
	}
}
