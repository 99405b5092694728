/*
 * Parses a multipart/related stream line by line. readMultipart first reads the envelope header,
 * which must give a boundary and a start content ID, and then reads parts until end of input. Each
 * part is found by scanning for a line equal to "--" plus the boundary. Its header is parsed into
 * a map, and its body is read through one shared MultipartParser. Text/xml parts go to a handler
 * chosen by the subclass, together with a DOMBuilder created on first use; application/java parts
 * are base64-decoded, deserialized and passed to handleBlobContent.
 */
package PrineVel.io;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.dom.DOMBuilder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.OptionalDataException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

public abstract class MultipartReader extends LineReader
{

    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
    private static final String MIME_KEY_CONTENT_TYPE = "Content-Type";
    private static final String MIME_VAL_CONTENT_TYPE_MIME = "multipart/related";
    private static final String MIME_VAL_CONTENT_TYPE_XML = "text/xml";
    private static final String MIME_VAL_CONTENT_TYPE_JAVA = "application/java";
    private static final String MIME_SUBKEY_CONTENT_BOUNDARY = "boundary";
    private static final String MIME_SUBKEY_CONTENT_START = "start";
    private static final String MIME_KEY_CONTENT_ID = "Content-ID";
    private static final String MIME_KEY_ENCODING = "Content-Transfer-Encoding";
    private static final String MIME_VAL_ENCODING_BASE64 = "base64";
    private static final String MIME_VAL_ENCODING_8BIT = "8bit";
    private static final int CONTENT_TYPE_UNKNOWN = 0;
    private static final int CONTENT_TYPE_MIME = 1;
    private static final int CONTENT_TYPE_XML = 2;
    private static final int CONTENT_TYPE_JAVA = 3;
    private DOMBuilder m_builder;
    private MultipartParser m_multipartParser;
    private String m_mimeBoundaryBeg;
    private String m_primaryCid;

    public MultipartReader(Reader reader)
    {
        super(reader);
    }

    /**
     * Subclasses return the handler for an XML part's content ID; a null return makes
     * readDataBlock reject the part.
     */
    public abstract MultipartHandler getMultipartHandler(String cid);

    /**
     * Called with each deserialized application/java object and the content ID of its part.
     */
    public abstract void handleBlobContent(String cid, Object blob)
        throws InterchangeExceptions;

    public void readMultipart()
        throws InterchangeExceptions, IOException
    {
        // The envelope has to be read first, because it sets the boundary and creates the parser
        // that every readDataBlock call uses.
        readEnvelope();
        while(!isEOF()) 
            readDataBlock();
    }

    public void close()
        throws IOException
    {
        // A builder exists only if an XML part was read; nulling it after release means a second
        // close skips the release.
        if(m_builder != null)
        {
            m_builder.release();
            m_builder = null;
        }
        super.close();
    }

    public String getPrimaryCid()
    {
        return m_primaryCid;
    }

    private void readEnvelope()
        throws IOException, InterchangeExceptions
    {
        Map map = new HashMap();
        readHeader(map);

        // parseContentType lowercases parameter names, hence the keys "boundary" and "start"; e.g.
        // boundary=abc gives "--abc", and start="<p1>" yields the content ID p1.
        m_mimeBoundaryBeg = new StringBuffer("--").append((String)map.get("boundary")).toString();
        m_primaryCid = extractContentID((String)map.get("start"));
        if(m_mimeBoundaryBeg == null || m_primaryCid == null)
        {
            throw new MultipartException("Missing SWA envelop info");
        }
        else
        {
            // One parser is built with the boundary and reset with init() for each part.
            m_multipartParser = new MultipartParser(this, m_mimeBoundaryBeg);
            return;
        }
    }

