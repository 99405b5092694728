/*
 * Holder for out and inout parameters of type IScenarioState. _read and _write pass value through
 * IScenarioStateHelper, and _type reports its TypeCode.
 */
package PrideTia;

public final class IScenarioStateHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IScenarioState value = null;

  public IScenarioStateHolder ()
  {
  }

  public IScenarioStateHolder (PrideTia.IScenarioState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IScenarioStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IScenarioStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IScenarioStateHelper.type ();
  }

}
