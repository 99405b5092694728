/*
 * Streamable carrier for one AgentSubInfo in out or inout parameters. _read replaces value with a
 * freshly read struct, and _write and _type hand off to AgentSubInfoHelper.
 */
package PrideTia;

public final class AgentSubInfoHolder implements org.omg.CORBA.portable.Streamable {

    // Constructors
    public AgentSubInfoHolder () {
    } // ctor

    public AgentSubInfoHolder (AgentSubInfo initialValue) {
        value = initialValue;
    } // ctor

    // Public Attributes
    public AgentSubInfo value = null;

    public void _read (org.omg.CORBA.portable.InputStream i) {
        value = AgentSubInfoHelper.read (i);
    }

    public void _write (org.omg.CORBA.portable.OutputStream o) {
        AgentSubInfoHelper.write (o, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return AgentSubInfoHelper.type ();
    }
}
