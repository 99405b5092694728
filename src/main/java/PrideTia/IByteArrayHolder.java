/*
 * Holds a byte array for out and inout CORBA parameters, marshalling it through IByteArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Holder class for : IByteArray
 */

public final class IByteArrayHolder implements Streamable
{
  /**
   * The constructor stores the caller's array reference as is, so later edits to that array show
   * here.
   */
  public byte value[] = null;

  public IByteArrayHolder ()
  {
  }

  public IByteArrayHolder (byte[] initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IByteArrayHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    IByteArrayHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IByteArrayHelper.type ();
  }

}
