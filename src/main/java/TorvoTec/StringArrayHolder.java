/*
 * Streamable box for a String array passed as an out or inout argument. StringArrayHelper marshals
 * the array and supplies its TypeCode, and value stays null until it is set or read.
 */
package TorvoTec;

final public class StringArrayHolder
    implements org.omg.CORBA.portable.Streamable
{
  public String[] value = null;

  public StringArrayHolder ()
  {
  }

  public StringArrayHolder (String[] initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = StringArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    StringArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return StringArrayHelper.type ();
  }

}
