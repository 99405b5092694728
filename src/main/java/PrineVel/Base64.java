package PrineVel;

/**
 * Base64 encoding of binary data carried in strings.
 */
public class Base64
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * With lineBreaks the text is cut into lines of 76 characters, each ending with a line break.
     */
    public static String encode(byte[] data, boolean lineBreaks)
    {
        if (data == null)
            return null;
        if (lineBreaks)
            return java.util.Base64.getMimeEncoder().encodeToString(data) + "\r\n";
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /**
     * Line breaks and other characters outside the alphabet are skipped either way, so text
     * encoded with or without lineBreaks decodes alike. With strict, any such character is refused
     * with IllegalArgumentException.
     */
    public static byte[] decode(String text, boolean strict)
    {
        if (text == null)
            return null;
        if (strict)
            return java.util.Base64.getDecoder().decode(text.trim());
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
