package Utilities.UIConsole;

import java.io.OutputStream;

/**
 * What a command line tool talks to its user through: messages of a level (1 error, 2 info),
 * input prompts and the exit of the tool.
 */
public interface Console
{
    public void printMessage(int level, String message);

    public void printMessage(int level, Throwable t);

    /**
     * Ends the tool with the given code; the caller unwinds through the UIExitException.
     */
    public void exitSystem(int code, String message) throws UIExitException;

    public String getUserInput(String prompt);

    public boolean isUIEnabled();

    public OutputStream GetOutputStream();
}
