/*
 * Mutable box for an IReposBlob reference, used where an operation passes one back through a
 * parameter; streaming and TypeCode work is handed to IReposBlobHelper.
 */
package PrideTia;

public final class IReposBlobHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IReposBlob value = null;

  public IReposBlobHolder ()
  {
  }

  public IReposBlobHolder (PrideTia.IReposBlob initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IReposBlobHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IReposBlobHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IReposBlobHelper.type ();
  }

}
