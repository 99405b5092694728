/*
 * Holds a single ParticipantInstance for CORBA out and inout parameters; ParticipantInstanceHelper
 * does the marshalling and supplies the type code.
 */
package PrideTia;

public final class ParticipantInstanceHolder implements org.omg.CORBA.portable.Streamable
{
  public ParticipantInstance value = null;

  public ParticipantInstanceHolder ()
  {
  }

  public ParticipantInstanceHolder (PrideTia.ParticipantInstance initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a newly decoded instance from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.ParticipantInstanceHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.ParticipantInstanceHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ParticipantInstanceHelper.type ();
  }

}
