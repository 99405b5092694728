/*
 * Holds one IModelDLMMethod reference in a public mutable field so it can be passed as an out or
 * inout argument; _read, _write and _type all go through IModelDLMMethodHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IModelDLMMethod
 *
 */
public final class IModelDLMMethodHolder implements Streamable {

    /**
     * Stays null until a constructor or _read sets it.
     */
    public IModelDLMMethod value = null;

    public IModelDLMMethodHolder() {}

    public IModelDLMMethodHolder(IModelDLMMethod initial) {
        value = initial;
    }

    public void _read(InputStream i) {
        value = IModelDLMMethodHelper.read(i);
    }

    public void _write(OutputStream o) {
        IModelDLMMethodHelper.write(o, value);
    }

    public TypeCode _type() {
        return IModelDLMMethodHelper.type();
    }

}
