/*
 * Streamable wrapper for passing an IDomainStateCallback reference as an out or inout parameter,
 * marshaled through IDomainStateCallbackHelper. value is null until set or read.
 */
package PrideTia;

public final class IDomainStateCallbackHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IDomainStateCallback value = null;

  public IDomainStateCallbackHolder ()
  {
  }

  public IDomainStateCallbackHolder (PrideTia.IDomainStateCallback initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the reference unmarshaled from the stream.
    value = PrideTia.IDomainStateCallbackHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IDomainStateCallbackHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IDomainStateCallbackHelper.type ();
  }

}
