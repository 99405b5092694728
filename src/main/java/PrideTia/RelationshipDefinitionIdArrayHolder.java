/*
 * Holds a RelationshipDefinitionId array for CORBA out and inout parameters, and leaves all
 * encoding and the type code to RelationshipDefinitionIdArrayHelper.
 */
package PrideTia;

public final class RelationshipDefinitionIdArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public RelationshipDefinitionId value[] = null;

  public RelationshipDefinitionIdArrayHolder ()
  {
  }

  public RelationshipDefinitionIdArrayHolder (RelationshipDefinitionId[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RelationshipDefinitionIdArrayHelper.read (i);
  }

  /**
   * Throws NullPointerException if value is still null, because the helper reads its length.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RelationshipDefinitionIdArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipDefinitionIdArrayHelper.type ();
  }

}
