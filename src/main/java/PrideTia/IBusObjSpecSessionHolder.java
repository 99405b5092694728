/*
 * Holds one IBusObjSpecSession reference for out and inout CORBA parameters, passing marshalling
 * and the type code to IBusObjSpecSessionHelper, whose read narrows the incoming reference.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Holder class for : IBusObjSpecSession
 */
public final class IBusObjSpecSessionHolder implements Streamable
{
  /**
   * Null until assigned or filled by _read.
   */
  public IBusObjSpecSession value = null;

  public IBusObjSpecSessionHolder ()
  {
  }

  public IBusObjSpecSessionHolder (IBusObjSpecSession initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IBusObjSpecSessionHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    IBusObjSpecSessionHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IBusObjSpecSessionHelper.type ();
  }

}
