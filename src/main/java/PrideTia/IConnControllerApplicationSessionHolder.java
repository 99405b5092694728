/*
 * Mutable container for an application session reference, used where a CORBA out or inout
 * parameter must hand a value back to the caller.
 */
package PrideTia;

public final class IConnControllerApplicationSessionHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until it is set by the second constructor or by _read.
   */
  public PrideTia.IConnControllerApplicationSession value = null;

  public IConnControllerApplicationSessionHolder ()
  {
  }

  public IConnControllerApplicationSessionHolder (PrideTia.IConnControllerApplicationSession initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IConnControllerApplicationSessionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IConnControllerApplicationSessionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IConnControllerApplicationSessionHelper.type ();
  }

}
