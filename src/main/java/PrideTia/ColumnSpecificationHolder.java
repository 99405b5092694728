/*
 * Holds one ColumnSpecification for CORBA out or inout parameters, delegating stream reads, writes
 * and the type code to ColumnSpecificationHelper.
 */
package PrideTia;

public final class ColumnSpecificationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until a constructor or _read sets it; the constructor stores the given reference as is.
   */
  public ColumnSpecification value = null;

  public ColumnSpecificationHolder ()
  {
  }

  public ColumnSpecificationHolder (ColumnSpecification initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ColumnSpecificationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ColumnSpecificationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.ColumnSpecificationHelper.type ();
  }

}
