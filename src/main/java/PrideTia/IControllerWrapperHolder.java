/*
 * Carries an IControllerWrapper reference in its public value field so it can serve as a CORBA out
 * or inout argument. Stream reads, writes and the TypeCode are all delegated to
 * IControllerWrapperHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.Streamable;

/**
* PrideTia/IControllerWrapperHolder.java .
*/
public final class IControllerWrapperHolder
        implements Streamable
{
    public IControllerWrapper value = null;

    public IControllerWrapperHolder()
    {
    }

    public IControllerWrapperHolder(IControllerWrapper initialValue)
    {
        value = initialValue;
    }

    public void _read(org.omg.CORBA.portable.InputStream i)
    {
        value = IControllerWrapperHelper.read(i);
    }

    public void _write(org.omg.CORBA.portable.OutputStream o)
    {
        IControllerWrapperHelper.write(o, value);
    }

    public TypeCode _type()
    {
        return IControllerWrapperHelper.type();
    }

}
