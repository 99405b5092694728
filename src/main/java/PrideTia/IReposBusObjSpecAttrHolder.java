/*
 * Holds one IReposBusObjSpecAttr reference for out and inout parameters and uses
 * IReposBusObjSpecAttrHelper to read it, write it and supply its TypeCode.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IReposBusObjSpecAttrHolder
    implements Streamable
{
    /**
     * Stays null until assigned; _write passes whatever is held, including null, to the helper.
     */
    public IReposBusObjSpecAttr value = null;

    public IReposBusObjSpecAttrHolder()
    {
    }

    public IReposBusObjSpecAttrHolder(IReposBusObjSpecAttr initialValue)
    {
        value = initialValue;
    }

    public void _read(InputStream i)
    {
        value = IReposBusObjSpecAttrHelper.read(i);
    }

    public void _write(OutputStream o)
    {
        IReposBusObjSpecAttrHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IReposBusObjSpecAttrHelper.type();
    }
}
