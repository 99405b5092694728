/*
 * Carries a ProjElementId array through CORBA out and inout parameters; ProjElementIdArrayHelper
 * supplies the stream encoding and the type code.
 */
package PrideTia;

public final class ProjElementIdArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public ProjElementId value[] = null;

  public ProjElementIdArrayHolder ()
  {
  }

  public ProjElementIdArrayHolder (ProjElementId[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Swaps in a new array decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ProjElementIdArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ProjElementIdArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ProjElementIdArrayHelper.type ();
  }

}
