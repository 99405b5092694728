/*
 * Holds an IReposCollTemplateEnum reference for out and inout parameters, delegating marshalling
 * and type reporting to IReposCollTemplateEnumHelper.
 */
package PrideTia;

public final class IReposCollTemplateEnumHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Stays null until a constructor or _read assigns it.
     */
    public PrideTia.IReposCollTemplateEnum value = null;

    public IReposCollTemplateEnumHolder ()
    {
    }

    public IReposCollTemplateEnumHolder (PrideTia.IReposCollTemplateEnum initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = IReposCollTemplateEnumHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        IReposCollTemplateEnumHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposCollTemplateEnumHelper.type ();
    }

}
