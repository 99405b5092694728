/*
 * Keeps one StringBuilder that every method reads or changes, so chained appends and inserts build
 * the text that toString returns.
 */
package PrineVel;

/**
 * An unsynchronized string buffer whose append calls chain like StringBuffer's.
 */
public class CxStringBuffer
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    /**
     * Never handed out; toString returns a new String, so later appends leave earlier results
     * unchanged.
     */
    private final StringBuilder buffer;

    public CxStringBuffer()
    {
        buffer = new StringBuilder();
    }

    public CxStringBuffer(int capacity)
    {
        buffer = new StringBuilder(capacity);
    }

    public CxStringBuffer(String str)
    {
        // A null str throws NullPointerException.
        buffer = new StringBuilder(str);
    }

    public CxStringBuffer append(String str)
    {
        // A null str appends the four characters "null".
        buffer.append(str);
        return this;
    }

    public CxStringBuffer append(Object obj)
    {
        buffer.append(obj);
        return this;
    }

    public CxStringBuffer append(char c)
    {
        buffer.append(c);
        return this;
    }

    public CxStringBuffer append(char[] str)
    {
        buffer.append(str);
        return this;
    }

    public CxStringBuffer append(int i)
    {
        buffer.append(i);
        return this;
    }

    public CxStringBuffer append(long l)
    {
        buffer.append(l);
        return this;
    }

    public CxStringBuffer append(boolean b)
    {
        buffer.append(b);
        return this;
    }

    public CxStringBuffer append(double d)
    {
        buffer.append(d);
        return this;
    }

    public int length()
    {
        return buffer.length();
    }

    public void setLength(int newLength)
    {
        buffer.setLength(newLength);
    }

    public char charAt(int index)
    {
        return buffer.charAt(index);
    }

    public CxStringBuffer insert(int offset, String str)
    {
        // offset must be 0 to length(), else StringIndexOutOfBoundsException.
        buffer.insert(offset, str);
        return this;
    }

    public String toString()
    {
        return buffer.toString();
    }
}
