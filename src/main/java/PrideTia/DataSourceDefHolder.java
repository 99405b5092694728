/*
 * Holds one DataSourceDef for CORBA out or inout parameters, delegating encoding, decoding and the
 * type code to DataSourceDefHelper.
 */
package PrideTia;

public final class DataSourceDefHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set; _read replaces it with a newly read instance.
   */
  public DataSourceDef value = null;

  public DataSourceDefHolder ()
  {
  }

  public DataSourceDefHolder (DataSourceDef initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.DataSourceDefHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.DataSourceDefHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.DataSourceDefHelper.type ();
  }

}
