/*
 * Streamable holder for an IOadTrigger reference used as an out or inout parameter, with all
 * marshaling done by IOadTriggerHelper.
 */
package PrideTia;

public final class IOadTriggerHolder implements org.omg.CORBA.portable.Streamable {
    
    public IOadTrigger value = null;
    
    public IOadTriggerHolder() {
    } // ctor
    
    public IOadTriggerHolder(IOadTrigger initialValue) {
    value = initialValue;
    } // ctor
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Replaces value with the reference read and narrowed by IOadTriggerHelper.read.
        value = IOadTriggerHelper.read(i);
    } // read
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        IOadTriggerHelper.write(o, value);
    } // write
    
    public org.omg.CORBA.TypeCode _type() {
        return IOadTriggerHelper.type();
    } // _type
    
}
