/*
 * Carries one IVariable as an out or inout argument; _read overwrites value from the stream and
 * _write sends the current value, both through IVariableHelper.
 */
package PrideTia;

public final class IVariableHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IVariable value = null;

  public IVariableHolder ()
  {
  }

  public IVariableHolder (PrideTia.IVariable initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IVariableHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IVariableHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IVariableHelper.type ();
  }

}
