/*
 * Carries an IflowExecStatusStruct array as an out or inout argument; the public value begins
 * null, and _read replaces it from a stream while _write sends it, both through
 * IflowExecStatusSeqHelper.
 */
package PrideTia;

public final class IflowExecStatusSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IflowExecStatusStruct value[] = null;

  public IflowExecStatusSeqHolder ()
  {
  }

  public IflowExecStatusSeqHolder (PrideTia.IflowExecStatusStruct[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IflowExecStatusSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IflowExecStatusSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IflowExecStatusSeqHelper.type ();
  }

}
