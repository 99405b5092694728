/*
 * Carries an IDebuggerCallback reference for out and inout parameters and marshals it through
 * IDebuggerCallbackHelper; value stays null until it is set or read.
 */
package PrideTia;

public final class IDebuggerCallbackHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IDebuggerCallback value = null;

  public IDebuggerCallbackHolder ()
  {
  }

  public IDebuggerCallbackHolder (PrideTia.IDebuggerCallback initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any earlier value with the reference read from the stream.
    value = PrideTia.IDebuggerCallbackHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IDebuggerCallbackHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IDebuggerCallbackHelper.type ();
  }

}
