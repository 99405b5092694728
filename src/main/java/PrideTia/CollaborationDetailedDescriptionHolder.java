/*
 * Holds one CollaborationDetailedDescription record for CORBA out or inout parameters, with
 * marshalling and the type code supplied by CollaborationDetailedDescriptionHelper.
 */
package PrideTia;

public final class CollaborationDetailedDescriptionHolder implements org.omg.CORBA.portable.Streamable
{
  public CollaborationDetailedDescription value = null;

  public CollaborationDetailedDescriptionHolder ()
  {
  }

  public CollaborationDetailedDescriptionHolder (CollaborationDetailedDescription initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // Replaces the held reference with a newly read record; any object previously held is left
    // unchanged.
    value = PrideTia.CollaborationDetailedDescriptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.CollaborationDetailedDescriptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.CollaborationDetailedDescriptionHelper.type ();
  }

}
