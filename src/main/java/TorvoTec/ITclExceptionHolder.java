/*
 * Streamable box that holds an ITclException so it can be passed as an out or inout value. _read
 * swaps in a freshly unmarshalled exception, and _write and _type go through ITclExceptionHelper.
 */
package TorvoTec;

final public class ITclExceptionHolder
    implements org.omg.CORBA.portable.Streamable
{
  public ITclException value = null;

  public ITclExceptionHolder ()
  {
  }

  public ITclExceptionHolder (ITclException initial)
  {
    value = initial;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ITclExceptionHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ITclExceptionHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ITclExceptionHelper.type ();
  }

}
