/*
 * Carries an IVariable array as an out or inout argument; value starts null, _read replaces it
 * with a newly read array and _write sends it through IVariableArrayHelper.
 */
package PrideTia;

public final class IVariableArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IVariable value[] = null;

  public IVariableArrayHolder ()
  {
  }

  public IVariableArrayHolder (PrideTia.IVariable[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IVariableArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IVariableArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IVariableArrayHelper.type ();
  }

}
