package Utilities.UIConsole;

/*
 * Raised instead of ending the process when a console tool exits, so that a
 * caller running the tool in its own process gets the exit code and message.
 */
public class UIExitException extends Exception
{
	private int exitCode;

	public UIExitException(int exitCode, String message)
	{
		super(message);
		this.exitCode = exitCode;
	}

	public int getExitCode()
	{
		return exitCode;
	}
}
