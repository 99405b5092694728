/*
 * Wraps a NativeMapId array as a Streamable for CORBA out and inout arguments;
 * NativeMapIdArrayHelper reads, writes and describes it, and _read replaces any previous array.
 */
package PrideTia;

public final class NativeMapIdArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapId[] value = null;

  public NativeMapIdArrayHolder()
  {
  }

  public NativeMapIdArrayHolder(NativeMapId[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapIdArrayHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapIdArrayHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapIdArrayHelper.type();
  }
}
