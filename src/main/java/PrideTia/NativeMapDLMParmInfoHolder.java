/*
 * Streamable wrapper around one NativeMapDLMParmInfo so it can be filled or sent by CORBA calls;
 * reads, writes and the reported type code all come from NativeMapDLMParmInfoHelper.
 */
package PrideTia;

public final class NativeMapDLMParmInfoHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapDLMParmInfo value = null;

  public NativeMapDLMParmInfoHolder()
  {
  }

  public NativeMapDLMParmInfoHolder(NativeMapDLMParmInfo initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapDLMParmInfoHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapDLMParmInfoHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapDLMParmInfoHelper.type();
  }
}
