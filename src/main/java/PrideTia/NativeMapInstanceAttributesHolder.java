/*
 * Streamable holder for one NativeMapInstanceAttributes, used where CORBA fills or sends a value
 * by reference; _read replaces value with NativeMapInstanceAttributesHelper's result, _write sends
 * it, and _type returns that helper's type code.
 */
package PrideTia;

public final class NativeMapInstanceAttributesHolder
	implements org.omg.CORBA.portable.Streamable
{
  public NativeMapInstanceAttributes value = null;

  public NativeMapInstanceAttributesHolder()
  {
  }

  public NativeMapInstanceAttributesHolder(NativeMapInstanceAttributes initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream i)
  {
    value = NativeMapInstanceAttributesHelper.read(i);
  }

  public void _write(org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapInstanceAttributesHelper.write(o,value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return NativeMapInstanceAttributesHelper.type();
  }
}
