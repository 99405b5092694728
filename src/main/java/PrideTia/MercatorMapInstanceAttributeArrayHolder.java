/*
 * Boxes a MercatorMapInstanceAttributes array in a mutable value field so the ORB can fill or send
 * it as a Streamable.
 */
package PrideTia;

public final class MercatorMapInstanceAttributeArrayHolder
  implements org.omg.CORBA.portable.Streamable
{
  public MercatorMapInstanceAttributes[] value = null;

  public MercatorMapInstanceAttributeArrayHolder ()
  {
  }

  public MercatorMapInstanceAttributeArrayHolder (MercatorMapInstanceAttributes[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with a freshly read array rather than filling the existing one.
    value = PrideTia.MercatorMapInstanceAttributeArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.MercatorMapInstanceAttributeArrayHelper.write (o,value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
     return PrideTia.MercatorMapInstanceAttributeArrayHelper.type ();
  }

}
