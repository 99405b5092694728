package PrineVel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Wrapper around the Java ZipInput/Output streams, intended to provide some basic
 * functionality when using the native Java ZipInput/Output streams. Note, *this
 * class is not thread-safe*.
 */
public class ZipIO

{
  private final static String copyright = "(C) Copyright Example Vendor 1997, 2003.";

  /**
   * ISO-8859-1 maps every byte to exactly one char and back, so the String round trip in the read
   * loops returns the entry's bytes unchanged. A multi-byte charset would corrupt binary data.
   */
  private final static String ZIP_ENCODING = "8859_1";

  private ByteArrayOutputStream m_bos;
  private ZipOutputStream       m_zos;

  private byte[] m_compressedContent;

  private ZipInputStream m_zis;
  private ZipEntry       m_zipEntry;

  /**
   * Create a ZipIO object for compressing data.
   */
  public ZipIO()
  {
    m_bos = new ByteArrayOutputStream();
    m_zos = new ZipOutputStream(m_bos);

    m_zos.setMethod(java.util.zip.ZipOutputStream.DEFLATED);
  }

  /**
   * Create a ZipIO object for uncompressing compressed data.
   *
   * @param compressedData a byte array of compressed data.
   */
  public ZipIO( byte[] compressedData )
  {
    this();

    setCompressedData(compressedData);
  }

  /**
   * Get the bytes that have been compressed.
   */
  public final byte[] getcompressedData()
  {
    if (m_bos == null)
    {
      return null;
    }
    else
    {
      // Returns everything written so far. Only after compressEntity has called finish is this a
      // complete archive.
      return m_bos.toByteArray();
    }
  }

  /**
   * Set the bytes that have been compressed.
   */
  public final void setCompressedData( byte[] compressedContent )
  {
    this.m_compressedContent = compressedContent;

    InputStream istream = new ByteArrayInputStream(m_compressedContent);
    try
    {
      // Closing a ByteArrayInputStream has no effect, so m_zis can still be read after the finally
      // block below.
      m_zis = new ZipInputStream(istream);
    }
    finally
    {
      if (istream != null)
      {
        try
        {
          istream.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }

  /**
   * Compress the given bytes. Here we are only dealing with a single Zip entity.
   */
  public final void compressEntity( String entityName, byte[] data )

    throws IOException

  {
    ZipEntry entry = new ZipEntry(entityName);
    entry.setSize(data.length);
    m_zos.putNextEntry(entry);
    m_zos.write(data);
    m_zos.closeEntry();
    // finish writes the archive's central directory, so each object holds a single entry.
    m_zos.finish();
  }

  /**
   * Expand the given bytes.
   *
   * @param data The bytes to expand, compressed using the ZIP algorithm.
   * @return The expanded bytes.
   */
  public static final byte[] unCompress( byte[] data )
    throws IOException
  {
    byte[] compressedData = null;

    InputStream istream = new ByteArrayInputStream(data);
    try
    {
      ZipInputStream zis = new ZipInputStream(istream);
      // Only the first entry is expanded. An archive with no entries returns null rather than an
      // empty array.
      ZipEntry ze = zis.getNextEntry();
      if (ze == null)
        return compressedData;

      int size = (int)ze.getSize();
      byte[] buffer = new byte[1024];
      StringBuffer sb = new StringBuffer();
      int len;
      // read returns -1 at the end of the current entry, not at the end of the archive.
      while ((len = zis.read(buffer)) > -1)
      {
        sb.append(new String(buffer, 0, len, ZIP_ENCODING));
      }
      zis.close();
      compressedData = sb.toString().getBytes(ZIP_ENCODING);
    }
    finally
    {
      if (istream != null)
{
        istream.close();
}
    }

    return compressedData;
  }

  /**
   * Compress the given data.
   *
   * @param entityName The name to assign to the ZIP entity.
   * @param data The bytes to compress (ZIP algorithm).
   * @return The compressed bytes.
   */
  public static final byte[] compressData( String entityName, byte[] data )

    throws IOException
  {
    ByteArrayOutputStream bos = new ByteArrayOutputStream();
    ZipOutputStream zs = new ZipOutputStream(bos);
    zs.setMethod(java.util.zip.ZipOutputStream.DEFLATED);

    ZipEntry entry = new ZipEntry(entityName);
    entry.setSize(data.length);
    zs.putNextEntry(entry);
    zs.write(data);
    zs.closeEntry();
    zs.finish();

    return bos.toByteArray();
  }

  /**
   * Get the next expanded byte stream, or null if there are none.
   */
  public final byte[] nextEntry()
    throws IOException
  {
    // m_zipEntry is set only by hasMoreEntry, so that must be called before each nextEntry.
    if (m_zis == null || m_zipEntry == null)
    {
      return null;
    }

    Object o = null;
    int size = (int)m_zipEntry.getSize();
    byte[] buffer = new byte[1024];
    StringBuffer sb = new StringBuffer();
    int len;
    while ((len = m_zis.read(buffer)) > -1)
    {
      sb.append(new String(buffer, 0, len, ZIP_ENCODING));
    }

    return sb.toString().getBytes(ZIP_ENCODING);
  }

  /**
   * Returns true if there are more expanded byte streams.
   */
  public final boolean hasMoreEntry()
  {
    if (m_compressedContent == null)
    {
      return false;
    }

    if (m_zis == null)
    {
      return false;
    }

    try
    {
      // Moving to the next entry skips whatever of the previous entry was not read.
      this.m_zipEntry = m_zis.getNextEntry();
    }
    catch (IOException e)
    {
      // A corrupt stream is reported the same way as having no more entries.
      return false;
    }
    if (m_zipEntry == null)
    {
      return false;
    }

    return true;
  }

}
