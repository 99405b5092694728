/*
 * Streamable holder for an IPersistentScheduler reference passed as an out or inout parameter. It
 * marshals and reports its type through IPersistentSchedulerHelper.
 */
package PrideTia;

public final class IPersistentSchedulerHolder implements org.omg.CORBA.portable.Streamable {
    
    public IPersistentScheduler value = null;
    
    public IPersistentSchedulerHolder() {
    } // ctor
    
    public IPersistentSchedulerHolder(IPersistentScheduler initialValue) {
    value = initialValue;
    } // ctor
    
    public void _read(org.omg.CORBA.portable.InputStream i) {
        // Overwrites value with the reference read and narrowed by
        // IPersistentSchedulerHelper.read.
        value = IPersistentSchedulerHelper.read(i);
    } // read
    
    public void _write(org.omg.CORBA.portable.OutputStream o) {
        IPersistentSchedulerHelper.write(o, value);
    } // write
    
    public org.omg.CORBA.TypeCode _type() {
        return IPersistentSchedulerHelper.type();
    } // _type
    
}
