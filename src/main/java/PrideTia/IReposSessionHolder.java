/*
 * Mutable container for passing an IReposSession as an out or inout parameter. Its stream and type
 * methods delegate to IReposSessionHelper, and value starts as null unless an initial reference is
 * given.
 */
package PrideTia;

public final class IReposSessionHolder implements org.omg.CORBA.portable.Streamable
{
    public PrideTia.IReposSession value;
    public IReposSessionHolder ()
    {
        this.value = null;
    }
    public IReposSessionHolder (PrideTia.IReposSession initial)
    {
        value = initial;
    }
    public void _read (org.omg.CORBA.portable.InputStream i)
    {
        value = IReposSessionHelper.read (i);
    }
    public void _write (org.omg.CORBA.portable.OutputStream o)
    {
        IReposSessionHelper.write (o, value);
    }
    public org.omg.CORBA.TypeCode _type ()
    {
        return IReposSessionHelper.type ();
    }
}
