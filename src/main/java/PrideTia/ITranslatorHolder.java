/*
 * Wraps a translator reference for out and inout parameters, handing stream and TypeCode work to
 * the translator helper.
 */
package PrideTia;

public final class ITranslatorHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until assigned or filled by _read.
   */
  public ITranslator value = null;

  public ITranslatorHolder ()
  {
  }

  public ITranslatorHolder (ITranslator initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = ITranslatorHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ITranslatorHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ITranslatorHelper.type ();
  }

}
