/*
 * Carries an enumeration reference as an out or inout parameter, handing marshalling and type
 * lookup to the enumeration helper.
 */
package PrideTia;

public final class ITransactionStepEnumerationHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Starts null until set by a constructor or read from a stream by _read.
   */
  public ITransactionStepEnumeration value = null;

  public ITransactionStepEnumerationHolder ()
  {
  }

  public ITransactionStepEnumerationHolder (ITransactionStepEnumeration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ITransactionStepEnumerationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ITransactionStepEnumerationHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ITransactionStepEnumerationHelper.type ();
  }

}
