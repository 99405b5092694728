/*
 * Carries a NativeMapDLMInfo array as a Streamable so CORBA can fill or send it as an out or inout
 * argument; all three operations defer to NativeMapDLMInfoArrayHelper, and _read builds a whole
 * new array.
 */
package PrideTia;

public final class NativeMapDLMInfoArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapDLMInfo[] value = null;

  public NativeMapDLMInfoArrayHolder()
  {
  }

  public NativeMapDLMInfoArrayHolder(NativeMapDLMInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapDLMInfoArrayHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapDLMInfoArrayHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapDLMInfoArrayHelper.type();
  }
}
