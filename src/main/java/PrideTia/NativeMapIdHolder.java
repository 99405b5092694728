/*
 * Holder for one NativeMapId so CORBA can pass it as a Streamable; value starts null, and _read,
 * _write and _type delegate directly to NativeMapIdHelper.
 */
package PrideTia;

public final class NativeMapIdHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapId value = null;

  public NativeMapIdHolder()
  {
  }

  public NativeMapIdHolder(NativeMapId initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapIdHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapIdHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapIdHelper.type();
  }
}
