/*
 * Mutable holder for an ITracingEnumeration reference, used for out and inout parameters;
 * marshalling goes through ITracingEnumerationHelper, and _read overwrites value.
 */
package PrideTia;



public final class ITracingEnumerationHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.ITracingEnumeration value = null;

  public ITracingEnumerationHolder ()
  {
  }

  public ITracingEnumerationHolder (PrideTia.ITracingEnumeration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ITracingEnumerationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ITracingEnumerationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ITracingEnumerationHelper.type ();
  }

}
