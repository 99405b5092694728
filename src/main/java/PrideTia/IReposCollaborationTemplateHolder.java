/*
 * Carries one IReposCollaborationTemplate reference for out and inout arguments, delegating stream
 * reads, writes and its type code to IReposCollaborationTemplateHelper.
 */
package PrideTia;

import org.omg.CORBA.TypeCode;

/**
 * This holder class provides support for out and inout arguments.
 */
public final class IReposCollaborationTemplateHolder implements org.omg.CORBA.portable.Streamable {
    public PrideTia.IReposCollaborationTemplate value = null;
    
    public IReposCollaborationTemplateHolder() { }

    public IReposCollaborationTemplateHolder(PrideTia.IReposCollaborationTemplate initial) {
        value = initial;
    }

    public void _read(org.omg.CORBA.portable.InputStream i) {
        // The helper narrows the object it reads, so a reference that is not an
        // IReposCollaborationTemplate raises BAD_PARAM instead of being stored.
        value = PrideTia.IReposCollaborationTemplateHelper.read(i);
    }
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        PrideTia.IReposCollaborationTemplateHelper.write(o, value);
    }
    
    public TypeCode _type() {
        return IReposCollaborationTemplateHelper.type();
    }
}
