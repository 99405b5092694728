/*
 * Mutable container that lets an IUtilityService reference travel as an out or inout argument;
 * _read replaces value from a stream and _write sends the current value, both through
 * IUtilityServiceHelper.
 */
package PrideTia;

public final class IUtilityServiceHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IUtilityService value = null;

  public IUtilityServiceHolder ()
  {
  }

  public IUtilityServiceHolder (PrideTia.IUtilityService initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IUtilityServiceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IUtilityServiceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IUtilityServiceHelper.type ();
  }

}
