/*
 * Holds one RelationshipDefinitionId for CORBA out and inout parameters;
 * RelationshipDefinitionIdHelper does the marshalling and supplies the type code.
 */
package PrideTia;

public final class RelationshipDefinitionIdHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null after the no-argument constructor until the caller or _read assigns it.
   */
  public RelationshipDefinitionId value = null;

  public RelationshipDefinitionIdHolder ()
  {
  }

  public RelationshipDefinitionIdHolder (PrideTia.RelationshipDefinitionId initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.RelationshipDefinitionIdHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.RelationshipDefinitionIdHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipDefinitionIdHelper.type ();
  }

}
