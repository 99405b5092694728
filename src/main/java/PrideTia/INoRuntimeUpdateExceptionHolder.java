/*
 * Streamable holder that carries an INoRuntimeUpdateException as an out or inout value. _read,
 * _write and _type all delegate to INoRuntimeUpdateExceptionHelper, so the holder's marshaling
 * always matches the helper's.
 */
package PrideTia;

public final class INoRuntimeUpdateExceptionHolder implements org.omg.CORBA.portable.Streamable {
    
    public INoRuntimeUpdateException value = null;
    
    public INoRuntimeUpdateExceptionHolder() {
    } // ctor
    
    public INoRuntimeUpdateExceptionHolder(INoRuntimeUpdateException initialValue) {
    value = initialValue;
    } // ctor
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces value with a newly unmarshaled exception; the previous value is discarded.
        value = INoRuntimeUpdateExceptionHelper.read(i);
    } // read
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        INoRuntimeUpdateExceptionHelper.write(o, value);
    } // write
    
    public org.omg.CORBA.TypeCode _type() {
        return INoRuntimeUpdateExceptionHelper.type();
    } // _type
    
}
