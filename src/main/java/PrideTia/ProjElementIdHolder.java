/*
 * Carries a single ProjElementId through CORBA out and inout parameters; ProjElementIdHelper does
 * the reading, the writing and the type lookup.
 */
package PrideTia;

public final class ProjElementIdHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor, the caller or _read.
   */
  public ProjElementId value = null;

  public ProjElementIdHolder ()
  {
  }

  public ProjElementIdHolder (PrideTia.ProjElementId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ProjElementIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ProjElementIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ProjElementIdHelper.type ();
  }

}
