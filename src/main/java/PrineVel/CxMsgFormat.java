package PrineVel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds message texts from a message file. Each entry of the file is one line: the message
 * number, one or more blanks and the text. The text refers to its arguments by position, {1} for
 * the first. Lines starting with # and blank lines are skipped. Example:
 * <pre>
 * 22 Server {1} version {2} is starting.
 * </pre>
 * A number the file lacks, or every number when the file cannot be read, gives a text that names
 * the number, the file and the arguments.
 */
public class CxMsgFormat
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * Names of the message types 0 to 10, as written after "Type:" in the log.
     */
    private static final String[] MSG_PREFIXES = {
        "", "Trace", "Info", "Info", "Warning", "Internal Warning", "Error", "Internal Error",
        "Fatal Error", "Internal Fatal Error", "Error"
    };

    private final String fileName;
    private final String msgTag;
    private final Map messages = new HashMap();
    /**
     * Why the file could not be read; null when it was read.
     */
    private String loadError;

    /**
     * Reads the file for the global locale (see CxContext.getGlobalLocaleName).
     *
     * @param fileName the message file
     * @param msgTag   the tag every generated message carries
     */
    public CxMsgFormat(String fileName, String msgTag)
    {
        this(fileName, msgTag, CxContext.getGlobalLocaleName());
    }

    /**
     * A file of the same name in a subdirectory named after the locale, such as
     * messages/de_DE/InterchangeSystem.txt, is preferred when it exists. A null locale reads the
     * file as named.
     */
    public CxMsgFormat(String fileName, String msgTag, String localeName)
    {
        this.msgTag = (msgTag == null) ? "" : msgTag;
        this.fileName = localizedFile(fileName, localeName);
        load();
    }

    private static String localizedFile(String fileName, String localeName)
    {
        if (fileName == null || localeName == null || localeName.length() == 0)
            return fileName;
        File f = new File(fileName);
        File localized = new File(new File(f.getAbsoluteFile().getParentFile(), localeName), f.getName());
        return localized.isFile() ? localized.getPath() : fileName;
    }

    private void load()
    {
        if (fileName == null)
        {
            loadError = "no message file";
            return;
        }
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new InputStreamReader(new FileInputStream(fileName), "UTF-8"));
            String line;
            while ((line = in.readLine()) != null)
            {
                String entry = line.trim();
                if (entry.length() == 0 || entry.startsWith("#"))
                    continue;
                int i = 0;
                while (i < entry.length() && Character.isDigit(entry.charAt(i)))
                    i++;
                if (i == 0 || (i < entry.length() && !Character.isWhitespace(entry.charAt(i))))
                    continue;
                messages.put(Integer.valueOf(entry.substring(0, i)), entry.substring(i).trim());
            }
        }
        catch (IOException e)
        {
            loadError = e.toString();
        }
        finally
        {
            if (in != null)
            {
                try
                {
                    in.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    public String getFileName()
    {
        return fileName;
    }

    /**
     * Builds the message with the given number. Each argument fills its position; a Vector among
     * the arguments stands for its elements in order, so callers may pass a prepared list
     * (see createParamList).
     */
    public CxExceptionObject generateMsg(int msgNumber, int msgType, Object... args)
    {
        return new CxExceptionObject(msgTag, msgNumber, msgType, getMsg(msgNumber, args));
    }

    /**
     * The message with the given number and one argument.
     */
    public CxExceptionObject generateMsg(int msgNumber, String arg, int msgType)
    {
        return generateMsg(msgNumber, msgType, new Object[] {arg});
    }

    /**
     * A message without a number: the text as given.
     */
    public CxExceptionObject generateMsg(String msg, int msgType)
    {
        return new CxExceptionObject(msgTag, 0, msgType, msg);
    }

    /**
     * A message without a number: the text as given, after the prefix.
     */
    public CxExceptionObject generateMsg(String prefix, String msg, int msgType)
    {
        String text = (prefix == null) ? msg : prefix + msg;
        return new CxExceptionObject(msgTag, 0, msgType, text);
    }

    public String getMsg(int msgNumber)
    {
        return getMsg(msgNumber, new Object[0]);
    }

    public String getMsg(int msgNumber, Object... args)
    {
        CxVector params = flatten(args);
        String text = (String) messages.get(Integer.valueOf(msgNumber));
        if (text == null)
            return missingText(msgNumber, params);
        return substitute(text, params);
    }

    /**
     * The name of a message type, such as "Error" for 6. Unknown types give "Type n".
     */
    public String getMsgPrefix(int msgType)
    {
        if (msgType >= 0 && msgType < MSG_PREFIXES.length)
            return MSG_PREFIXES[msgType];
        return "Type " + msgType;
    }

    public static CxVector createParamList(Object... params)
    {
        CxVector list = new CxVector(params == null ? 0 : params.length);
        if (params != null)
        {
            for (int i = 0; i < params.length; i++)
                list.addElement(params[i]);
        }
        return list;
    }

    private static CxVector flatten(Object[] args)
    {
        CxVector params = new CxVector();
        if (args == null)
            return params;
        for (int i = 0; i < args.length; i++)
        {
            if (args[i] instanceof Collection)
                params.addAll((Collection) args[i]);
            else
                params.addElement(args[i]);
        }
        return params;
    }

    /**
     * Replaces {n} by argument n. A position with no argument stays as written.
     */
    private static String substitute(String text, CxVector params)
    {
        StringBuffer sb = new StringBuffer(text.length() + 64);
        int i = 0;
        while (i < text.length())
        {
            char c = text.charAt(i);
            if (c == '{')
            {
                int close = text.indexOf('}', i);
                if (close > i + 1)
                {
                    String num = text.substring(i + 1, close);
                    try
                    {
                        int n = Integer.parseInt(num);
                        if (n >= 1 && n <= params.size())
                        {
                            sb.append(String.valueOf(params.elementAt(n - 1)));
                            i = close + 1;
                            continue;
                        }
                    }
                    catch (NumberFormatException e)
                    {
                    }
                }
            }
            sb.append(c);
            i++;
        }
        return sb.toString();
    }

    private String missingText(int msgNumber, CxVector params)
    {
        StringBuffer sb = new StringBuffer();
        sb.append("Message ").append(msgNumber).append(" not found in message file ").append(fileName);
        if (loadError != null)
            sb.append(" (").append(loadError).append(")");
        sb.append(".");
        if (params.size() > 0)
        {
            sb.append(" Arguments:");
            for (int i = 0; i < params.size(); i++)
                sb.append(i == 0 ? " " : ", ").append(String.valueOf(params.elementAt(i)));
        }
        return sb.toString();
    }
}
