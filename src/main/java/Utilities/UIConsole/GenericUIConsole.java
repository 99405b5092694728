/*
 * Console over a line reader and a print stream, by default standard input and output. Every
 * message is printed on its own line and flushed; the level is not used. exitSystem never ends the
 * process: it keeps the code and message for getExitCode and getExitMessage and throws
 * UIExitException.
 */
package Utilities.UIConsole;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A Console on standard input and output, or on the given streams.
 */
public class GenericUIConsole implements Console
{
    private PrintStream out;
    private BufferedReader in;
    private int exitCode;
    private String exitMessage;

    public GenericUIConsole()
    {
        this(System.in, System.out);
    }

    public GenericUIConsole(InputStream input, OutputStream output)
    {
        this.in = new BufferedReader(new InputStreamReader(input));
        // Any other stream is wrapped in a PrintStream with autoflush; a given PrintStream is used
        // as is.
        this.out = (output instanceof PrintStream) ? (PrintStream) output : new PrintStream(output, true);
    }

    public void printMessage(int level, String message)
    {
        out.println(message);
        out.flush();
    }

    public void printMessage(int level, Throwable t)
    {
        out.println(t.toString());
        out.flush();
    }

    public void exitSystem(int code, String message) throws UIExitException
    {
        exitCode = code;
        exitMessage = message;
        out.flush();
        throw new UIExitException(code, message);
    }

    public String getUserInput(String prompt)
    {
        out.print(prompt);
        out.flush();
        try {
            // Returns null at end of input or when reading fails.
            return in.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    public boolean isUIEnabled()
    {
        return false;
    }

    public OutputStream GetOutputStream()
    {
        return out;
    }

    public int getExitCode()
    {
        return exitCode;
    }

    public String getExitMessage()
    {
        return exitMessage;
    }
}
