/*
 * Wraps a single IconfigAttr for out or inout passing; _read replaces value with a newly decoded
 * record and _write encodes the current one, both through IconfigAttrHelper.
 */
package PrideTia;

//
//         * Service Configuration API Structures
//         
public final class IconfigAttrHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IconfigAttr value = null;

  public IconfigAttrHolder ()
  {
  }

  public IconfigAttrHolder (PrideTia.IconfigAttr initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IconfigAttrHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IconfigAttrHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IconfigAttrHelper.type ();
  }

}
