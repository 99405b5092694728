/*
 * Holds a ParticipantInstance array for CORBA out and inout parameters, and delegates stream
 * reads, writes and the type code to ParticipantInstanceArrayHelper.
 */
package PrideTia;

public final class ParticipantInstanceArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public ParticipantInstance value[] = null;

  public ParticipantInstanceArrayHolder ()
  {
  }

  public ParticipantInstanceArrayHolder (ParticipantInstance[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ParticipantInstanceArrayHelper.read (i);
  }

  /**
   * value must be non-null here, because the helper's write reads value.length.
   */
  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ParticipantInstanceArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ParticipantInstanceArrayHelper.type ();
  }

}
