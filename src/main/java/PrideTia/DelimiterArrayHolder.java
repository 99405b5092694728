/*
 * Holds an AttrDelimiter array for CORBA out or inout parameters, handing encoding and the type
 * code to DelimiterArrayHelper.
 */
package PrideTia;

public final class DelimiterArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null by default; _write needs it set because the helper writes its length first.
   */
  public AttrDelimiter value[] = null;

  public DelimiterArrayHolder ()
  {
  }

  public DelimiterArrayHolder (AttrDelimiter[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.DelimiterArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.DelimiterArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.DelimiterArrayHelper.type ();
  }

}
