/*
 * Streamable carrier that lets an AgentSubInfo array travel as an out or inout argument; _read,
 * _write and _type all delegate to AgentSubInfoArrayHelper.
 */
package PrideTia;

public final class AgentSubInfoArrayHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public AgentSubInfoArrayHolder () {
    } // ctor

    public AgentSubInfoArrayHolder (AgentSubInfo[] initialValue) {
        value = initialValue;
    }

    // Public Attributes
    public AgentSubInfo[] value = null;

    public void _read ( org.omg.CORBA.portable.InputStream i ) {
        value = AgentSubInfoArrayHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        // value must be set first, because the helper reads its length before writing the
        // elements.
        AgentSubInfoArrayHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AgentSubInfoArrayHelper.type ();
    }

}
