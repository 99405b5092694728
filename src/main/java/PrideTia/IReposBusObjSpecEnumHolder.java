/*
 * Wraps one IReposBusObjSpecEnum reference so it can be filled or sent as an out or inout argument
 * through IReposBusObjSpecEnumHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposBusObjSpecEnumHolder
    implements Streamable
{
    public IReposBusObjSpecEnum value = null;

    public IReposBusObjSpecEnumHolder()
    {
    }

    public IReposBusObjSpecEnumHolder(IReposBusObjSpecEnum initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // The helper narrows incoming references, so an object of the wrong type raises BAD_PARAM.
        value = IReposBusObjSpecEnumHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IReposBusObjSpecEnumHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IReposBusObjSpecEnumHelper.type();
    }
}
