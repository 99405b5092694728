/*
 * Mutable box for an IReposBusObjRefEnum reference, used where an operation passes one back
 * through a parameter; its streaming and TypeCode work is handed to IReposBusObjRefEnumHelper.
 */
package PrideTia;

public final class IReposBusObjRefEnumHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IReposBusObjRefEnum value = null;

  public IReposBusObjRefEnumHolder ()
  {
  }

  public IReposBusObjRefEnumHolder (PrideTia.IReposBusObjRefEnum initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IReposBusObjRefEnumHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IReposBusObjRefEnumHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IReposBusObjRefEnumHelper.type ();
  }

}
