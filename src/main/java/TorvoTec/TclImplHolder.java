/*
 * Streamable box for a TclImpl reference used as an out or inout argument. Reading, writing and
 * typing all go through TclImplHelper.
 */
package TorvoTec;

final public class TclImplHolder
    implements org.omg.CORBA.portable.Streamable
{
  public TclImpl value = null;

  public TclImplHolder ()
  {
  }

  public TclImplHolder (TclImpl initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = TclImplHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    TclImplHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return TclImplHelper.type ();
  }

}
