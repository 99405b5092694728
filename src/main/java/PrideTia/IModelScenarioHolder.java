/*
 * Wraps one IModelScenario reference in a mutable value field for out and inout parameters; _read,
 * _write and _type all go through IModelScenarioHelper, so it stays in step with the helper.
 */
package PrideTia;

public final class IModelScenarioHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IModelScenario value = null;

  public IModelScenarioHolder ()
  {
  }

  public IModelScenarioHolder (PrideTia.IModelScenario initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IModelScenarioHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IModelScenarioHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IModelScenarioHelper.type ();
  }

}
