/*
 * Holder for out and inout parameters of type IScenarioStateEnumeration. _read fills value and
 * _write sends it, both through IScenarioStateEnumerationHelper, and _type reports the helper's
 * TypeCode.
 */
package PrideTia;

public final class IScenarioStateEnumerationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Public and mutable, so a callee can store the outgoing reference for an out parameter.
   */
  public PrideTia.IScenarioStateEnumeration value = null;

  public IScenarioStateEnumerationHolder ()
  {
  }

  public IScenarioStateEnumerationHolder (PrideTia.IScenarioStateEnumeration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IScenarioStateEnumerationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IScenarioStateEnumerationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IScenarioStateEnumerationHelper.type ();
  }

}
