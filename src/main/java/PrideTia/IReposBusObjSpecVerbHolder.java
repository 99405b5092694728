/*
 * Carries an IReposBusObjSpecVerb reference for out and inout parameters, reading and writing it
 * through IReposBusObjSpecVerbHelper and reporting the Helper's type code.
 */
package PrideTia;

public final class IReposBusObjSpecVerbHolder
        implements org.omg.CORBA.portable.Streamable
{
    /**
     * Null until set by a constructor or by _read.
     */
    public PrideTia.IReposBusObjSpecVerb value = null;

    public IReposBusObjSpecVerbHolder ()
    {
    }

    public IReposBusObjSpecVerbHolder (PrideTia.IReposBusObjSpecVerb initialValue)
    {
        value = initialValue;
    }

    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = IReposBusObjSpecVerbHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        IReposBusObjSpecVerbHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposBusObjSpecVerbHelper.type ();
    }

}
