/*
 * Lets a RelationshipDefinitionInstanceAttributes array be passed as a CORBA out or inout
 * parameter; RelationshipDefinitionInstanceAttributeArrayHelper handles reads, writes and the type
 * code.
 */
package PrideTia;

public final class RelationshipDefinitionInstanceAttributeArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public RelationshipDefinitionInstanceAttributes value[] = null;

  public RelationshipDefinitionInstanceAttributeArrayHolder ()
  {
  }

  public RelationshipDefinitionInstanceAttributeArrayHolder (RelationshipDefinitionInstanceAttributes[] initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new array sized by the count read from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = RelationshipDefinitionInstanceAttributeArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    RelationshipDefinitionInstanceAttributeArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return RelationshipDefinitionInstanceAttributeArrayHelper.type ();
  }

}
