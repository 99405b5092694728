/*
 * Wraps one IBusObjSpecAttrStruct in a mutable holder so it can travel as an out or inout CORBA
 * argument, with reading, writing and the type code all handed to IBusObjSpecAttrStructHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/** Holder class for : IBusObjSpecAttrStruct
 */

public final class IBusObjSpecAttrStructHolder implements Streamable
{
  /**
   * Stays null until assigned or filled by _read.
   */
  public IBusObjSpecAttrStruct value = null;

  public IBusObjSpecAttrStructHolder ()
  {
  }

  public IBusObjSpecAttrStructHolder (IBusObjSpecAttrStruct initialValue)
  {
    value = initialValue;
  }

  public void _read (InputStream i)
  {
    value = IBusObjSpecAttrStructHelper.read (i);
  }

  public void _write (OutputStream o)
  {
    IBusObjSpecAttrStructHelper.write (o, value);
  }

  public TypeCode _type ()
  {
    return IBusObjSpecAttrStructHelper.type ();
  }

}
