/*
 * Streamable wrapper that passes an ISubmission reference as an out or inout parameter, with all
 * marshalling delegated to ISubmissionHelper; value is null until set or read.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class ISubmissionHolder
implements Streamable
{
  public ISubmission value = null;

  public ISubmissionHolder ()
  {
  }

  public ISubmissionHolder (ISubmission initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ISubmissionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ISubmissionHelper.write (o,value);
  }

  public TypeCode _type ()
  {
    return ISubmissionHelper.type ();
  }

}
