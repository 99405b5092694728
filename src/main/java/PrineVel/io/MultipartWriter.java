/*
 * Writes a multipart/related stream. startDocument emits the MIME header with a generated boundary
 * and a start parameter naming the primary content ID. Each writeXMLContent or writeBlobContent
 * call then emits an opening boundary, part headers, a blank line and a body; XML bodies come from
 * a MultipartContent, and objects are serialized and base64-encoded. close writes the closing
 * boundary only if a part was written, releases any DOMBuilder that createDocument obtained, and
 * then closes the writer. Subclasses implement writeMultipart to make these calls in that order.
 */
package PrineVel.io;

import PrineVel.Exceptions.InterchangeExceptions;
import PrineVel.dom.DOMBuilder;
import PrineVel.dom.DOMException;
import PrineVel.dom.Document;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.Writer;
import java.util.Calendar;

public abstract class MultipartWriter extends LineWriter
{

    private static final String copyright = "(C) Copyright IBM Corporation 1997, 2003.";
    public static final String MIME_KEY_CONTENT_TYPE = "Content-Type:";
    public static final String MIME_SUBKEY_CONTENT_BOUNDARY = "boundary";
    public static final String MIME_SUBKEY_CONTENT_START = "start";
    public static final String MIME_KEY_CONTENT_ID = "Content-ID:";
    public static final String MIME_KEY_CONTENT_DESC = "Content-Description:";
    public static final String MIME_KEY_ENCODING = "Content-Transfer-Encoding:";
    public static final String MIME_VAL_ENCODING_BINARY = "binary";
    public static final String MIME_VAL_ENCODING_BLOB = "base64";
    public static final String MIME_VAL_ENCODING_XML = "8bit";
    private final String m_mimeBoundary;
    /**
     * Fixed at construction so every part shares them: "--"+boundary opens each part, and the
     * extra trailing "--" ends the whole stream.
     */
    private final String m_mimeBoundaryBeg;
    private final String m_mimeBoundaryEnd;
    private final String m_primaryCid;
    private DOMBuilder m_builder;
    /**
     * Set by each part writer and cleared in close, so the closing boundary is written at most
     * once.
     */
    private boolean m_partWritten;

    public MultipartWriter(Writer writer, String primaryCid)
    {
        super(writer);
        m_primaryCid = primaryCid;
        m_mimeBoundary = generateBoundary();
        m_mimeBoundaryBeg = (new StringBuffer()).append("--").append(m_mimeBoundary).toString();
        m_mimeBoundaryEnd = (new StringBuffer()).append(m_mimeBoundaryBeg).append("--").toString();
    }

    public abstract void writeMultipart()
        throws InterchangeExceptions, IOException;

    public String getPrimaryCid()
    {
        return m_primaryCid;
    }

    public Document createDocument()
        throws DOMException
    {
        // Created on first use; later documents come from the same builder.
        if(m_builder == null)
            m_builder = DOMBuilder.getInstance();
        return m_builder.newDocument();
    }

    public void close()
        throws IOException
    {
        if(m_builder != null)
        {
            m_builder.release();
            m_builder = null;
        }
        try
        {
            if(m_partWritten)
            {
                m_partWritten = false;
                writeln(m_mimeBoundaryEnd);
            }
        }
        finally
        {
            super.close();
        }
    }

    public void startDocument()
        throws InterchangeExceptions, IOException
    {
        writeln("MIME-Version: 1.0");
        // Emits type, boundary and start="<cid>" in the token form MultipartReader parses back
        // into its map.
        writeln("Content-Type: multipart/related;");
        write("        boundary=");
        write(m_mimeBoundary);
        writeln(";");
        write("        start=\"<");
        write(m_primaryCid);
        writeln(">\"");
        writeln();
    }

    public void writeXMLContent(String cid, MultipartContent multipartcontent)
        throws InterchangeExceptions, IOException
    {
        writeln(m_mimeBoundaryBeg);
        m_partWritten = true;
        // These header values match the type tokens MultipartReader recognises.
        writeln("Content-Type: text/xml; charset=UTF-8;");
        writeln("Content-Transfer-Encoding: 8bit");
        writeCid(cid);
        multipartcontent.writeMultipartBlock(this);
        writeln();
    }

    public void writeBlobContent(String cid, Serializable serializable)
        throws IOException
    {
        writeln(m_mimeBoundaryBeg);
        m_partWritten = true;
        writeln("Content-Type: application/java;");
        writeln("Content-Transfer-Encoding: base64");
        writeCid(cid);
        // The encoder writes its base64 text through this writer, so the encoded object lands
        // inside the current part.
        Base64Encoder base64encoder = new Base64Encoder(this);
        ObjectOutputStream objectoutputstream = null;
        try
        {
            objectoutputstream = new ObjectOutputStream(base64encoder);
            objectoutputstream.writeObject(serializable);
            // Flushing pushes buffered serialized bytes into the encoder before writeln ends the
            // part.
            objectoutputstream.flush();
            writeln();
        }
        finally
        {
            if(objectoutputstream != null)
                objectoutputstream.close();
        }
    }

    private void writeCid(String cid)
        throws IOException
    {
        write("Content-ID: <");
        write(cid);
        writeln(">");
        // The blank line ends the part header, where MultipartReader stops reading header lines.
        writeln();
    }

    // Builds a boundary from random numbers and the current hour, minute and second
    private String generateBoundary()
    {
        Calendar calendar = Calendar.getInstance();
        // Calendar fields 11, 12 and 13 are hour of day, minute and second; each random term is 0
        // to 1000, so at 14:05:09 the result might be
        // "------------MIME_boundary41714902D5331E9788F".
        return (new StringBuffer()).append("------------MIME_boundary").append(Math.round(Math.random() * 1000D)).append(calendar.get(11)).append(Math.round(Math.random() * 1000D)).append("D").append(calendar.get(12)).append(Math.round(Math.random() * 1000D)).append("E").append(calendar.get(13)).append(Math.round(Math.random() * 1000D)).append("F").toString();
    }

}
