/*
 * Holds a transaction-step reference for out and inout parameters; stream reads, writes and the
 * TypeCode all come from the step helper.
 */
package PrideTia;

public final class ITransactionStepHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or read from a stream.
   */
  public ITransactionStep value = null;

  public ITransactionStepHolder ()
  {
  }

  public ITransactionStepHolder (ITransactionStep initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ITransactionStepHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ITransactionStepHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ITransactionStepHelper.type ();
  }

}
