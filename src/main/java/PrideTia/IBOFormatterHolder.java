/*
 * Holds an IBOFormatter reference for CORBA out and inout parameters, and streams and types it
 * through IBOFormatterHelper.
 */
package PrideTia;

final public class IBOFormatterHolder
	implements org.omg.CORBA.portable.Streamable
{
  public IBOFormatter value = null;

  public IBOFormatterHolder ()
  {
  }

  public IBOFormatterHolder (IBOFormatter initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces value with the narrowed reference decoded from the stream.
    value = IBOFormatterHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IBOFormatterHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IBOFormatterHelper.type ();
  }

}
