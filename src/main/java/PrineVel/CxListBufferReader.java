package PrineVel;

import java.io.IOException;
import java.io.Reader;

/**
 * Reader over a range of a CxListBuffer. It keeps a reference and reads the buffer live. endPos is
 * fixed at construction, so if the buffer shrinks later, reads past its new length throw from
 * charAt.
 */
public class CxListBufferReader extends Reader {
    
    private final static String      copyright = "(C) Copyright Sample Vendor 1997,2003.";
    private CxListBuffer cxbuf;
    int pos;
    int startPos;
    int endPos;

    /**
     * Creates a new <code>CxListBufferReader</code> so that it reads
     * all characters in the specified <code>CxListBuffer</code>.
     *
     * @param cxbuf the <code>CxListBuffer</code> from which this reader
     *        reads characters.
     */
    public CxListBufferReader(CxListBuffer cxbuf) {
        this(cxbuf, 0, cxbuf.length());
    }

    /**
     * Creates a new <code>CxListBufferReader</code> so that it reads
     * the specified number of characters from a specified point in
     * the given <code>CxListBuffer</code>.
     *
     * @param cxbuf the <code>CxListBuffer</code> from which this reader
     *        reads characters.
     * @param pos   the starting position in <code>cxbuf</code> to read
     *              characters from.
     * @param len   the number of characters to read from the specified
     *              <code>CxListBuffer</code>
     */
    public CxListBufferReader(CxListBuffer cxbuf, int pos, int len) {
       
        // pos may equal the buffer length only with len 0, which gives an empty reader.
        if (pos < 0 || pos > cxbuf.length() || len < 0 || pos + len > cxbuf.length()) {
            throw new IllegalArgumentException();
        }
        this.cxbuf = cxbuf;
        this.pos = pos;
        startPos = pos;
        endPos = pos + len;
     }

    /**
     * Reads the next character from this <code>CxListBufferReader</code>.
     *
     * @return  the next character, or <code>-1</code> if the end of the
     *          <code>CxListBuffer</code> is reached.
     * @exception IOException  if an I/O error occurs.
     */
    public int read() throws IOException {
        // lock is the Reader lock object, which by default is this reader.
        synchronized (lock) {
            if (cxbuf == null) {
                throw new IOException("Stream closed");
            }
            if (pos >= endPos) {
                return -1;
            }
            return (int) cxbuf.charAt(pos++);
        }
    }

    /**
     * Reads up to <code>len</code> characters of data from this reader
     * into an array of characters.
     * 
     * @param      cbuf     the buffer into which the data is read.
     * @param      off   the start offset of the data.
     * @param      len   the maximum number of characters to read.
     *
     * @return     the number of characters read, or -1 if the end of the
     *             stream has been reached.
     *
     * @exception  IOException  if an I/O error occurs.
     */
    public int read(char cbuf[], int off, int len) throws IOException {
	
	synchronized (lock) {
            if (cxbuf == null) {
                throw new IOException("Stream closed");
            }

            // off must lie inside cbuf even when len is 0.
            if (off < 0 || len < 0 || off >= cbuf.length || (off + len) > cbuf.length) {
                throw new IndexOutOfBoundsException();
            }

            if (pos >= endPos) {
                return -1;
            }
            if (pos + len > endPos) {
                len = endPos - pos;
            }
            if (len == 0) {
                return 0;
            }
            // getValueAt returns the number of chars copied, and pos advances by exactly that.
            int numPutInArray = cxbuf.getValueAt(pos, cbuf, off, len);
            pos+= numPutInArray;  //for next read() or read(cbuf, off, len) call
            return numPutInArray;  //number of chars actually placed in the char array

        }                               //end Synchronized
    }  //end read(char cbuf[], int off, int len)

    /**
     * Skips the next <code>n</code> characters of data from this
     * <code>CxListBufferReader</code>.
     *
     * If <code>n</code> is negative, then no characters are skipped.
     *
     * @return  the number of characters that were skipped.
     */
    public long skip(long n) throws IOException {

        synchronized (lock) {
            if (cxbuf == null) {
                throw new IOException("Stream closed");
            }

            // n is clamped to the end first. A negative n returns 0 and leaves pos unchanged.
            if (pos + n > endPos) {
                n = endPos - pos;
            }
            if (n < 0) {
                return 0;
            }
            pos += n;

            return n;
        }

    }

    /**
     * Returns <code>true</code> if there are characters left to be read.
     */
    public boolean ready() throws IOException {
       
        synchronized (lock) {
            if (cxbuf == null) {
                throw new IOException("Stream closed");
            }
            
            return (pos < endPos) ;
        }
    }

    /**
     * Resets the stream to its starting position.
     *
     * @exception  IOException  If the stream has been closed.
     *
     */
    public void reset() throws IOException {
        synchronized (lock) {
            if (cxbuf == null) {
                throw new IOException("Stream closed");
            }
            // Always returns to the construction start, since no mark is kept.
            pos = startPos;
        }
    }

    /**
     * Closes the stream. Once the stream has been closed, further read(),
     * ready(), mark(), reset(), or skip() invocations will throw an
     * IOException. Closing a previously-closed stream has no effect.
     *
     */
    public void close() {
        // Dropping the buffer reference is what every other method checks to detect a closed
        // stream.
        cxbuf = null;
    }
}
