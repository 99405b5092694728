/*
 * Streamable wrapper around a single BusinessObjectDefinitionId for CORBA parameter passing. value
 * begins as null. Decoding assigns a new object, and encoding writes the current one, both through
 * BusinessObjectDefinitionIdHelper.
 */
package PrideTia;

public final class BusinessObjectDefinitionIdHolder implements org.omg.CORBA.portable.Streamable
{
  public BusinessObjectDefinitionId value = null;

  public BusinessObjectDefinitionIdHolder ()
  {
  }

  public BusinessObjectDefinitionIdHolder (BusinessObjectDefinitionId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.BusinessObjectDefinitionIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.BusinessObjectDefinitionIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.BusinessObjectDefinitionIdHelper.type ();
  }

}
