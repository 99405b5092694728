/*
 * Lets a NativeMapInstanceAttributes array travel as a CORBA Streamable, such as an out or inout
 * argument, with every operation passed to NativeMapInstanceAttributeArrayHelper.
 */
package PrideTia;

public final class NativeMapInstanceAttributeArrayHolder
	implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set or read; _write passes it to the helper, whose write reads its length.
   */
  public NativeMapInstanceAttributes[] value = null;

  public NativeMapInstanceAttributeArrayHolder()
  {
  }

  public NativeMapInstanceAttributeArrayHolder(NativeMapInstanceAttributes[] initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapInstanceAttributeArrayHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapInstanceAttributeArrayHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapInstanceAttributeArrayHelper.type();
  }
}
