/*
 * Carries a debugger-callback reference for out and inout parameters, reading and writing it
 * through the helper.
 */
package PrideTia;

/**
 * the debugger callback.
 */
public final class IRTEDebuggerCallbackHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Stays null until a constructor or _read sets it.
   */
  public IRTEDebuggerCallback value = null;

  public IRTEDebuggerCallbackHolder ()
  {
  }

  public IRTEDebuggerCallbackHolder (IRTEDebuggerCallback initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IRTEDebuggerCallbackHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IRTEDebuggerCallbackHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IRTEDebuggerCallbackHelper.type ();
  }

}
