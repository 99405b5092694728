/*
 * Mutable wrapper that carries an IStringEnumeration reference as an out or inout parameter;
 * reading, writing and the TypeCode all come from IStringEnumerationHelper, and value starts null.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

public final class IStringEnumerationHolder
implements Streamable
{
  public IStringEnumeration value = null;

  public IStringEnumerationHolder ()
  {
  }

  public IStringEnumerationHolder (IStringEnumeration initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IStringEnumerationHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IStringEnumerationHelper.write (o,value);
  }

  public TypeCode _type ()
  {
    return IStringEnumerationHelper.type ();
  }

}
