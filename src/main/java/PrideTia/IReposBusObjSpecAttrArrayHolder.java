/*
 * Wraps an IBusObjSpecAttrStruct array so it can be passed as an out or inout argument; _read,
 * _write and _type all hand off to IReposBusObjSpecAttrArrayHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposBusObjSpecAttrArrayHolder
    implements Streamable
{
    /**
     * Null until it is set by the constructor or by _read, which replaces the whole array
     * reference.
     */
    public IBusObjSpecAttrStruct value[] = null;

    public IReposBusObjSpecAttrArrayHolder()
    {
    }

    public IReposBusObjSpecAttrArrayHolder(IBusObjSpecAttrStruct[] initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = IReposBusObjSpecAttrArrayHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IReposBusObjSpecAttrArrayHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IReposBusObjSpecAttrArrayHelper.type();
    }
}
