/*
 * Lets an IflowExecContextStruct array serve as an out or inout argument; value starts null, _read
 * replaces it from the stream and _write sends it through IflowExecContextSeqHelper.
 */
package PrideTia;

public final class IflowExecContextSeqHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IflowExecContextStruct value[] = null;

  public IflowExecContextSeqHolder ()
  {
  }

  public IflowExecContextSeqHolder (PrideTia.IflowExecContextStruct[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IflowExecContextSeqHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IflowExecContextSeqHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IflowExecContextSeqHelper.type ();
  }

}
