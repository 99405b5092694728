/*
 * Streamable box for a TclListImpl reference passed as an out or inout argument. value starts null
 * unless it is given to the constructor, and marshalling goes through TclListImplHelper.
 */
package TorvoTec;

final public class TclListImplHolder
    implements org.omg.CORBA.portable.Streamable
{
  public TclListImpl value = null;

  public TclListImplHolder ()
  {
  }

  public TclListImplHolder (TclListImpl initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TclListImplHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TclListImplHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TclListImplHelper.type ();
  }

}
