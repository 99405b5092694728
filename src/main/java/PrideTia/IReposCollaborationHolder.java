/*
 * Wraps one IReposCollaboration reference so it can be passed as an out or inout argument, with
 * _read, _write and _type all routed through IReposCollaborationHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

/**
 * This holder class provides support for out and inout arguments.
 */
public final class IReposCollaborationHolder implements org.omg.CORBA.portable.Streamable {
    public PrideTia.IReposCollaboration value = null;
    
    public IReposCollaborationHolder() { }

    public IReposCollaborationHolder(PrideTia.IReposCollaboration initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces value with a narrowed reference, or with null when the stream carries a null
        // object.
        value = PrideTia.IReposCollaborationHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.IReposCollaborationHelper.write(o, value);
    }
    
    public TypeCode _type() {
        return IReposCollaborationHelper.type();
    }
}
