/*
 * Holds one FailedEventDef for CORBA out and inout parameters, and streams and types it through
 * FailedEventDefHelper.
 */
package PrideTia;

final public class FailedEventDefHolder	implements org.omg.CORBA.portable.Streamable
{
  public FailedEventDef value = null;

  public FailedEventDefHolder ()
  {
  }

  public FailedEventDefHolder (FailedEventDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Assigns the newly decoded struct to value.
    value = FailedEventDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    FailedEventDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return FailedEventDefHelper.type ();
  }

}