    // Reads header lines up to the first empty line and returns the detected content type
    private int readHeader(Map map)
        throws IOException, InterchangeExceptions
    {
        boolean inContentType = false;
        int contentType = 0;

        String firstLine = readNonEmptyLine();
        String line = firstLine;
        // The header ends at the first empty line, or at end of input as checked below.
        while(!"".equals(line)) 
        {
            // A colon at index 0 or no colon does not count as a key; such a line is read as a
            // Content-Type continuation only while inContentType is set.
            int colon = line.indexOf(':');
            if(colon > 0)
            {
                String key = line.substring(0, colon);
                String value = line.substring(colon + 1);
                if(key.equalsIgnoreCase("Content-Type"))
                {
                    inContentType = true;
                    int parsed = parseContentType(map, value);
                    // A zero result keeps the type found earlier, so a line carrying only
                    // parameters does not clear it; a later recognised type replaces it.
                    if(parsed != 0)
                        contentType = parsed;
                } else
                if(key.equalsIgnoreCase("Content-ID"))
                {
                    // Stored with the angle brackets stripped, e.g. " <part2>" becomes "part2".
                    map.put("Content-ID", extractContentID(value));
                }
            } else
            if(inContentType)
            {
                // continuation line of a Content-Type header
                int parsed = parseContentType(map, line);
                if(parsed != 0)
                    contentType = parsed;
            } else
            {
                inContentType = false;
            }
            if(isEOF())
                break;
            line = readLine();
        }
        return contentType;
    }

    private String extractContentID(String value)
    {
        if(value == null)
            return null;
        String cid = null;
        int start = value.indexOf("<");
        int end = value.indexOf(">", start);
        // Yields null unless a "<" is found and a ">" follows it; "<abc>" gives start 0, end 4 and
        // "abc".
        if(start >= 0 && end > 0)
            cid = value.substring(start + 1, end);
        return cid;
    }

    private int parseContentType(Map map, String value)
    {
        int contentType = 0;
        // Splits on spaces and semicolons. Tokens with "=" become parameters whose lowercased name
        // maps to the raw value, quotes included; type tokens are matched case-sensitively, and
        // the last match wins.
        StringTokenizer stringtokenizer = new StringTokenizer(value, " ;");
        do
        {
            if(!stringtokenizer.hasMoreTokens())
                break;
            String token = stringtokenizer.nextToken();
            int eq = token.indexOf("=");
            if(eq > 0)
                map.put(token.substring(0, eq).toLowerCase(), token.substring(eq + 1));
            else
            if("multipart/related".equals(token))
                contentType = 1;
            else
            if("text/xml".equals(token))
                contentType = 2;
            else
            if("application/java".equals(token))
                contentType = 3;
        } while(true);
        return contentType;
    }

    private void readDataBlock()
        throws InterchangeExceptions, IOException
    {
        boolean foundBoundary = false;
        // Lines before the opening boundary are skipped, including the closing "--abc--" line,
        // which does not equal the opening form; reaching end of input returns and ends
        // readMultipart's loop.
        while(!foundBoundary) 
        {
            String line = readNonEmptyLine();
            if(isEOF())
                return;
            if(m_mimeBoundaryBeg.equals(line))
                foundBoundary = true;
        }
        Map map = new HashMap();
        int contentType = readHeader(map);
        // Every part needs both a recognised type and a Content-ID.
        if(contentType == 0)
            throw new MultipartException("Unknown content type");
        String cid = (String)map.get("Content-ID");
        if(cid == null)
            throw new MultipartException("Missing content ID");
        m_multipartParser.init();
        if(contentType == 2)
        {
            MultipartHandler multiparthandler = getMultipartHandler(cid);
            if(multiparthandler == null)
                throw new MultipartException((new StringBuffer()).append("Invalid XML content: ").append(cid).toString());
            if(m_builder == null)
                m_builder = DOMBuilder.getInstance();
            multiparthandler.readMultipartBlock(cid, m_multipartParser, m_builder);
        } else
        if(contentType == 3)
        {
            // The decoder reads base64 text from the parser, and only the first serialized object
            // in the part is read.
            Base64Decoder decoder = new Base64Decoder(m_multipartParser);
            ObjectInputStream objectinputstream = new ObjectInputStream(decoder);
            try
            {
                Object blob = objectinputstream.readObject();
                handleBlobContent(cid, blob);
            }
            catch(OptionalDataException optionaldataexception)
            {
                // Wrapped so that callers only see the exception types this method declares.
                throw new MultipartException(optionaldataexception.toString());
            }
            catch(ClassNotFoundException classnotfoundexception)
            {
                throw new MultipartException(classnotfoundexception.toString());
            }
            finally
            {
                if(objectinputstream != null)
                    objectinputstream.close();
            }
        } else
        {
            // Reached for a multipart/related part, which is recognised but cannot be nested here.
            throw new MultipartException((new StringBuffer()).append("Invalid MIME content: ").append(cid).toString());
        }
    }

}
