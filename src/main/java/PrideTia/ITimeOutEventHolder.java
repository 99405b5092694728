/*
 * Out and inout parameter carrier for an ITimeOutEvent reference, whose _read, _write and _type
 * all delegate to ITimeOutEventHelper; value starts null.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class ITimeOutEventHolder
implements Streamable
{
  public ITimeOutEvent value = null;

  public ITimeOutEventHolder ()
  {
  }

  public ITimeOutEventHolder (ITimeOutEvent initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ITimeOutEventHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ITimeOutEventHelper.write (o,value);
  }

  public TypeCode _type ()
  {
    return ITimeOutEventHelper.type ();
  }

}
