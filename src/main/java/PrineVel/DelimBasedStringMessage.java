package PrineVel;

/**
 * The older plain form of a message: fields joined by a delimiter, without a header and without
 * lengths, so a field cannot hold the delimiter. A null field is written as the text "null".
 */
public class DelimBasedStringMessage
{
	public static final String DEFAULT_DELIMITER = "\u0004";

	private StringBuffer buffer = new StringBuffer();
	private String delimiter = DEFAULT_DELIMITER;
	private int fieldCount = 0;

	/** Read position in the buffer; past the end when all fields were read. */
	private int pos = 0;

	public DelimBasedStringMessage()
	{
	}

	public DelimBasedStringMessage(String msg)
	{
		if (msg != null) {
			buffer.append(msg);
			fieldCount = 1;
		}
	}

	public DelimBasedStringMessage(String msg, String delimiter)
	{
		this(msg);
		this.delimiter = delimiter;
	}

	public void setDelimiter(char delimiter)
	{
		this.delimiter = String.valueOf(delimiter);
	}

	public void setDelimiter(String delimiter)
	{
		this.delimiter = delimiter;
	}

	public void appendField(String field)
	{
		if (fieldCount > 0) {
			buffer.append(delimiter);
		}
		buffer.append(String.valueOf(field));
		fieldCount++;
	}

	/**
	 * Returns the next field, or null when all fields have been read.
	 */
	public String nextToken()
	{
		if (fieldCount == 0 || pos > buffer.length()) {
			return null;
		}
		int end = buffer.indexOf(delimiter, pos);
		if (end < 0) {
			end = buffer.length();
		}
		String token = buffer.substring(pos, end);
		pos = end + delimiter.length();
		if (end == buffer.length()) {
			pos = buffer.length() + 1;
		}
		return token;
	}

	public boolean hasMoreTokens()
	{
		return fieldCount > 0 && pos <= buffer.length();
	}

	public String toString()
	{
		return buffer.toString();
	}
}
