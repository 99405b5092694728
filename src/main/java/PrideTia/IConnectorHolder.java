/*
 * Wraps an IConnector reference in a mutable value field so it can be passed as a CORBA out or
 * inout argument. Reading, writing and the TypeCode all go through IConnectorHelper, so _read
 * leaves value null when the stream carries a null reference.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* IConnectorHolder - implements the IDL:PrideTia/IConnector:1.0 interface.
*/
public final class IConnectorHolder
      implements Streamable
{
    public IConnector value = null;

    public IConnectorHolder()
    {
    }

    public IConnectorHolder(IConnector initialValue)
    {
        this.value = initialValue;
    }

    public void _read(InputStream istream)
    {
        value = IConnectorHelper.read(istream);
    }

    public void _write(OutputStream ostream)
    {
        IConnectorHelper.write(ostream, value);
    }

    public TypeCode _type()
    {
        return IConnectorHelper.type();
    }

}
