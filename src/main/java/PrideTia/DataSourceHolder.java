/*
 * Holds one DataSource for CORBA out or inout parameters; _read, _write and _type forward to
 * DataSourceHelper.
 */
package PrideTia;

public final class DataSourceHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null, so it needs a value from the constructor or from _read before _write.
   */
  public DataSource value = null;

  public DataSourceHolder ()
  {
  }

  public DataSourceHolder (DataSource initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.DataSourceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.DataSourceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.DataSourceHelper.type ();
  }

}
