/*
 * Plain IDL struct pairing a boname with a verb; both fields default to empty strings rather than
 * null.
 */
package PrideTia;

public final class AgentSubInfo implements org.omg.CORBA.portable.IDLEntity {

    // Constructors
    public AgentSubInfo() {
    } // ctor

    public AgentSubInfo(String _BOName, String _Verb) {
        boname = _BOName;
        verb = _Verb;
    } // ctor

    // Public Attributes
    public String boname = "";
    public String verb = "";
} // struct AgentSubInfo
