/*
 * Mutable Streamable box for an IResponseCallback reference, used to pass it as an out or inout
 * argument. _read replaces the value and _write sends it, both through IResponseCallbackHelper.
 */
package TorvoTec;

final public class IResponseCallbackHolder
    implements org.omg.CORBA.portable.Streamable
{
  public IResponseCallback value = null;

  public IResponseCallbackHolder ()
  {
  }

  public IResponseCallbackHolder (IResponseCallback initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = IResponseCallbackHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    IResponseCallbackHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return IResponseCallbackHelper.type ();
  }

}
