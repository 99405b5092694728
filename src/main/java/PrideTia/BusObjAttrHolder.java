/*
 * Holder that lets a BusObjAttr travel as a CORBA out or inout parameter. All marshalling and the
 * TypeCode come from BusObjAttrHelper.
 */
package PrideTia;

public final class BusObjAttrHolder implements org.omg.CORBA.portable.Streamable
{
  public BusObjAttr value = null;

  public BusObjAttrHolder ()
  {
  }

  public BusObjAttrHolder (BusObjAttr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BusObjAttrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BusObjAttrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BusObjAttrHelper.type ();
  }

}
