/*
 * Carries one IReposBusObjSpecAttrEnum reference as an out or inout argument, handing marshalling
 * and TypeCode lookup to IReposBusObjSpecAttrEnumHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposBusObjSpecAttrEnumHolder
    implements Streamable
{
    public IReposBusObjSpecAttrEnum value = null;

    public IReposBusObjSpecAttrEnumHolder()
    {
    }

    public IReposBusObjSpecAttrEnumHolder(IReposBusObjSpecAttrEnum initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        // The helper's read narrows the incoming reference, so a reference of another type throws
        // BAD_PARAM here.
        value = IReposBusObjSpecAttrEnumHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IReposBusObjSpecAttrEnumHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IReposBusObjSpecAttrEnumHelper.type();
    }
}
