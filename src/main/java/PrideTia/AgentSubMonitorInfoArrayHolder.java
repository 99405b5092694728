/*
 * Streamable carrier that lets a perfMonitorInfo array be passed as an out or inout argument under
 * the AgentSubMonitorInfoArray TypeCode; all marshalling goes through
 * AgentSubMonitorInfoArrayHelper.
 */
package PrideTia;

public final class AgentSubMonitorInfoArrayHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public AgentSubMonitorInfoArrayHolder () {
    } // ctor

    public AgentSubMonitorInfoArrayHolder (perfMonitorInfo[] initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public perfMonitorInfo[] value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = AgentSubMonitorInfoArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        // value must be non-null here, since the helper writes its length first.
        AgentSubMonitorInfoArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AgentSubMonitorInfoArrayHelper.type ();
    }

} // class AgentSubMonitorInfoArrayHolder
