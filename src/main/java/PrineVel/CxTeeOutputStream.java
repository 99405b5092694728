package PrineVel;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes everything to two streams, such as a log file and standard output.
 */
public class CxTeeOutputStream extends OutputStream
{
    private static final String copyright = "(C) Copyright Sample Vendor 1997, 2003.";

    private final OutputStream first;
    private final OutputStream second;

    public CxTeeOutputStream(OutputStream first, OutputStream second)
    {
        this.first = first;
        this.second = second;
    }

    public void write(int b) throws IOException
    {
        first.write(b);
        second.write(b);
    }

    public void write(byte[] b, int off, int len) throws IOException
    {
        first.write(b, off, len);
        second.write(b, off, len);
    }

    public void flush() throws IOException
    {
        first.flush();
        second.flush();
    }

    /**
     * Closes the first stream only; the second, standard output, stays open.
     */
    public void close() throws IOException
    {
        flush();
        first.close();
    }
}
