/*
 * Holds an IReposCollabEnum reference for out and inout parameters, marshalling it and reporting
 * its type through IReposCollabEnumHelper.
 */
package PrideTia;

public final class IReposCollabEnumHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until assigned by a constructor or by _read.
     */
    public PrideTia.IReposCollabEnum value = null;

    public IReposCollabEnumHolder ()
    {
    }

    public IReposCollabEnumHolder (PrideTia.IReposCollabEnum initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = IReposCollabEnumHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        IReposCollabEnumHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposCollabEnumHelper.type ();
    }

}
