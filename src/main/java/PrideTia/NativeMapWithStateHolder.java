/*
 * Wraps one NativeMapWithState so that a CORBA call can return it through a parameter;
 * NativeMapWithStateHelper does the marshalling and supplies the type code.
 */
package PrideTia;

public final class NativeMapWithStateHolder implements org.omg.CORBA.portable.Streamable
{
  public NativeMapWithState value = null;

  public NativeMapWithStateHolder ()
  {
  }

  public NativeMapWithStateHolder (NativeMapWithState initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces any earlier value with the one decoded from the stream.
    value = NativeMapWithStateHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    NativeMapWithStateHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return NativeMapWithStateHelper.type ();
  }

}
