/*
 * Holds a NativeMapDLMParmInfo array for CORBA out and inout parameters: _read swaps in a newly
 * read array, _write sends the current one, both through NativeMapDLMParmArrayHelper, which also
 * supplies _type.
 */
package PrideTia;

public final class NativeMapDLMParmArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapDLMParmInfo[] value = null;

  public NativeMapDLMParmArrayHolder()
  {
  }

  public NativeMapDLMParmArrayHolder(NativeMapDLMParmInfo[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapDLMParmArrayHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapDLMParmArrayHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapDLMParmArrayHelper.type();
  }
}
