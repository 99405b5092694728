/*
 * Holder for a CollabAndDescription array used as a CORBA out or inout parameter. _read overwrites
 * value with a new array, and _write and _type use CollabAndDescriptionArrayHelper's
 * count-prefixed format.
 */
package PrideTia;

public final class CollabAndDescriptionArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public CollabAndDescription value[] = null;

  public CollabAndDescriptionArrayHolder ()
  {
  }

  public CollabAndDescriptionArrayHolder (CollabAndDescription[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollabAndDescriptionArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollabAndDescriptionArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollabAndDescriptionArrayHelper.type ();
  }

}
