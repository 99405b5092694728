/*
 * Plain data holder for a column's name, data type and int length, passed through CORBA as an IDL
 * struct by ColumnSpecificationHelper.
 */
package PrideTia;


public final class ColumnSpecification implements org.omg.CORBA.portable.IDLEntity
{
  public String name = null;
  public String dataType = null;
  public int length = (int)0;

  public ColumnSpecification ()
  {
  } // ctor

  public ColumnSpecification (String _name, String _dataType, int _length)
  {
    name = _name;
    dataType = _dataType;
    length = _length;
  } // ctor

} // class ColumnSpecification
