/*
 * Wraps a RelReqPkg for CORBA out and inout parameters, and forwards stream reads, writes and the
 * type code to RelReqPkgHelper.
 */
package PrideTia;

public final class RelReqPkgHolder implements org.omg.CORBA.portable.Streamable
{
  public RelReqPkg value = null;

  public RelReqPkgHolder ()
  {
  }

  public RelReqPkgHolder (PrideTia.RelReqPkg initialValue)
  {
    value = initialValue;
  }

  /**
   * Discards any earlier value in favour of the decoded one.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.RelReqPkgHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.RelReqPkgHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelReqPkgHelper.type ();
  }

}
