/*
 * Wraps an IconfigAttr array so it can be passed as an out or inout argument; the public value
 * field starts null, and _read replaces it while _write sends it, both through
 * IconfigAttrArrayHelper.
 */
package PrideTia;

//
//         * Service Configuration API Structures
//         
public final class IconfigAttrArrayHolder implements org.omg.CORBA.portable.Streamable
{
  public PrideTia.IconfigAttr value[] = null;

  public IconfigAttrArrayHolder ()
  {
  }

  public IconfigAttrArrayHolder (PrideTia.IconfigAttr[] initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = PrideTia.IconfigAttrArrayHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    PrideTia.IconfigAttrArrayHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return PrideTia.IconfigAttrArrayHelper.type ();
  }

}
