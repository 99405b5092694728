package PrineVel.metadata;

/**
 * One problem a compile of a map or collaboration template reported: its text, the line it
 * concerns (0 when none) and whether it is an error rather than a warning.
 */
public class CompileException extends Exception
{
	private static final long serialVersionUID = 1L;

	private final int m_line;
	private final boolean m_isError;

	public CompileException(String message, int line, boolean isError)
	{
		super(message);
		m_line = line;
		m_isError = isError;
	}

	public int getLine()
	{
		return m_line;
	}

	public boolean isError()
	{
		return m_isError;
	}
}
