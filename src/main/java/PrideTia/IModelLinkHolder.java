/*
 * Holds one IModelLink reference in a public mutable field so it can be passed as an out or inout
 * argument; _read, _write and _type all go through IModelLinkHelper and share its object-reference
 * encoding.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * Holder class for : IModelLink
 *
 */
public final class IModelLinkHolder implements Streamable {

    public IModelLink value = null;

    public IModelLinkHolder() {}

    public IModelLinkHolder(IModelLink initial) {
        value = initial;
    }

    public void _read(InputStream i) {
        value = IModelLinkHelper.read(i);
    }

    public void _write(OutputStream o) {
        IModelLinkHelper.write(o, value);
    }

    public TypeCode _type() {
        return IModelLinkHelper.type();
    }

}
