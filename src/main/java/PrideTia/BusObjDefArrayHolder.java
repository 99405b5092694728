/*
 * Passes a BusinessObjectDefinitionId array through CORBA out or inout parameters. _read replaces
 * the reference with the decoded array, and encoding and the TypeCode come from
 * BusObjDefArrayHelper.
 */
package PrideTia;

public final class BusObjDefArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public BusinessObjectDefinitionId value[] = null;

  public BusObjDefArrayHolder ()
  {
  }

  public BusObjDefArrayHolder (BusinessObjectDefinitionId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BusObjDefArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BusObjDefArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BusObjDefArrayHelper.type ();
  }

}
