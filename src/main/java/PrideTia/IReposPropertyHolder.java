/*
 * Mutable holder for an IReposProperty reference, used for out and inout parameters, with _read,
 * _write and _type all delegating to IReposPropertyHelper.
 */
package PrideTia;

public final class IReposPropertyHolder
    implements org.omg.CORBA.portable.Streamable
{
    /**
     * Starts null and is replaced on every _read.
     */
    public IReposProperty value = null;

    public IReposPropertyHolder ()
    {
    }

    public IReposPropertyHolder (IReposProperty initial)
    {
        value = initial;
    }

    public void _read (org.omg.CORBA.portable.InputStream in)
    {
        value = IReposPropertyHelper.read (in);
    }

    public void _write (org.omg.CORBA.portable.OutputStream out)
    {
        IReposPropertyHelper.write (out,value);
    }

    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposPropertyHelper.type ();
    }

} // class IReposPropertyHolder
