/*
 * Streamable holder for one NativeMapDLMInfo: _read replaces value with the helper's result,
 * _write marshals the current value, and _type returns the helper's type code.
 */
package PrideTia;

public final class NativeMapDLMInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapDLMInfo value = null;

  public NativeMapDLMInfoHolder()
  {
  }

  public NativeMapDLMInfoHolder(NativeMapDLMInfo initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapDLMInfoHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapDLMInfoHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapDLMInfoHelper.type();
  }
}
