/*
 * Holds a CollaborationDetailedDescription array so it can travel as a CORBA out or inout
 * parameter; reading, writing and the type code go through
 * CollaborationDetailedDescriptionArrayHelper.
 */
package PrideTia;

public final class CollaborationDetailedDescriptionArrayHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null; _read overwrites it with a new array, and _write requires it to be set.
   */
  public CollaborationDetailedDescription value[] = null;

  public CollaborationDetailedDescriptionArrayHolder ()
  {
  }

  public CollaborationDetailedDescriptionArrayHolder (CollaborationDetailedDescription[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.CollaborationDetailedDescriptionArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollaborationDetailedDescriptionArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollaborationDetailedDescriptionArrayHelper.type ();
  }

}
