/*
 * Holds one DateDef as a CORBA Streamable for out or inout parameters, with DateDefHelper doing
 * the reading, writing and type code; _read replaces the held reference.
 */
package PrideTia;

public final class DateDefHolder implements org.omg.CORBA.portable.Streamable
{
  public DateDef value = null;

  public DateDefHolder ()
  {
  }

  public DateDefHolder (DateDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.DateDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.DateDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.DateDefHelper.type ();
  }

}
