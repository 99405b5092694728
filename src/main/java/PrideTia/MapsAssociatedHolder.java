/*
 * Boxes a single MapsAssociated in a mutable value field for use as a Streamable; _read, _write
 * and _type delegate to MapsAssociatedHelper.
 */
package PrideTia;

public final class MapsAssociatedHolder
  implements org.omg.CORBA.portable.Streamable
{
  public MapsAssociated value = null;

  public MapsAssociatedHolder ()
  {
  }

  public MapsAssociatedHolder (MapsAssociated initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.MapsAssociatedHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.MapsAssociatedHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
     return PrideTia.MapsAssociatedHelper.type ();
  }

}
